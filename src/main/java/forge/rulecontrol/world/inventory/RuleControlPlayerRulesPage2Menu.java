/*
 * A rule page menu that adds nothing to RuleControlModMenu but its type,
 * RULE_CONTROL_PLAYER_RULES_PAGE_2. Its static guistate map is one map shared by all instances.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlPlayerRulesPage2Menu extends RuleControlModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlPlayerRulesPage2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_2, id, inv, extraData);
	}
}
