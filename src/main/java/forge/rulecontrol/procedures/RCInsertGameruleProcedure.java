/*
 * Reads the text of the page's edit box, parses it as an int and writes it into the given integer
 * rule, then reports the outcome to a player entity in chat.
 */
package forge.rulecontrol.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sets an integer rule from the page's edit box named field. Text that is not a whole number
 * leaves the rule as it is.
 */
public class RCInsertGameruleProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate, String field, GameRules.Key<GameRules.IntegerValue> rule) {
		if (entity == null)
			return;
		// A missing "text:" entry yields an empty string, which fails to parse and takes the
		// not-a-whole-number path below.
		String text = guistate.containsKey("text:" + field) ? ((EditBox) guistate.get("text:" + field)).m_94155_() : "";
		int value;
		try {
			// Surrounding spaces are dropped, so " 42 " sets 42, while "4.5", "" or "3000000000",
			// which is beyond int range, all throw and leave the rule unchanged.
			value = Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Value for gamerule \u00A7a" + rule.m_46328_() + " \u00A76is not a whole number!"), false);
			return;
		}
		// In a world that is not a Level the rule is not written, yet the success message below is
		// still sent.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(rule).m_151489_(value, _level.m_142572_());
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7a" + rule.m_46328_() + " \u00A76set to \u00A79" + value + "\u00A76!"), false);
	}
}
