/*
 * Writes true to the mod rules MANUALITEMDROP and NATURALITEMDESPAWN in the level's rule set,
 * sends the acting player a chat line saying item page 1 was restored, and then reopens the
 * RuleControItemRulesPage1Menu screen for a server player. The rule writes come first, so the
 * reopened screen is built after the new values are in place.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RCRestoreItemRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any rule is written, even though the writes
		// themselves do not use it.
		if (entity == null)
			return;
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.MANUALITEMDROP).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, _level.m_142572_());
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aItem gamerules \u00A76restored to default values!"), (false));
		if (entity instanceof ServerPlayer player) {
			// The constructor floors each double, so x = -0.5 gives block -1. This one position is
			// both written into the menu buffer and passed to openGui.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControItemRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControItemRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
