// Stand-in for Forge (not the real loader): a registry; every entry needs a registry name, and a
// name is taken once.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public void register(V value) {
		// Unlike Forge, which throws on entries added after the registry is locked, this stub
		// accepts registration at any time.
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		V existing = entries.get(key);
		if (existing != null && existing != value)
			throw new IllegalStateException("Registry " + name + ": the name " + key + " is already registered to " + existing);
		entries.put(key, value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsValue(V value) {
		return value.getRegistryName() != null && entries.get(value.getRegistryName()) == value;
	}
}
