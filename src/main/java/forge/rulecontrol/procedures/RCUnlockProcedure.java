/*
 * Checks the text in the RCDecryptionField edit box against this world's stored RC_Password. On a
 * match it opens Player rules page 1 at the same position; otherwise it tells a player entity the
 * password is wrong.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCUnlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null)
			return;
		// If the field's entry is absent the input becomes an empty string.
		String password = guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : "";
		// Empty input is always refused. The comparison is exact and case-sensitive, so "Secret"
		// does not match "secret".
		if (!password.isEmpty() && password.equals(RuleControlModVariables.MapVariables.get(world).RC_Password)) {
			RCOpenPageProcedure.execute(world, x, y, z, entity, RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1);
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Wrong password!"), false);
		}
	}
}
