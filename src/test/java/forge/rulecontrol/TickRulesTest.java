/*
 * Checks the work the mod does on each tick: copying game rules into the mod's map variables,
 * holding food full while hunger is disabled and giving the old values back afterwards, and
 * feeding the player's position and the world time to the HUD. Results appear only after a "tick"
 * line.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class TickRulesTest {
	@Test
	void mobRulesAreMirroredToTheClientOnTheNextTick() {
		GameSession game = new GameSession();
		// Changing the rule doesn't reach the client copy at once; it stays true until the next
		// tick.
		game.run("/gamerule mobGriefing false");
		assertTrue(RuleControlModVariables.MapVariables.get(game.clientLevel()).GR_mobGriefing);
		// The server copy is forced out of line on purpose; the tick overwrites it from the real
		// rule, so it reads false afterwards.
		RuleControlModVariables.MapVariables.get(game.serverLevel()).GR_doWardenSpawning = true;
		game.run("tick", "/rulecontrol", "click imagebutton_button_mob_rules");
		assertFalse(RuleControlModVariables.MapVariables.get(game.clientLevel()).GR_mobGriefing);
		assertFalse(RuleControlModVariables.MapVariables.get(game.serverLevel()).GR_doWardenSpawning);
		// The mob page's first row shows no true icon once the mirrored value is false.
		assertFalse(game.run("screen").contains("draw rule_control:textures/screens/icon_logic_gamerule_true.png 186,44 20x20"));
	}

	@Test
	void disableHungerKeepsFoodFullAndGivesTheOldValuesBack() {
		GameSession game = new GameSession();
		// "food 5 3" sets food level 5 and saturation 3; two ticks with the rule on raise both to
		// 20.
		game.run("food 5 3", "/gamerule disableHunger true", "tick 2");
		assertEquals(20, game.serverPlayer().m_36324_().m_38702_());
		assertEquals(20f, game.serverPlayer().m_36324_().m_38722_());
		// Food lowered while the rule is on is refilled within one tick.
		game.run("food 12 0", "tick");
		assertEquals(20, game.serverPlayer().m_36324_().m_38702_());
		// Turning the rule off gives back 5 and 3, the values held before it was switched on, not
		// the 12 and 0 set in between.
		game.run("/gamerule disableHunger false", "tick 2");
		assertEquals(5, game.serverPlayer().m_36324_().m_38702_());
		assertEquals(3f, game.serverPlayer().m_36324_().m_38722_());
	}

	@Test
	void coordinatesReachTheHudOnlyWhileTheRuleIsOn() {
		GameSession game = new GameSession();
		// Set on the server only: the position reaches the client's PlayerVariables, but the HUD
		// reads the client's own copy of the rule, which is still off.
		game.run("/gamerule showCoordinates true", "/tp 10 70 -5", "tick");
		RuleControlModVariables.PlayerVariables client = Minecraft.m_91087_().f_91074_.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(10, client.GR_SC_PosX);
		assertEquals(-5, client.GR_SC_PosZ);
		assertFalse(GameSession.has(game.run("screen"), "hud"));
		// Turning the rule on through the page sets the client's copy as well, so after Escape and
		// a tick the HUD shows the position as decimals.
		game.run("/gamerule showCoordinates false", "/rulecontrol", "click imagebutton_button_technical_rules", "click imagebutton_button_show_coords", "key 256", "tick");
		assertTrue(game.run("screen").contains("hud XYZ: 10.0 / 70.0 / -5.0"));
		// The HUD follows movement on the next tick.
		game.run("/tp 11 70 -5", "tick");
		assertTrue(game.run("screen").contains("hud XYZ: 11.0 / 70.0 / -5.0"));
	}

	@Test
	void worldTimeIsShownInTheChosenFormat() {
		GameSession game = new GameSession();
		game.run("/rulecontrol", "click imagebutton_button_technical_rules", "click imagebutton_button_show_worldtime", "key 256", "/time set 14500");
		// Without a chosen format the HUD shows the raw tick count.
		assertTrue(game.run("screen").contains("hud Time: 14500"));
		List<String> out = game.run("/rulecontrol showWorldTime format 24h");
		// Choosing a format prints exactly one confirmation line.
		assertEquals(1, out.size(), out.toString());
		// The expected strings fit tick 0 being 6:00 and 1000 ticks to an hour: 14500 gives 14.5 +
		// 6 = 20.5 hours, shown as 20:30.
		assertTrue(game.run("screen").contains("hud Time: 20:30"));
		game.run("/rulecontrol showWorldTime format 12h");
		// In 12h format the same 20:30 reads 8:30 PM.
		assertTrue(game.run("screen").contains("hud Time: 8:30 PM"));
		game.run("/time set 6000");
		// 6000 gives 6 + 6 = 12 hours, which the 12h format shows as 12:00 PM.
		assertTrue(game.run("screen").contains("hud Time: 12:00 PM"));
		game.run("/time set 18000");
		// 18000 gives 18 + 6 = 24 hours, wrapping to midnight, which the 12h format shows as 12:00
		// AM.
		assertTrue(game.run("screen").contains("hud Time: 12:00 AM"));
	}
}
