/*
 * Carries one button press as an ID plus x, y, z and dispatches it for the sending player. ID 0
 * runs RCRestoreAllProcedure with that player's level and the coordinates, and ID 1 calls m_6915_
 * on the player. registerMessage hands the encode method, the buffer constructor and the wrapped
 * handler to RuleControlMod during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCRestoreAllProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlRestoreAllButtonMessage extends RuleControlModButtonMessage {
	public RuleControlRestoreAllButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlRestoreAllButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// There is no default branch, so an ID other than 0 or 1 is dropped silently.
		switch (buttonID) {
			case 0 -> RCRestoreAllProcedure.execute(world, x, y, z, entity);
			case 1 -> entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlRestoreAllButtonMessage.class, RuleControlRestoreAllButtonMessage::encode, RuleControlRestoreAllButtonMessage::new, handler(RuleControlRestoreAllButtonMessage::handleButtonAction));
	}
}
