/*
 * Reads the current value of an integer rule and sends its name and value to a player entity in
 * chat. For a rule holding 3 the message ends "is set to 3!". Nothing is written, and a null
 * entity does nothing.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCSendGameruleValueProcedure {
	public static void execute(LevelAccessor world, Entity entity, GameRules.Key<GameRules.IntegerValue> rule) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7a" + rule.m_46328_() + " \u00A76is set to \u00A79" + world.m_6106_().m_5470_().m_46215_(rule) + "\u00A76!"), false);
	}
}
