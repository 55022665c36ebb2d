/*
 * Stores the given flag as this world's RC_IsLockedWithPassword in
 * RuleControlModVariables.MapVariables, then calls syncData on that data, then echoes the new
 * value to a player entity in chat. A null entity returns before anything changes.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCConfigUsePasswordProcedure {
	public static void execute(LevelAccessor world, Entity entity, boolean value) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword = value;
		// Called after the assignment so the synced data already holds the new flag.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Config element \u00A7ausePassword \u00A76set to \u00A79" + value + "\u00A76!")), false);
	}
}
