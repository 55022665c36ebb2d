// Stand-in for Forge (not the real loader): opens a menu on the server and its screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	/**
	 * The server menu comes from the provider under the next container id and becomes the player's
	 * open menu. Then the client (the game's open-screen message) makes its own menu through the
	 * menu type's factory from a buffer holding pos, and the screen registered for that type.
	 */
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_19853_.m_5776_())
			return;
		player.doCloseContainer();
		int containerId = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		player.f_36096_ = menu;
		openOnClient(menu.menuType(), menu, containerId, pos, provider.m_5446_());
	}

	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, AbstractContainerMenu serverMenu, int containerId, BlockPos pos, Component title) {
		if (type == null || !ForgeRegistries.CONTAINERS.containsValue(type)) {
			Main.print("[error] Cannot open " + serverMenu.getClass().getSimpleName() + ": its menu type was never registered");
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		Optional<MenuScreens.ScreenConstructor<T, ?>> factory = MenuScreens.getScreenFactory(type, minecraft, containerId, title);
		if (factory.isEmpty()) {
			Main.print("[error] Failed to create screen for menu type: " + type.getRegistryName());
			return;
		}
		LocalPlayer player = minecraft.f_91074_;
		T menu = type.create(containerId, player.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		Screen screen = factory.get().m_96214_(menu, player.m_150109_(), title);
		player.f_36096_ = menu;
		minecraft.m_91152_(screen);
	}
}
