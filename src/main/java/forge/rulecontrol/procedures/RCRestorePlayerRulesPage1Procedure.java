/*
 * Restores player page 1 by writing four boolean GameRules keys and two integer ones, then
 * confirms in chat and reopens RuleControlPlayerRulesPage1Menu for a server player. The booleans
 * use m_46246_ with a value and the level's server, while the integer keys f_46147_ and f_151486_
 * go through m_151489_ with 10 and 100.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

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

public class RCRestorePlayerRulesPage1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// f_46133_ and f_46156_ are set to false, and f_46139_ and f_46142_ to true. Each write is
		// skipped when the accessor is not a Level.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46133_).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46139_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46142_).m_46246_(true, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46156_).m_46246_(false, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			// These two keys take whole numbers, so m_151489_ is used instead of the boolean
			// setter. The values 10 and 100 are fixed literals.
			_level.m_46469_().m_46170_(GameRules.f_46147_).m_151489_(10, _level.m_142572_());
		}
		if (world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_(100, _level.m_142572_());
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A791 \u00A76of \u00A7aPlayer gamerules \u00A76restored to default values!"), (false));
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlPlayerRulesPage1");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RuleControlPlayerRulesPage1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
