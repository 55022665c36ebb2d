/*
 * Dispatches the buttons of a rules page, each sent as an ID plus x, y, z, on the sending player's
 * level. IDs 0, 1, 2, 4, 6, 7 and 8 open menus, and IDs 3 and 5 send link constants. IDs 9 and 10
 * pass GameRules.f_46149_ and f_46143_ to RCSendGameruleValueProcedure. IDs 11 and 12 pass those
 * same two rules, together with the shared guistate map, to RCInsertGameruleProcedure. IDs 13 to
 * 16 toggle rules. Unmatched IDs do nothing. registerMessage registers the type with
 * RuleControlMod at common setup.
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
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlTechnicalRulesPage2ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlTechnicalRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlTechnicalRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// guistate is a static field of RuleControlTechnicalRulesPage2Menu, so every call in this
		// process sees one shared map rather than one per player. It is a raw HashMap and is used
		// only by cases 11 and 12.
		HashMap guistate = RuleControlTechnicalRulesPage2Menu.guistate;
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1);
			// ID 2 opens page 3 and ID 8 opens page 1, so this handler links to the technical
			// pages in both directions.
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3);
			case 3 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 4 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2);
			case 5 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			case 6 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
			case 7 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 8 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			// Cases 9 and 11 both use f_46149_, and cases 10 and 12 both use f_46143_, so a send
			// button and an insert button work on the same rule.
			case 9 -> RCSendGameruleValueProcedure.execute(world, entity, GameRules.f_46149_);
			case 10 -> RCSendGameruleValueProcedure.execute(world, entity, GameRules.f_46143_);
			// Each string key goes to RCInsertGameruleProcedure with its rule. Changing a key here
			// works only if guistate is filled under the same string.
			case 11 -> RCInsertGameruleProcedure.execute(world, entity, guistate, "GameRuleMaxEntityCramming", GameRules.f_46149_);
			case 12 -> RCInsertGameruleProcedure.execute(world, entity, guistate, "GameRuleRandomTickSpeed", GameRules.f_46143_);
			// IDs 13 and 16 toggle keys from RuleControlModGameRules, and IDs 14 and 15 toggle
			// GameRules keys, each with the level alone.
			case 13 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.DIMENSIONTRAVEL);
			case 14 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46137_);
			case 15 -> RCToggleGameruleProcedure.execute(world, GameRules.f_46154_);
			case 16 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.DISABLEZOMBIESIEGES);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesPage2ButtonMessage.class, RuleControlTechnicalRulesPage2ButtonMessage::encode, RuleControlTechnicalRulesPage2ButtonMessage::new, handler(RuleControlTechnicalRulesPage2ButtonMessage::handleButtonAction));
	}
}
