// Stand-in for Minecraft (not the game): an id tied to the registry it belongs to.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	// stand-in's own: the key of location in the registry named registryName
	public static <T> ResourceKey<T> of(ResourceLocation registryName, ResourceLocation location) {
		return new ResourceKey<>(registryName, location);
	}
}
