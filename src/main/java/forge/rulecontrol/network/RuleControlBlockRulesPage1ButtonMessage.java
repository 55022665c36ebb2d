/*
 * Handles, on the server, the button clicks sent from the first block-rules page. A client sends a
 * button id and the page's x, y, z. The handler built in registerMessage queues handleButtonAction
 * on the main thread with the sending player. That method switches on the id to open another page,
 * send a link, or flip one rule.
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

/**
 * Listens on the mod bus so that registerMessage runs during common setup, before any click can
 * arrive.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlBlockRulesPage1ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlBlockRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlBlockRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Ids must stay in step with the ids the matching screen sends. An id with no case, such as 14
	 * or -1, falls through the switch and does nothing. The coordinates are passed on only when a
	 * page is opened.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level comes from the sender, so every toggle applies to the world that player is in.
		Level world = entity.f_19853_;
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			case 3 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1);
			// Id 4 moves forward to the second block page, whose id 7 leads back here.
			case 4 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_2);
			case 5 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 6 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1);
			case 7 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			// Ids 8 to 13 each toggle one rule: 8 a vanilla GameRules key, 9 to 13 the mod's own
			// rules.
			case 8 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46136_);
			case 9 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.NOTNT);
			case 10 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.TNTEXPLODES);
			case 11 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.TRAMPLEFARMLAND);
			case 12 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.CROPGROWTH);
			case 13 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.SAPLINGGROWTH);
		}
	}

	/**
	 * Passes the base class's encode, the buffer constructor and the queued handler to
	 * addNetworkMessage, so every message type is registered the same way.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesPage1ButtonMessage.class, RuleControlBlockRulesPage1ButtonMessage::encode, RuleControlBlockRulesPage1ButtonMessage::new, handler(RuleControlBlockRulesPage1ButtonMessage::handleButtonAction));
	}
}
