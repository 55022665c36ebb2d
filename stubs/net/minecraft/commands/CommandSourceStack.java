// Stand-in for Minecraft (not the game): who runs a command, where.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	@Nullable
	private final Entity entity;
	private final ServerLevel level;
	private final Vec3 position;

	public CommandSourceStack(@Nullable Entity entity, ServerLevel level, Vec3 position) {
		this.entity = entity;
		this.level = level;
		this.position = position;
	}

	// getEntity
	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	// getLevel
	public ServerLevel m_81372_() {
		return level;
	}

	// getPosition
	public Vec3 m_81371_() {
		return position;
	}

	// stand-in's own: a command's feedback reaches the player while sendCommandFeedback is on
	public void sendSuccess(Component message) {
		if (entity instanceof Player player && level.m_46469_().m_46207_(GameRules.f_46144_))
			player.m_5661_(message, false);
	}

	// stand-in's own: a command's error, printed by the host as "[error] <message>"
	public void sendFailure(Component message) {
		Main.print("[error] " + message.getString());
	}
}
