/*
 * A page menu that adds nothing to RuleControlModMenu but its type, RULE_CONTROL_INSERT_PASSWORD.
 * Its static guistate map is one map shared by all instances.
 */
package forge.rulecontrol.world.inventory;

import forge.rulecontrol.init.RuleControlModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RuleControlInsertPasswordMenu extends RuleControlModMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public RuleControlInsertPasswordMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD, id, inv, extraData);
	}
}
