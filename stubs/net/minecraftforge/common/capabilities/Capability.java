// Stand-in for Forge (not the real loader): a capability, one instance per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private boolean registered;

	Capability() {
	}

	// whether RegisterCapabilitiesEvent registered the type
	public boolean isRegistered() {
		return registered;
	}

	void markRegistered() {
		this.registered = true;
	}
}
