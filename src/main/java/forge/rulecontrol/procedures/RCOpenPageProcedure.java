/*
 * Builds a MenuProvider for the given menu type and hands it to NetworkHooks.openGui together with
 * a block position made from x, y and z. Forge sends that position to the client. The provider
 * gives the page's title, and it creates the menu on the server from a buffer holding the same
 * position.
 */
package forge.rulecontrol.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the given page for a player on the server side; on the client it does nothing, the
 * server's reply opens the screen there.
 */
public class RCOpenPageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, MenuType<?> page) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			// BlockPos rounds each coordinate down, so 10.7 becomes 10 and -0.5 becomes -1.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The title is the menu type's registry name as plain text, not a translated
					// string.
					return new TextComponent(page.getRegistryName().toString());
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer carrying _bpos lets RuleControlModMenu's constructor read the
					// same x, y, z on the server that the client receives through openGui.
					return page.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
