// Stand-in for Forge (not the real loader): the registries the stand-in has.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	// Replaced by an empty registry at each start of the stand-in's host.
	public static IForgeRegistry<MenuType<?>> CONTAINERS = newContainers();

	// stand-in's own: empties the registries
	public static void reset() {
		CONTAINERS = newContainers();
	}

	private static IForgeRegistry<MenuType<?>> newContainers() {
		return new ForgeRegistry<>(new ResourceLocation("menu"));
	}
}
