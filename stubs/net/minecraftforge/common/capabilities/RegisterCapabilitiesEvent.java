// Stand-in for Forge (not the real loader): mods register their capability types, on the mod bus.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	// The stand-in finds a capability by its type alone, so registering makes the instance only.
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getTypeName());
	}
}
