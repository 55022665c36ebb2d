// Stand-in for Minecraft (not the game): the integrated server of a single-player game, with one
// level (the overworld), its player list and its commands.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final Commands commands;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();

	// stand-in's own: commands first (their registration event runs), then the level
	public MinecraftServer() {
		this.commands = new Commands();
		this.levels.put(Level.f_46428_, new ServerLevel(this));
	}

	// getLevel
	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	// getPlayerList
	public PlayerList m_6846_() {
		return playerList;
	}

	// stand-in's own: the server's command dispatcher and vanilla commands
	public Commands getCommands() {
		return commands;
	}
}
