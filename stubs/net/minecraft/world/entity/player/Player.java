// Stand-in for Minecraft (not the game): a player, with food, an inventory and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	// inventoryMenu: the menu open when no other is
	public final InventoryMenu f_36095_;
	// containerMenu: the open menu
	public AbstractContainerMenu f_36096_;
	private final String name;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
		this.f_36095_ = new InventoryMenu(this);
		this.f_36096_ = this.f_36095_;
	}

	// getFoodData
	public FoodData m_36324_() {
		return foodData;
	}

	// getInventory
	public Inventory m_150109_() {
		return inventory;
	}

	// displayClientMessage: the text reaches the player's chat (the host prints it)
	public void m_5661_(Component message, boolean actionBar) {
		Main.print("[chat] " + message.getString());
	}

	// stand-in's own: the player's name
	public String name() {
		return name;
	}

	// closeContainer: back to the inventory menu
	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}
}
