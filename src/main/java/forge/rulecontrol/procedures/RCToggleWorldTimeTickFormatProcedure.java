/*
 * Stores format code 0, labelled Ticks, in GR_SWT_Format, then syncs and reports it. Together with
 * the 12- and 24-hour procedures, this covers the codes 0, 1 and 2.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeTickFormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 0;
		// Syncing follows the write, as in the other format toggles, so each toggle leaves the
		// synced value equal to its own code.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A79Ticks\u00A76!")), false);
	}
}
