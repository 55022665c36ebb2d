/*
 * Carries a button press as an ID plus x, y, z and dispatches it on the sending player's level. ID
 * 0 runs RCRestorePlayerRulesPage3Procedure, and ID 1 opens the RULE_CONTROL_PLAYER_RULES_PAGE_3
 * menu through RCOpenPageProcedure. Any other ID is ignored. registerMessage registers the type
 * with RuleControlMod when common setup fires on the MOD bus.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCOpenPageProcedure;
import forge.rulecontrol.procedures.RCRestorePlayerRulesPage3Procedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlRestorePlayerRulesPage3ButtonMessage extends RuleControlModButtonMessage {
	public RuleControlRestorePlayerRulesPage3ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Decoding constructor, used as the factory in registerMessage. The superclass has to read the
	 * fields in the same order encode writes them.
	 */
	public RuleControlRestorePlayerRulesPage3ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		switch (buttonID) {
			case 0 -> RCRestorePlayerRulesPage3Procedure.execute(world, x, y, z, entity);
			case 1 -> RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_3);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlRestorePlayerRulesPage3ButtonMessage.class, RuleControlRestorePlayerRulesPage3ButtonMessage::encode, RuleControlRestorePlayerRulesPage3ButtonMessage::new, handler(RuleControlRestorePlayerRulesPage3ButtonMessage::handleButtonAction));
	}
}
