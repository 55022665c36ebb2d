/*
 * Returns the boolean from m_46207_ for GameRules.f_46153_, reached through the world's
 * m_6106_().m_5470_() chain.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class GRReturnAdvancementsProcedure {
	public static boolean execute(LevelAccessor world) {
		return world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_);
	}
}
