// Stand-in for Forge (not the real loader): the running server.
package net.minecraftforge.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	@Nullable
	private static MinecraftServer currentServer;

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	// stand-in's own: the host sets the server it starts
	public static void setCurrentServer(@Nullable MinecraftServer server) {
		currentServer = server;
	}
}
