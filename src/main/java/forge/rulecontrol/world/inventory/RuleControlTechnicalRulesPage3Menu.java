/*
 * Binds RuleControlModMenu to the RULE_CONTROL_TECHNICAL_RULES_PAGE_3 menu type; the constructor
 * passes the window id, inventory and extra data straight to it.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlTechnicalRulesPage3Menu extends RuleControlModMenu {
	/**
	 * Static, so one map is shared by every instance of this menu.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlTechnicalRulesPage3Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3, id, inv, extraData);
	}
}
