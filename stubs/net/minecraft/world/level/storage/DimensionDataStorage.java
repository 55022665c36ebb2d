// Stand-in for Minecraft (not the game): a level's saved data, by name. The stand-in keeps it in
// memory only, so nothing is ever loaded from disk.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	// computeIfAbsent: the stored data of that name, else a new one from the factory, kept
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		@SuppressWarnings("unchecked")
		T data = (T) cache.get(name);
		if (data == null) {
			data = factory.get();
			cache.put(name, data);
		}
		return data;
	}
}
