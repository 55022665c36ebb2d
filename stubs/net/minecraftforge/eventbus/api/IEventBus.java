// Stand-in for Forge's event bus (not the real library): registers listeners and posts events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// A Class registers its public static @SubscribeEvent methods; any other object its public
	// instance ones.
	void register(Object target);

	// Runs every listener whose parameter type takes the event, in registration order.
	void post(Event event);
}
