/*
 * Checks the /rulecontrol entry command, the password gate in front of the rule pages and the
 * config subcommand. Each test starts a fresh GameSession, feeds it console lines and asserts on
 * the returned output lines, the current screen name and the client's map variables.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.network.RuleControlModVariables;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandAndPasswordTest {
	@Test
	void rulecontrolOpensPlayerRulesPageOne() {
		GameSession game = new GameSession();
		game.run("/rulecontrol");
		assertEquals("screen RuleControlPlayerRulesPage1Screen", game.screen());
	}

	@Test
	void lockedPagesOpenThePasswordPageAndTheRightPasswordUnlocks() {
		GameSession game = new GameSession();
		// The password is set before usePassword is switched on, and /rulecontrol then lands on
		// the password page instead of player rules page 1.
		game.run("/rulecontrol config password secret", "/rulecontrol config usePassword true", "/rulecontrol");
		assertEquals("screen RuleControlInsertPasswordScreen", game.screen());
		// Typing fills the RCDecryptionField input; the unlock click then compares it with the
		// stored password.
		game.run("type RCDecryptionField secret", "click imagebutton_button_unlock");
		assertEquals("screen RuleControlPlayerRulesPage1Screen", game.screen());
	}

	@Test
	void aWrongOrEmptyPasswordIsRefused() {
		GameSession game = new GameSession();
		// No password is set yet: an empty field still doesn't unlock.
		game.run("/rulecontrol config usePassword true", "/rulecontrol");
		List<String> empty = game.run("click imagebutton_button_unlock");
		// A refusal shows up as an output line tagged "[chat]", and the screen stays on the
		// password page.
		assertTrue(GameSession.has(empty, "[chat]"), empty.toString());
		assertEquals("screen RuleControlInsertPasswordScreen", game.screen());
		// Running /rulecontrol again reopens the password page so a second attempt can be made
		// with a password now set.
		game.run("/rulecontrol config password secret", "/rulecontrol");
		// "secreT" differs from "secret" only in letter case, so this pins the comparison as
		// case-sensitive.
		List<String> wrong = game.run("type RCDecryptionField secreT", "click imagebutton_button_unlock");
		assertTrue(GameSession.has(wrong, "[chat]"), wrong.toString());
		assertEquals("screen RuleControlInsertPasswordScreen", game.screen());
	}

	@Test
	void configListsAndSetsThePasswordSettingsOnBothSides() {
		GameSession game = new GameSession();
		List<String> set = game.run("/rulecontrol config usePassword true", "/rulecontrol config password hunter2");
		// Each config setter prints exactly one line, so two commands give two lines.
		assertEquals(2, set.size(), set.toString());
		List<String> config = game.run("/rulecontrol config");
		// The listing is five lines, with the two password settings last; each value follows a
		// section-sign color code.
		assertEquals(5, config.size(), config.toString());
		assertTrue(config.get(3).endsWith("usePassword: \u00A79true"), config.toString());
		assertTrue(config.get(4).endsWith("password: \u00A79\"hunter2\""), config.toString());
		// The config commands must reach the client's copy of the map variables too, not just the
		// server's.
		RuleControlModVariables.MapVariables client = RuleControlModVariables.MapVariables.get(game.clientLevel());
		assertTrue(client.RC_IsLockedWithPassword);
		assertEquals("hunter2", client.RC_Password);
	}
}
