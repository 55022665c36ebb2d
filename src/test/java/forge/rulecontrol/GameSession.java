/*
 * Runs one game with the mod loaded and a single player, fed console lines through Main.run. run
 * gathers every output line in order, screen reads the first line of the "screen" command, and the
 * accessors hand the server and client levels, player and game rules to assertions.
 */
package forge.rulecontrol;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * A fresh stand-in game with the mod loaded and one player, driven by console lines as a user
 * types them.
 */
class GameSession {
	final Main main = new Main();

	/**
	 * Output of each line is appended in the order given; no lines give an empty list.
	 */
	List<String> run(String... lines) {
		List<String> out = new java.util.ArrayList<>();
		for (String line : lines)
			out.addAll(main.run(line));
		return out;
	}

	String screen() {
		// Takes the first output line, so it relies on "screen" printing at least one line; an
		// empty result would throw.
		return run("screen").get(0);
	}

	Level serverLevel() {
		return serverPlayer().f_19853_;
	}

	ServerPlayer serverPlayer() {
		// Takes entry 0 of the server's player list, which is the session's only player.
		return Minecraft.m_91087_().m_91092_().m_6846_().m_11314_().get(0);
	}

	GameRules serverRules() {
		return serverLevel().m_46469_();
	}

	Level clientLevel() {
		return Minecraft.m_91087_().f_91073_;
	}

	GameRules clientRules() {
		return Minecraft.m_91087_().f_91073_.m_46469_();
	}

	static boolean has(List<String> out, String part) {
		// True when any line contains part as a substring, for example "[chat]" anywhere in a
		// line.
		return out.stream().anyMatch(l -> l.contains(part));
	}
}
