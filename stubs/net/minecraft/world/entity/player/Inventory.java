// Stand-in for Minecraft (not the game): a player's inventory (only its owner is used).
package net.minecraft.world.entity.player;

public class Inventory {
	// player
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}
}
