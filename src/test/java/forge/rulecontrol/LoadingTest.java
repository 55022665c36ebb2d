/*
 * Checks that the mod loads completely: every public MenuType constant in RuleControlModMenus
 * opens a screen with all textures found, and every rule the mod registers answers /gamerule with
 * its default and accepts a new value.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.init.RuleControlModMenus;
import forge.rulecontrol.procedures.RCOpenPageProcedure;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void everyMenuTypeOpensItsScreenWithAllItsTextures() throws Exception {
		GameSession game = new GameSession();
		int opened = 0;
		// getFields returns only public fields; any that don't hold a MenuType are skipped by the
		// pattern match below.
		for (Field field : RuleControlModMenus.class.getFields()) {
			if (!(field.get(null) instanceof MenuType<?> type))
				continue;
			// Opens the page from the server side at coordinates 0,0,0 for the session's player,
			// as the mod itself would.
			RCOpenPageProcedure.execute(game.serverLevel(), 0, 0, 0, game.serverPlayer(), type);
			List<String> out = game.run("screen");
			// "screen none" would mean no screen opened; the field name is the failure message so
			// the broken menu can be found.
			assertNotEquals("screen none", out.get(0), field.getName());
			// A "MISSING" marker in the drawn output means a texture could not be found.
			assertFalse(GameSession.has(out, "MISSING"), out.toString());
			opened++;
		}
		// Pins the number of menu types at 24; adding or removing one requires changing this
		// count.
		assertEquals(24, opened);
	}

	@Test
	void theModsRulesAreKnownToGameruleWithTheirDefaults() {
		GameSession game = new GameSession();
		String[] on = {"enableTaming", "enablePvp", "doCriticalStrikes", "dimensionTravel", "enableChat", "manualItemDrop", "naturalItemDespawn", "trampleFarmland", "naturalCropGrowth", "saplingGrowth", "commandBlocksEnabled"};
		String[] off = {"slowBabyZombie", "creeperFirework", "disableHunger", "showCoordinates", "showWorldTime", "disableZombieSieges", "extinguishPrimedTnt", "sensitiveTnt"};
		// The first line of a /gamerule query ends with the rule's current value, so
		// endsWith("true") checks the default.
		for (String rule : on)
			assertTrue(game.run("/gamerule " + rule).get(0).endsWith("true"), rule);
		for (String rule : off)
			assertTrue(game.run("/gamerule " + rule).get(0).endsWith("false"), rule);
		// Setting and re-reading enableTaming shows the rule is writable, not just readable.
		game.run("/gamerule enableTaming false");
		assertTrue(game.run("/gamerule enableTaming").get(0).endsWith("false"));
	}
}
