/*
 * Restores six game rules to fixed values and sends the player a chat line announcing that page 2
 * of the technical rules was restored to defaults. It then reopens the page 2 menu for a
 * ServerPlayer at the given coordinates. The four boolean rules, two from the mod's
 * RuleControlModGameRules and two from vanilla GameRules, are set first. Then the two integer
 * rules are set to 3 and 24. The rule writes only need a Level, while the message and the menu
 * only need a player.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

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

public class RCRestoreTechnicalRulesPage2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any rule is written, so nothing changes and no menu
		// opens.
		if (entity == null)
			return;
		// Each write repeats the Level check. If world is not a Level, all six writes are skipped,
		// but the chat line and menu below still run.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46137_).m_46246_(true, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46154_).m_46246_(false, _level.m_142572_());
		// These last two writes use m_151489_ with integers instead of true/false, so f_46143_ and
		// f_46149_ take the values 3 and 24.
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(3, _level.m_142572_());
		if (world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46149_).m_151489_(24, _level.m_142572_());
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(("\u00A7e[\u00A7cRC\u00A7e] \u00A76Page \u00A792 \u00A76of \u00A7aTechnical gamerules \u00A76restored to default values!")), false);
		if (entity instanceof ServerPlayer player) {
			// One block position built from x, y, z is used both in the menu's buffer and in the
			// openGui call, so the server menu and the client get the same block.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("RuleControlTechnicalRulesPage2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each call builds a fresh buffer from Unpooled.buffer() carrying _bpos, which
					// gives the page 2 menu the position it was opened at.
					return new RuleControlTechnicalRulesPage2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
