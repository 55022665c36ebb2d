/*
 * Stores format code 2 in the world's GR_SWT_Format, which the chat message calls 12 Hours for
 * showWorldTime, syncs the variables, and confirms it to the player.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTime12FormatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 2;
		// syncData runs after the assignment so the synced copy carries the new format code.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Format for gamerule \u00A7ashowWorldTime \u00A76set to \u00A7912 Hours\u00A76!")), false);
	}
}
