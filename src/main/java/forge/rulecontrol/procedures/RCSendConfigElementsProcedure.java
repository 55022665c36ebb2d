/*
 * Prints the mod's stored configuration to the player as chat lines: a header, a blank spacer, an
 * [encryption] section label, and then the usePassword flag and password string read from the
 * world's MapVariables.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCSendConfigElementsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each line repeats the player check, so a non-player entity gets no output and nothing
		// else happens.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Config elements:")), false);
		// Sending an empty TextComponent produces a blank line that separates the header from the
		// section.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("")), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("[encryption]")), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent((" usePassword: \u00A79" + ((RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword)))), false);
		// The password is wrapped in literal quotes so that leading or trailing spaces, or an
		// empty value, show up in chat.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent((" password: \u00A79\"" + ((RuleControlModVariables.MapVariables.get(world).RC_Password)) + "\"")), false);
	}
}
