/*
 * Writes default values into six boolean rules: f_46136_, TRAMPLEFARMLAND, CROPGROWTH and
 * SAPLINGGROWTH become true, and NOTNT and TNTEXPLODES become false. It then tells a player entity
 * in chat and reopens Block rules page 1. A null entity returns before any rule is written.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.init.RuleControlModMenus;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreBlockRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each write happens only when the world is a Level; otherwise every rule is left as it
		// was, but the message is still sent and the page still reopened.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46136_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.CROPGROWTH).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SAPLINGGROWTH).m_46246_(true, _level.m_142572_());
		// NOTNT and TNTEXPLODES restore to false, unlike the four rules above.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.NOTNT).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, _level.m_142572_());
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aBlock gamerules \u00A76restored to default values!"), false);
		// The reopen only takes effect for a ServerPlayer; RCRestoreAllProcedure depends on it to
		// decide which page is left open.
		RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1);
	}
}
