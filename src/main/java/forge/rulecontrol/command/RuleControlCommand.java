/*
 * Builds the /rulecontrol command tree when commands are registered; each executing node either
 * opens a menu through openPage or hands the source's level and entity to one procedure, and each
 * returns 0.
 */
package forge.rulecontrol.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.procedures.RCConfigPasswordProcedure;
import forge.rulecontrol.procedures.RCConfigUsePasswordProcedure;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCSendConfigElementsProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime12FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime24FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTimeTickFormatProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /rulecontrol opens the rule pages (or the password page while they are locked); its branches
 * reach the config, the world time format and the restore-all page.
 */
@Mod.EventBusSubscriber
public class RuleControlCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("rulecontrol")
				.executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					// The level's map-wide lock flag picks the page: the password page while it is
					// set, otherwise the first player rules page.
					return openPage(arguments.getSource(), RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword ? RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD : RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
				})
				.then(Commands.m_82127_("config").executes(arguments -> {
					// Bare config runs this procedure; usePassword and password below are its
					// subcommands, and each needs its argument before it runs.
					RCSendConfigElementsProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				}).then(Commands.m_82127_("usePassword").then(Commands.m_82129_("value", BoolArgumentType.bool()).executes(arguments -> {
					// The value argument accepts only true or false.
					RCConfigUsePasswordProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_(), BoolArgumentType.getBool(arguments, "value"));
					return 0;
				}))).then(Commands.m_82127_("password").then(Commands.m_82129_("word", StringArgumentType.word()).executes(arguments -> {
					// word() stops at a space, so only a single unquoted word reaches the
					// procedure.
					RCConfigPasswordProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_(), StringArgumentType.getString(arguments, "word"));
					return 0;
				}))))
				.then(Commands.m_82127_("showWorldTime").then(Commands.m_82127_("format").then(Commands.m_82127_("ticks").executes(arguments -> {
					// ticks, 24h and 12h each call their own procedure, and none of them takes an
					// argument.
					RCToggleWorldTimeTickFormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("24h").executes(arguments -> {
					RCToggleWorldTime24FormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				})).then(Commands.m_82127_("12h").executes(arguments -> {
					RCToggleWorldTime12FormatProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				}))))
				.then(Commands.m_82127_("restoreAll").executes(arguments -> openPage(arguments.getSource(), RuleControlModMenus.RULE_CONTROL_RESTORE_ALL))));
	}

	/**
	 * Opens the page at the source's exact position, passed as doubles, for the source entity;
	 * both the root and restoreAll go through here, so a change here changes both.
	 */
	private static int openPage(CommandSourceStack source, MenuType<?> page) {
		Vec3 pos = source.m_81371_();
		Entity entity = source.m_81373_();
		// The level comes from the same source, so the page opens in the level where the command
		// ran.
		RCOpenPageProcedure.execute(source.m_81372_(), pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), entity, page);
		return 0;
	}
}
