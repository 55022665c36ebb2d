/*
 * Handles, on the server, the clicks from the second player-rules page, queued by the base handler
 * with the sending player. This page has both a forward and a back button, so its link and restore
 * ids come one higher than on page 1. Ids 9 to 14 each flip one rule in the sender's level.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCSendLinkProcedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlPlayerRulesPage2ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlPlayerRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlPlayerRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Ids: 0 to 3 open the other categories, 4 goes forward to page 3, 5 goes back to page 1, 6
	 * and 8 send links, and 7 opens this page's restore page. Any other id is ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			case 3 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1);
			case 4 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_3);
			case 5 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
			case 6 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 7 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2);
			case 8 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			// Ids 9 to 14 are toggles. All but id 10 use vanilla GameRules keys, and id 10 uses
			// the mod's own rule.
			case 9 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46151_);
			case 10 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.DISABLEHUNGER);
			case 11 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46121_);
			case 12 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46122_);
			case 13 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46123_);
			case 14 -> RCToggleGameruleProcedure.execute(world, GameRules.f_151485_);
		}
	}

	/**
	 * Registered during common setup with the base encode, the buffer constructor and the queued
	 * handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesPage2ButtonMessage.class, RuleControlPlayerRulesPage2ButtonMessage::encode, RuleControlPlayerRulesPage2ButtonMessage::new, handler(RuleControlPlayerRulesPage2ButtonMessage::handleButtonAction));
	}
}
