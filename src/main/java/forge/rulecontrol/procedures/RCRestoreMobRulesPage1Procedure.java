/*
 * Sets six vanilla GameRules keys to true on the level's rule set, reports in chat that mob page 1
 * was restored, and reopens RuleControlMobRulesPage1Menu at the given position for a server
 * player. Each rule write is its own Level pattern check. When the accessor is not a Level, all
 * six are skipped, but the message and the menu still run.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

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

public class RCRestoreMobRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46135_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46155_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46125_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46124_).m_46246_(true, _level.m_142572_());
		// The chat line goes out only when the negated m_5776_ check on the player's f_19853_
		// passes. A Player that is not a ServerPlayer can get the message but no menu.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aMob gamerules \u00A76restored to default values!"), (false));
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = new BlockPos(x, y, z);
			// The anonymous MenuProvider supplies the screen title text and builds the server
			// menu. openGui also sends _bpos to the client, so both menus see the same block.
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlMobRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControlMobRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
