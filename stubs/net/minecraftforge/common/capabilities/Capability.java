// Stand-in for Forge (not the real loader): a capability, one instance per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability() {
	}
}
