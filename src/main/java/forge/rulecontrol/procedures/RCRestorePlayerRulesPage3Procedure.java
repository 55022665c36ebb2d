/*
 * Sets the mod's ENABLEPVP and DOCRITICALSTRIKES rules to true, tells the player in chat that
 * player page 3 was restored, and reopens RuleControlPlayerRulesPage3Menu at the given position
 * for a server player.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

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

public class RCRestorePlayerRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity nothing is written, since this return comes before both rule updates.
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLEPVP).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, _level.m_142572_());
		}
		// The section-sign codes colour the parts of the message. Across these restore procedures,
		// only the page number and category text of the message differ.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A793 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), (false));
		if (entity instanceof ServerPlayer player) {
			// x, y and z are floored into one block position, which is shared by the menu buffer
			// and openGui.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlPlayerRulesPage3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControlPlayerRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
