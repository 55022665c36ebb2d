/*
 * Returns the current value of the mod's boolean rule RuleControlModGameRules.CROPGROWTH from the
 * world's game rules.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCropGrowthProcedure {
	public static boolean execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CROPGROWTH);
	}
}
