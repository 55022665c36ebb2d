/*
 * While the SHOWCOORDINATES rule is on, copies each player's position into the x, y and z fields
 * of the player's capability at the end of every player tick, and syncs one axis at a time.
 * Nothing is updated while the rule is off, so the fields keep the last position written.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleCoordsTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, and there is no side check, so this runs on whichever
		// side posts the player tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES))) {
			// When the capability is absent, the read falls back to a freshly built
			// PlayerVariables and ifPresent below writes nothing. The comparison on doubles is
			// exact, so any movement on an axis, however small, causes a write and a sync.
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosX != x) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
				{
					capability.GR_SC_PosX = x;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each axis syncs on its own. A step that changes x and z sends two syncs in one tick,
			// and a move that also changes y sends three.
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosY != y) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
				{
					capability.GR_SC_PosY = y;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosZ != z) {
				entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability ->
				{
					capability.GR_SC_PosZ = z;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
