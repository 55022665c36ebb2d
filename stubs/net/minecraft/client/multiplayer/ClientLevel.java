// Stand-in for Minecraft (not the game): the client's copy of the level. Its game rules stay at the
// defaults (the game does not sync them); its day time follows the server's.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	// setDayTime
	public void m_104752_(long time) {
		setDayTimeValue(time);
	}
}
