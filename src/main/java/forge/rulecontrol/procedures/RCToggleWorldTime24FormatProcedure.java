/*
 * Stores format code 1, labelled 24 Hours, in GR_SWT_Format, syncs the world variables, and
 * confirms the change in chat.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTime24FormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 1;
		// Without this sync the new code would stay only in the MapVariables object fetched above.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A7924 Hours\u00A76!")), false);
	}
}
