/*
 * Restores player page 2: five vanilla GameRules keys and the mod's DISABLEHUNGER rule are
 * written, then a chat line confirms the reset and RuleControlPlayerRulesPage2Menu is reopened at
 * the given position for a server player. The writes all happen before the message, and none of
 * them reads another's result.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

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

public class RCRestorePlayerRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// f_46151_ and DISABLEHUNGER get false, and the four keys after them get true.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46151_).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEHUNGER).m_46246_(false, _level.m_142572_());
		}
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46121_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46122_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46123_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_151485_).m_46246_(true, _level.m_142572_());
		}
		// Any Player gets the chat line when the side check passes, but the menu below needs a
		// ServerPlayer. Other entities get neither, and only the rule writes run.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), (false));
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlPlayerRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer is fresh and unpooled and holds only _bpos for the menu
					// constructor.
					return new RuleControlPlayerRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
