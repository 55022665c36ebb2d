// Stand-in for Forge (not the real loader): the namespace bare registry names take.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	// The id of the mod being loaded; "minecraft" outside loading.
	public String getActiveNamespace() {
		return activeNamespace;
	}

	// stand-in's own: the loader sets it while it loads a mod
	public void setActiveNamespace(String namespace) {
		this.activeNamespace = namespace;
	}
}
