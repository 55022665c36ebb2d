// Stand-in for Forge (not the real loader): the game-wide event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	// Replaced by a fresh bus at each start of the stand-in's host.
	public static IEventBus EVENT_BUS = new EventBus();
}
