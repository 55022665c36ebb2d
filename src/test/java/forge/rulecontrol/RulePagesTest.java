/*
 * Drives the main rule pages through clicks and typed input. It checks the row icons, that a row
 * button flips its own rule on server and client, that number fields accept only whole numbers,
 * that value rows report in chat, and that category buttons, arrows, link buttons and the Escape
 * key lead where expected.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.procedures.RCSendLinkProcedure;

import java.util.List;

import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

class RulePagesTest {
	/**
	 * Drawn lines have the form "draw <texture> x,y wxh", so these prefixes are completed with a
	 * position and size.
	 */
	private static final String TRUE_ICON = "draw rule_control:textures/screens/icon_logic_gamerule_true.png ";
	private static final String FALSE_ICON = "draw rule_control:textures/screens/icon_logic_gamerule_false.png ";

	@Test
	void eachRowDrawsFalseAndTrueOnlyWhereTheRuleIsOn() {
		GameSession game = new GameSession();
		game.run("/rulecontrol");
		List<String> drawn = game.run("screen");
		// keepInventory is off, the other three rows are on.
		for (int y : new int[] {44, 67, 90, 113})
			assertTrue(drawn.contains(FALSE_ICON + "186," + y + " 20x20"), drawn.toString());
		assertFalse(drawn.contains(TRUE_ICON + "186,44 20x20"), drawn.toString());
		assertTrue(drawn.contains(TRUE_ICON + "186,67 20x20"), drawn.toString());
		assertTrue(drawn.contains(TRUE_ICON + "186,90 20x20"), drawn.toString());
		assertFalse(drawn.contains(TRUE_ICON + "186,113 20x20"), drawn.toString());
		assertFalse(GameSession.has(drawn, "MISSING"), drawn.toString());
	}

	@Test
	void aRowButtonTogglesItsRuleOnBothSidesAndTheIconFollows() {
		GameSession game = new GameSession();
		game.run("/rulecontrol", "click imagebutton_button_protect_inventory");
		assertTrue(game.serverRules().m_46207_(GameRules.f_46133_));
		assertTrue(game.clientRules().m_46207_(GameRules.f_46133_));
		// The icon follows the change without reopening the page.
		assertTrue(game.run("screen").contains(TRUE_ICON + "186,44 20x20"));
		game.run("click imagebutton_button_protect_inventory");
		assertFalse(game.serverRules().m_46207_(GameRules.f_46133_));
	}

	@Test
	void rowsToggleTheRuleOfTheirOwnRow() {
		GameSession game = new GameSession();
		// Mob rules page 2 lists taming on its third row and universal anger on its second.
		game.run("/rulecontrol", "click imagebutton_button_mob_rules", "click imagebutton_button_navigate_right", "click imagebutton_button_enable_taming");
		// Taming is on by default, so the click turned it off, while the f_46127_ rule is still
		// false, so no other row was touched.
		assertFalse(game.serverRules().m_46207_(RuleControlModGameRules.TAMING));
		assertFalse(game.serverRules().m_46207_(GameRules.f_46127_));
		// Technical rules page 2: insert1 belongs to the random tick speed row.
		game.run("/rulecontrol", "click imagebutton_button_technical_rules", "click imagebutton_button_navigate_right", "type GameRuleRandomTickSpeed 7", "click imagebutton_button_insert1");
		assertEquals(7, game.serverRules().m_46215_(GameRules.f_46143_));
		assertEquals(24, game.serverRules().m_46215_(GameRules.f_46149_));
	}

	@Test
	void aTypedWholeNumberSetsTheRuleAndAnythingElseIsRefused() {
		GameSession game = new GameSession();
		// On player rules page 1 the insert button reads the GameRuleSpawnRadius field, so 25
		// becomes the rule's value.
		game.run("/rulecontrol", "type GameRuleSpawnRadius 25", "click imagebutton_button_insert");
		assertEquals(25, game.serverRules().m_46215_(GameRules.f_46147_));
		// Clicking with an empty field is refused with a chat line.
		List<String> empty = game.run("/rulecontrol", "click imagebutton_button_insert1");
		assertTrue(GameSession.has(empty, "[chat]"), empty.toString());
		// Non-numeric text such as "ten" is refused too, and f_151486_ keeps 100.
		List<String> letters = game.run("type GameRuleSleepPercentage ten", "click imagebutton_button_insert1");
		assertTrue(GameSession.has(letters, "[chat]"), letters.toString());
		assertEquals(100, game.serverRules().m_46215_(GameRules.f_151486_));
	}

	@Test
	void theValueRowTellsTheCurrentValue() {
		GameSession game = new GameSession();
		game.run("/gamerule spawnRadius 12", "/rulecontrol");
		// A value row's button prints exactly one chat line holding the rule's current value, here
		// 12.
		List<String> out = game.run("click imagebutton_button_spawn_radius");
		assertEquals(1, out.size(), out.toString());
		assertTrue(out.get(0).startsWith("[chat]") && out.get(0).contains("12"), out.toString());
	}

	@Test
	void categoriesAndArrowsOpenTheirPages() {
		GameSession game = new GameSession();
		game.run("/rulecontrol", "click imagebutton_button_block_rules");
		assertEquals("screen RuleControlBlockRulesPage1Screen", game.screen());
		game.run("click imagebutton_button_navigate_right");
		assertEquals("screen RuleControlBlockRulesPage2Screen", game.screen());
		game.run("click imagebutton_button_navigate_left");
		assertEquals("screen RuleControlBlockRulesPage1Screen", game.screen());
		game.run("click imagebutton_button_item_rules");
		// The item rules screen name lacks the "l" in "RuleControl", as handled by screenOf in
		// RestoreTest.
		assertEquals("screen RuleControItemRulesPage1Screen", game.screen());
		game.run("click imagebutton_button_technical_rules");
		assertEquals("screen RuleControlTechnicalRulesPage1Screen", game.screen());
	}

	@Test
	void wikiAndModPageButtonsSendTheirAddresses() {
		GameSession game = new GameSession();
		game.run("/rulecontrol");
		List<String> wiki = game.run("click imagebutton_button_wiki");
		assertEquals(1, wiki.size(), wiki.toString());
		// The output line must contain the exact address constant held by RCSendLinkProcedure.
		assertTrue(wiki.get(0).contains(RCSendLinkProcedure.WIKI_ADDRESS));
		List<String> modPage = game.run("click imagebutton_button_mod_page");
		assertTrue(modPage.get(0).contains(RCSendLinkProcedure.MOD_PAGE_ADDRESS));
	}

	@Test
	void escapeClosesTheScreen() {
		GameSession game = new GameSession();
		// 256 is the key code sent for Escape; text typed into a field doesn't stop the screen
		// from closing.
		game.run("/rulecontrol", "type GameRuleSpawnRadius 3", "key 256");
		assertEquals("screen none", game.screen());
	}
}
