/*
 * Carries a button press as an ID plus x, y, z and acts on the sending player's level. ID 0 runs
 * RCRestoreBlockRulesPage2Procedure, and ID 1 opens RULE_CONTROL_BLOCK_RULES_PAGE_2 through
 * RCOpenPageProcedure. Any other ID falls through the switch with no effect. registerMessage
 * registers the type with RuleControlMod during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCRestoreBlockRulesPage2Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlRestoreBlockRulesPage2ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlRestoreBlockRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlRestoreBlockRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Static so it can be passed as a method reference to handler in registerMessage. The world
	 * comes from the player, so the coordinates are only forwarded as arguments.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		switch (buttonID) {
			case 0 -> RCRestoreBlockRulesPage2Procedure.execute(world, x, y, z, entity);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_2);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlRestoreBlockRulesPage2ButtonMessage.class, RuleControlRestoreBlockRulesPage2ButtonMessage::encode, RuleControlRestoreBlockRulesPage2ButtonMessage::new, handler(RuleControlRestoreBlockRulesPage2ButtonMessage::handleButtonAction));
	}
}
