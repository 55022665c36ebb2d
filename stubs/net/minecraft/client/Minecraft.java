// Stand-in for Minecraft (not the game): the client of a single-player game, with its level,
// player, font and open screen, and the integrated server it plays on.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	// stand-in's own: the gui size every screen is opened with
	public static final int GUI_WIDTH = 480, GUI_HEIGHT = 270;

	private static Minecraft instance;

	// player
	public LocalPlayer f_91074_;
	// level
	public ClientLevel f_91073_;
	// keyboardHandler
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	// font
	public final Font f_91062_ = new Font();
	// screen
	@Nullable
	public Screen f_91080_;
	private final MinecraftServer singleplayerServer;

	// stand-in's own: the new client becomes the instance
	public Minecraft(MinecraftServer singleplayerServer) {
		this.singleplayerServer = singleplayerServer;
		instance = this;
	}

	// getInstance
	public static Minecraft m_91087_() {
		return instance;
	}

	// getSingleplayerServer
	public MinecraftServer m_91092_() {
		return singleplayerServer;
	}

	// setScreen: the old screen is removed, the new one initialised at the gui size
	public void m_91152_(@Nullable Screen screen) {
		if (this.f_91080_ != null)
			this.f_91080_.m_7379_();
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
