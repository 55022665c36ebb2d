// Stand-in for Minecraft/Forge (not the game): the server's command dispatcher, holding the vanilla
// /gamerule, /tp and /time set, and Forge's RegisterCommandsEvent for the mods' commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Builds a Brigadier dispatcher with /gamerule, /tp and /time set, then posts Forge's event for
 * the mods' commands; performCommand runs a line against it.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	// stand-in's own: vanilla commands, then the mods' through the event
	public Commands() {
		registerGameRule();
		registerTeleport();
		registerTime();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	// literal
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	// argument
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// stand-in's own: the dispatcher
	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	// stand-in's own: runs a command line (without the '/'); a syntax error goes back to the source
	public void performCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(new TextComponent(e.getMessage()));
		}
	}

	// /gamerule <rule> says the value; /gamerule <rule> <value> sets it.
	private void registerGameRule() {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule");
		for (Map.Entry<GameRules.Key<?>, GameRules.Type<?>> entry : GameRules.registeredTypes().entrySet()) {
			GameRules.Key<?> key = entry.getKey();
			@SuppressWarnings("unchecked")
			ArgumentType<Object> argument = (ArgumentType<Object>) entry.getValue().argument();
			gamerule.then(m_82127_(key.m_46328_()).executes(context -> queryRule(context, key)).then(m_82129_("value", argument).executes(context -> setRule(context, key))));
		}
		dispatcher.register(gamerule);
	}

	private static int queryRule(CommandContext<CommandSourceStack> context, GameRules.Key<?> key) {
		GameRules.Value<?> value = context.getSource().m_81372_().m_46469_().m_46170_(key);
		context.getSource().sendSuccess(new TextComponent("Gamerule " + key.m_46328_() + " is currently set to: " + value.m_5831_()));
		return 1;
	}

	private static int setRule(CommandContext<CommandSourceStack> context, GameRules.Key<?> key) {
		GameRules.Value<?> value = context.getSource().m_81372_().m_46469_().m_46170_(key);
		value.setFromArgument(context, "value");
		context.getSource().sendSuccess(new TextComponent("Gamerule " + key.m_46328_() + " is now set to: " + value.m_5831_()));
		return 1;
	}

	// /tp <x> <y> <z> moves the running entity.
	private void registerTeleport() {
		// Unlike the game, no permission level is needed and coordinates stay plain doubles: "/tp
		// 10 64 10" lands at 10, 64, 10, where the game centres it at 10.5, 64, 10.5.
		dispatcher.register(m_82127_("tp").then(m_82129_("x", DoubleArgumentType.doubleArg()).then(m_82129_("y", DoubleArgumentType.doubleArg()).then(m_82129_("z", DoubleArgumentType.doubleArg()).executes(context -> {
			Entity entity = context.getSource().m_81373_();
			if (entity == null)
				throw new CommandSyntaxException("An entity is required to run this command here");
			double x = DoubleArgumentType.getDouble(context, "x");
			double y = DoubleArgumentType.getDouble(context, "y");
			double z = DoubleArgumentType.getDouble(context, "z");
			entity.m_6021_(x, y, z);
			String name = entity instanceof Player player ? player.name() : entity.getClass().getSimpleName();
			context.getSource().sendSuccess(new TextComponent(String.format(Locale.ROOT, "Teleported %s to %f, %f, %f", name, x, y, z)));
			return 1;
		})))));
	}

	// /time set <ticks> sets the level's day time; the client's copy follows (the game's time packet).
	private void registerTime() {
		// Unlike the game, only the source's level is set, and only a bare tick count is taken,
		// with no units such as "1d" or names such as "night".
		dispatcher.register(m_82127_("time").then(m_82127_("set").then(m_82129_("time", IntegerArgumentType.integer(0)).executes(context -> {
			int time = IntegerArgumentType.getInteger(context, "time");
			ServerLevel level = context.getSource().m_81372_();
			level.m_8615_(time);
			Minecraft minecraft = Minecraft.m_91087_();
			if (minecraft != null && minecraft.f_91073_ != null)
				minecraft.f_91073_.m_104752_(level.m_46468_());
			context.getSource().sendSuccess(new TextComponent("Set the time to " + time));
			return 1;
		}))));
	}
}
