/*
 * Same flow as the page 2 restore, but with the mod's ENABLECHAT rule and five vanilla boolean
 * rules, and no integer rules. It sets fixed true/false values, announces that page 3 was
 * restored, and reopens the page 3 menu for a ServerPlayer. As on page 2, a world that is not a
 * Level skips every rule write but still gets the message and the menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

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

public class RCRestoreTechnicalRulesPage3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ENABLECHAT is set to true, while f_46148_ and f_46145_ are set to false; only these two
		// on this page get false.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46148_).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46146_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46145_).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46144_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46141_).m_46246_(true, _level.m_142572_());
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A793 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!")), false);
		if (entity instanceof ServerPlayer player) {
			// The coordinates become one block position that is passed to both openGui and the
			// menu's buffer.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlTechnicalRulesPage3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu receives a new buffer holding _bpos, mirroring the page 2
					// procedure.
					return new RuleControlTechnicalRulesPage3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
