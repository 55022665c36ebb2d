// Stand-in for Minecraft (not the game): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	// closeContainer: the server closes its menu (the game's close packet), then the client its screen
	@Override
	public void m_6915_() {
		MinecraftServer server = Minecraft.m_91087_().m_91092_();
		for (ServerPlayer player : server.m_6846_().m_11314_())
			if (player.name().equals(name()))
				player.doCloseContainer();
		clientSideCloseContainer();
	}

	// stand-in's own: back to the inventory menu and no screen, on the client only
	public void clientSideCloseContainer() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
