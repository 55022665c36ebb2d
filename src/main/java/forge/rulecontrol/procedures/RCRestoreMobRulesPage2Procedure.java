/*
 * Restores mob page 2: two vanilla GameRules keys and the mod's TAMING and SLOWBABYZOMBIE rules
 * are written, then a chat line confirms it and RuleControlMobRulesPage2Menu is reopened for a
 * server player. Unlike page 1, the values are mixed: f_46127_ and SLOWBABYZOMBIE get false, while
 * f_46126_ and TAMING get true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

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
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RCRestoreMobRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning on a null entity also skips the rule writes, so a caller with no entity
		// changes nothing.
		if (entity == null)
			return;
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46126_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, _level.m_142572_());
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aMob gamerules \u00A76restored to default values!"), (false));
		// Only a ServerPlayer can have the menu opened. The position from x, y and z is floored to
		// a block, so 3.9 becomes 3.
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlMobRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControlMobRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
