// Stand-in for Minecraft (not the game): a player on the server. What the game sends to the
// player's client (closing a screen, a teleport) reaches the single-player client directly.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	// closeContainer: the client closes its screen (the game's close packet), then the server menu
	@Override
	public void m_6915_() {
		LocalPlayer clientPlayer = clientPlayer();
		if (clientPlayer != null)
			clientPlayer.clientSideCloseContainer();
		doCloseContainer();
	}

	// teleportTo: the client's player follows (the game's position packet)
	@Override
	public void m_6021_(double x, double y, double z) {
		super.m_6021_(x, y, z);
		LocalPlayer clientPlayer = clientPlayer();
		if (clientPlayer != null)
			clientPlayer.m_6021_(x, y, z);
	}

	// stand-in's own: back to the inventory menu on the server only
	public void doCloseContainer() {
		this.f_36096_ = this.f_36095_;
	}

	// stand-in's own: the next container id, 1 to 100 as the game counts
	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	private static LocalPlayer clientPlayer() {
		Minecraft minecraft = Minecraft.m_91087_();
		return minecraft == null ? null : minecraft.f_91074_;
	}
}
