/*
 * Applies the GR_disableHunger map variable to each player at the end of every player tick. When
 * the variable turns on, the capability's lockSaturation flag is set and the current food and
 * saturation are saved in the entity's persistent data. While it stays on, both are pushed back up
 * to 20; when it turns off, the flag is cleared and the saved values are put back. lockSaturation
 * marks which side of the switch a player is on, so the save and the restore each happen once per
 * switch.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleDisableHungerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The lock flag is read from a fallback PlayerVariables when the capability is absent, and
		// the ifPresent writes then do nothing.
		if (((RuleControlModVariables.MapVariables.get(world).GR_disableHunger) == true) && !((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation)) {
			entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
			{
				capability.lockSaturation = true;
				capability.syncPlayerVariables(entity);
			});
			// The levels are saved before the refill below runs in this same tick, so they are the
			// player's real levels; a non-Player entity stores 0. Example: a player at food 14 and
			// saturation 3.5 when the rule turns on has 14 and 3.5 saved, then is topped up to 20
			// below.
			entity.getPersistentData().m_128347_("previousFoodLevel", ((entity instanceof Player _playerHasHunger) ? _playerHasHunger.m_36324_().m_38702_() : 0));
			entity.getPersistentData().m_128347_("previousSaturationLevel", ((entity instanceof Player _playerHasSaturation) ? _playerHasSaturation.m_36324_().m_38722_() : 0));
		} else if ((!((RuleControlModVariables.MapVariables.get(world).GR_disableHunger) == true)) && ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation)) {
			entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
			{
				capability.lockSaturation = false;
				capability.syncPlayerVariables(entity);
			});
			// The saved doubles are narrowed back, food to int and saturation to float. A player
			// in the example above returns to 14 and 3.5, whatever happened to them in between.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) entity.getPersistentData().m_128459_("previousFoodLevel"));
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) entity.getPersistentData().m_128459_("previousSaturationLevel"));
		}
		// This runs after the lock step, so on the tick the rule turns on the player is already
		// refilled. The test looks at food level alone, so saturation is reset to 20 only on ticks
		// where food differs from 20.
		if (((RuleControlModVariables.MapVariables.get(world).GR_disableHunger) == true) && (((entity instanceof Player _playerHasHunger ? _playerHasHunger.m_36324_().m_38702_() : 0)) != 20 && ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation))) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(20);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(20);
		}
	}
}
