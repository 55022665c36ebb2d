/*
 * Sends the single button of the password page to the unlock procedure. It runs on the server
 * thread with the sending player and passes the page coordinates and the menu's static guistate
 * map along.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCUnlockProcedure;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlInsertPasswordButtonMessage extends RuleControlModButtonMessage {
	public RuleControlInsertPasswordButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public RuleControlInsertPasswordButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlInsertPasswordMenu.guistate;
		// Only id 0 does anything; any other id falls through the switch and is ignored.
		switch (buttonID) {
			case 0 -> RCUnlockProcedure.execute(world, x, y, z, entity, guistate);
		}
	}

	/**
	 * Registered during common setup like every page message, using the base encode, the buffer
	 * constructor and the queued handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlInsertPasswordButtonMessage.class, RuleControlInsertPasswordButtonMessage::encode, RuleControlInsertPasswordButtonMessage::new, handler(RuleControlInsertPasswordButtonMessage::handleButtonAction));
	}
}
