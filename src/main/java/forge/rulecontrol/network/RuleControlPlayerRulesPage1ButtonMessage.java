/*
 * Handles, on the server, the clicks from the first player-rules page, queued by the base handler
 * with the sending player. Ids 0 to 7 open pages or send links. Ids 8 to 11 toggle vanilla rules.
 * Ids 12 to 15 work on two numeric rules: 12 and 13 send their values to the player, and 14 and 15
 * hand the insert procedure the menu's guistate map under a field key for each.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCInsertGameruleProcedure;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCSendGameruleValueProcedure;
import forge.rulecontrol.procedures.RCSendLinkProcedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlPlayerRulesPage1ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlPlayerRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlPlayerRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Static map held by the menu class. It is read here because the packet carries only the
		// id and the coordinates.
		HashMap guistate = RuleControlPlayerRulesPage1Menu.guistate;
		// Ids outside 0 to 15 match no case and are ignored.
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			case 3 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1);
			// Id 4 moves forward to the second player page, whose id 5 leads back here.
			case 4 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_2);
			case 5 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 6 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1);
			case 7 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			case 8 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46133_);
			case 9 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46139_);
			case 10 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46142_);
			case 11 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46156_);
			// Ids 12 and 13 pair with 14 and 15. For example, id 12 reports the rule that id 14
			// sets using the key "GameRuleSpawnRadius", and id 13 pairs with id 15 in the same
			// way.
			case 12 -> RCSendGameruleValueProcedure.execute(world, entity, GameRules.f_46147_);
			case 13 -> RCSendGameruleValueProcedure.execute(world, entity, GameRules.f_151486_);
			// Each key picks the guistate entry handed to the procedure, so it has to agree with
			// the key the page stores its input under.
			case 14 -> RCInsertGameruleProcedure.execute(world, entity, guistate, "GameRuleSpawnRadius", GameRules.f_46147_);
			case 15 -> RCInsertGameruleProcedure.execute(world, entity, guistate, "GameRuleSleepPercentage", GameRules.f_151486_);
		}
	}

	/**
	 * Registered during common setup with the base encode, the buffer constructor and the queued
	 * handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesPage1ButtonMessage.class, RuleControlPlayerRulesPage1ButtonMessage::encode, RuleControlPlayerRulesPage1ButtonMessage::new, handler(RuleControlPlayerRulesPage1ButtonMessage::handleButtonAction));
	}
}
