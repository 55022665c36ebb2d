/*
 * Resets every rule page to its defaults by calling each page's restore procedure in turn with the
 * same world, position and entity. Each call sends its own chat message, so one run produces one
 * message per page.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Each page's restore reopens its own page, so Player rules page 1 goes last to be the one left
 * open.
 */
public class RCRestoreAllProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The item page is restored first, so its page is the first to be replaced by the later
		// reopenings.
		RCRestoreItemRulesPage1Procedure.execute(world, x, y, z, entity);
		RCRestoreTechnicalRulesPage3Procedure.execute(world, x, y, z, entity);
		RCRestoreTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		RCRestoreTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		RCRestoreBlockRulesPage2Procedure.execute(world, x, y, z, entity);
		RCRestoreBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		RCRestoreMobRulesPage2Procedure.execute(world, x, y, z, entity);
		RCRestoreMobRulesPage1Procedure.execute(world, x, y, z, entity);
		RCRestorePlayerRulesPage3Procedure.execute(world, x, y, z, entity);
		RCRestorePlayerRulesPage2Procedure.execute(world, x, y, z, entity);
		// Any restore call placed after this one would leave its own page open instead.
		RCRestorePlayerRulesPage1Procedure.execute(world, x, y, z, entity);
	}
}
