/*
 * Draws up to two lines of white text at the top left on each overlay pass: the coordinates stored
 * in the player's capability when one check passes, and the level's day time, shaped by the
 * map-wide format setting, when the other passes.
 */
package forge.rulecontrol.client.screens;

import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Shows the player's coordinates while showCoordinates is on, and the level's day time in the
 * format chosen with /rulecontrol showWorldTime format while showWorldTime is on.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class RuleControlHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// The Pre event fires once for each overlay element, so acting only on ALL draws the text
		// once per frame.
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
			return;
		Level world = Minecraft.m_91087_().f_91073_;
		Player entity = Minecraft.m_91087_().f_91074_;
		if (GRReturnShowCoordsTRUEProcedure.execute(world)) {
			// Without the capability a fresh PlayerVariables is used, so the line still draws,
			// with that object's default values.
			RuleControlModVariables.PlayerVariables vars = entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RuleControlModVariables.PlayerVariables());
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), String.format(Locale.ROOT, "XYZ: %.1f / %.1f / %.1f", vars.GR_SC_PosX, vars.GR_SC_PosY, vars.GR_SC_PosZ), 6, 6, -1);
		}
		if (GRReturnWorldTimeProcedure.execute(world))
			Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Time: " + worldTime(world.m_46468_(), RuleControlModVariables.MapVariables.get(world).GR_SWT_Format), 6, 16, -1);
	}

	/**
	 * Format 0 is the tick of the day, 1 a 24-hour clock and 2 a 12-hour clock. Tick 0 is 06:00.
	 */
	private static String worldTime(long dayTime, double format) {
		// Example: dayTime 13500 gives hour (13 + 6) % 24 = 19 and minute 500 * 60 / 1000 = 30, so
		// format 1 shows 19:30, format 2 shows 7:30 PM and any other format shows 13500.
		long hour = (dayTime / 1000 + 6) % 24;
		long minute = dayTime % 1000 * 60 / 1000;
		if (format == 1)
			return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
		if (format == 2)
			return String.format(Locale.ROOT, "%d:%02d %s", hour % 12 == 0 ? 12 : hour % 12, minute, hour < 12 ? "AM" : "PM");
		return Long.toString(dayTime % 24000);
	}
}
