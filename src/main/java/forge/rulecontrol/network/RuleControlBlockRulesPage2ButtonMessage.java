/*
 * Handles clicks from the second block-rules page on the server, after the base handler queues
 * them on the main thread with the sending player. Besides page links and two rule toggles, ids 10
 * and 11 work on one numeric rule. Id 10 sends that rule's value to the player. Id 11 gives the
 * insert procedure the menu's shared guistate map under a field key.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCInsertGameruleProcedure;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCSendGameruleValueProcedure;
import forge.rulecontrol.procedures.RCSendLinkProcedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlBlockRulesPage2ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlBlockRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlBlockRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// guistate is a static map held by the menu class, so it is read here rather than carried
		// in the packet. The packet holds only the id and the coordinates.
		HashMap guistate = RuleControlBlockRulesPage2Menu.guistate;
		// Ids outside 0 to 11 match no case and are ignored.
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			case 3 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1);
			case 4 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 5 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2);
			case 6 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			// Id 7 goes back to the first block page. There is no id for this page itself, so the
			// ids here do not line up with those on page 1.
			case 7 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
			case 8 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.CMDBLOCKSENABLED);
			case 9 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46138_);
			// Id 10 reports the current value of the same rule that id 11 sets.
			case 10 -> RCSendGameruleValueProcedure.execute(world, entity, GameRules.f_46152_);
			// The key picks the guistate entry handed to the procedure together with the rule, so
			// it has to agree with the key the page stores its input under.
			case 11 -> RCInsertGameruleProcedure.execute(world, entity, guistate, "GameRuleCommandChainLength", GameRules.f_46152_);
		}
	}

	/**
	 * Registered during common setup with the base encode, the buffer constructor and the queued
	 * handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesPage2ButtonMessage.class, RuleControlBlockRulesPage2ButtonMessage::encode, RuleControlBlockRulesPage2ButtonMessage::new, handler(RuleControlBlockRulesPage2ButtonMessage::handleButtonAction));
	}
}
