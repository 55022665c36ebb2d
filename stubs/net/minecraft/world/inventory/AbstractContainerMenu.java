// Stand-in for Minecraft (not the game): a menu, the logical side of a container screen.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	// containerId
	public final int f_38840_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	// stillValid
	public abstract boolean m_6875_(Player player);

	// stand-in's own: the type given to the constructor (the host sends it to the client)
	@Nullable
	public MenuType<?> menuType() {
		return menuType;
	}
}
