/*
 * Flips a boolean rule by reading its current value and writing the opposite. For a world that is
 * not a Level, nothing happens, and no message is sent.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleGameruleProcedure {
	public static void execute(LevelAccessor world, GameRules.Key<GameRules.BooleanValue> rule) {
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(rule).m_46246_(!_level.m_46469_().m_46207_(rule), _level.m_142572_());
	}
}
