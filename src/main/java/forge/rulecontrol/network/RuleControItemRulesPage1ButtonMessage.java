/*
 * Carries a button press from the item rules page and acts on it: the id picks a page to open, a
 * link to send, or one of two item game rules to flip.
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
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControItemRulesPage1ButtonMessage extends RuleControlModButtonMessage {
	/**
	 * Built on the client with the pressed button's id and the page's block position.
	 */
	public RuleControItemRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Decoder: registered as RuleControItemRulesPage1ButtonMessage::new, so it rebuilds a message
	 * from the bytes the parent's encode wrote.
	 */
	public RuleControItemRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Ids 0, 4, 5 and 6 open the player, block, mob and technical pages, 2 opens the restore
		// page, 1 and 3 send links, and 7 and 8 flip a rule; any other id does nothing.
		switch (buttonID) {
			case 0 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
			case 1 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.WIKI_ADDRESS);
			case 2 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1);
			case 3 -> RCSendLinkProcedure.execute(entity, RCSendLinkProcedure.MOD_PAGE_ADDRESS);
			case 4 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
			case 5 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1);
			case 6 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1);
			case 7 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.MANUALITEMDROP);
			case 8 -> RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.NATURALITEMDESPAWN);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The id this type gets is the number of messages registered before it, since
		// addNetworkMessage counts up, so the setup order must be the same on client and server.
		RuleControlMod.addNetworkMessage(RuleControItemRulesPage1ButtonMessage.class, RuleControItemRulesPage1ButtonMessage::encode, RuleControItemRulesPage1ButtonMessage::new, handler(RuleControItemRulesPage1ButtonMessage::handleButtonAction));
	}
}
