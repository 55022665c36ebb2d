/*
 * Covers the restore flow of every rule page: reach the page, flip one row, open its restore page,
 * then confirm or cancel. Confirm must put the rule back to its default on both server and client
 * and return to the page; restore-all resets every page at once and lands on player rules page 1.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.init.RuleControlModGameRules;

import java.util.List;

import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

class RestoreTest {
	/** A page: the clicks that reach it from /rulecontrol, a row on it and that row's rule and default. */
	private record Page(String screen, String toggle, GameRules.Key<GameRules.BooleanValue> rule, boolean byDefault, String... path) {
	}

	/**
	 * Eleven pages, which is the count of "restored" lines restore-all must print; the cancel test
	 * picks index 6, BlockRulesPage2.
	 */
	private static final Page[] PAGES = {
			new Page("PlayerRulesPage1", "protect_inventory", GameRules.f_46133_, false),
			new Page("PlayerRulesPage2", "disable_hunger", RuleControlModGameRules.DISABLEHUNGER, false, "navigate_right"),
			new Page("PlayerRulesPage3", "enable_pvp", RuleControlModGameRules.ENABLEPVP, true, "navigate_right", "navigate_right"),
			new Page("MobRulesPage1", "mob_griefing", GameRules.f_46132_, true, "mob_rules"),
			new Page("MobRulesPage2", "slow_baby_zombies", RuleControlModGameRules.SLOWBABYZOMBIE, false, "mob_rules", "navigate_right"),
			new Page("BlockRulesPage1", "sensitive_tnt", RuleControlModGameRules.TNTEXPLODES, false, "block_rules"),
			new Page("BlockRulesPage2", "enable_command_blocks", RuleControlModGameRules.CMDBLOCKSENABLED, true, "block_rules", "navigate_right"),
			new Page("TechnicalRulesPage1", "show_coords", RuleControlModGameRules.SHOWCOORDINATES, false, "technical_rules"),
			new Page("TechnicalRulesPage2", "disable_village_raids", GameRules.f_46154_, false, "technical_rules", "navigate_right"),
			new Page("TechnicalRulesPage3", "allow_chat", RuleControlModGameRules.ENABLECHAT, true, "technical_rules", "navigate_right", "navigate_right"),
			new Page("ItemRulesPage1", "drop_items", RuleControlModGameRules.MANUALITEMDROP, true, "item_rules")};

	/**
	 * Every path starts from /rulecontrol, which opens player rules page 1; an empty path stays
	 * there.
	 */
	private static void open(GameSession game, Page page) {
		game.run("/rulecontrol");
		for (String button : page.path)
			game.run("click imagebutton_button_" + button);
	}

	private static String screenOf(Page page) {
		// Item pages' screens are named without the "l": "ItemRulesPage1" gives "screen
		// RuleControItemRulesPage1Screen", while "MobRulesPage1" gives "screen
		// RuleControlMobRulesPage1Screen".
		return "screen RuleContro" + (page.screen.startsWith("Item") ? "" : "l") + page.screen + "Screen";
	}

	@Test
	void everyPageRestoresItsDefaultsOnConfirmAndReopens() {
		GameSession game = new GameSession();
		for (Page page : PAGES) {
			open(game, page);
			assertEquals(screenOf(page), game.screen());
			game.run("click imagebutton_button_" + page.toggle, "click imagebutton_button_restore");
			// The toggle must have moved the rule off its default first, or the restore below
			// would prove nothing.
			assertEquals(!page.byDefault, game.serverRules().m_46207_(page.rule), page.screen);
			// Restore screens keep the full "RuleControlRestore" prefix even for the item page.
			assertEquals("screen RuleControlRestore" + page.screen + "Screen", game.screen());
			List<String> out = game.run("click imagebutton_button_confirm");
			// Confirm resets the server's rule and the client's copy alike, and prints a "restored
			// to default values" line.
			assertEquals(page.byDefault, game.serverRules().m_46207_(page.rule), page.screen);
			assertEquals(page.byDefault, game.clientRules().m_46207_(page.rule), page.screen);
			assertTrue(GameSession.has(out, "restored to default values"), page.screen + out);
			assertEquals(screenOf(page), game.screen());
		}
	}

	@Test
	void cancelReopensThePageUnchanged() {
		GameSession game = new GameSession();
		Page page = PAGES[6];
		open(game, page);
		game.run("click imagebutton_button_" + page.toggle, "click imagebutton_button_restore");
		List<String> out = game.run("click imagebutton_button_cancel");
		// Cancel prints nothing, leaves the toggled value in place and returns to the page.
		assertEquals(List.of(), out);
		assertEquals(!page.byDefault, game.serverRules().m_46207_(page.rule));
		assertEquals(screenOf(page), game.screen());
	}

	@Test
	void restoreAllConfirmRestoresEveryPage() {
		GameSession game = new GameSession();
		for (Page page : PAGES) {
			open(game, page);
			game.run("click imagebutton_button_" + page.toggle);
		}
		// Two integer rules are also changed so restore-all is seen to reset number rules, not
		// only the toggled booleans.
		game.run("/gamerule maxCommandChainLength 5", "/gamerule randomTickSpeed 9", "/rulecontrol restoreAll");
		assertEquals("screen RuleControlRestoreAllScreen", game.screen());
		List<String> out = game.run("click imagebutton_button_confirm");
		// One "restored to default values" line per page, eleven in all.
		assertEquals(11, out.stream().filter(l -> l.contains("restored to default values")).count(), out.toString());
		for (Page page : PAGES)
			assertEquals(page.byDefault, game.serverRules().m_46207_(page.rule), page.screen);
		// These are the expected defaults of the two integer rules changed above, replacing the 5
		// and 9 just set.
		assertEquals(65536, game.serverRules().m_46215_(GameRules.f_46152_));
		assertEquals(3, game.serverRules().m_46215_(GameRules.f_46143_));
		// Unlike a single-page confirm, restore-all returns to player rules page 1.
		assertEquals("screen RuleControlPlayerRulesPage1Screen", game.screen());
	}

	@Test
	void restoreAllCancelClosesTheScreen() {
		GameSession game = new GameSession();
		// Cancel on restore-all closes the screen instead of reopening a page, and the
		// keepInventory value set by command survives.
		game.run("/gamerule keepInventory true", "/rulecontrol restoreAll", "click imagebutton_button_cancel");
		assertEquals("screen none", game.screen());
		assertTrue(game.serverRules().m_46207_(GameRules.f_46133_));
	}
}
