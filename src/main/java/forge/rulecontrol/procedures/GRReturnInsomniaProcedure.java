/*
 * Returns the GR_doInsomnia flag kept in RuleControlModVariables.MapVariables for this world, not
 * a game rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnInsomniaProcedure {
	public static boolean execute(LevelAccessor world) {
		return RuleControlModVariables.MapVariables.get(world).GR_doInsomnia;
	}
}
