/*
 * Binds the mod's menu types, held as constants in RuleControlModMenus, to the client screen
 * classes that draw them, once during client setup. A single static listener on the mod event bus
 * receives FMLClientSetupEvent. Inside work queued on that event, it passes each menu constant,
 * together with a constructor reference to its screen, to MenuScreens.m_96206_. The pairs fall
 * into two groups: the rule-editing pages and their restore counterparts, followed by the password
 * and restore-all screens.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.client.gui.RuleControItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlInsertPasswordScreen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreAllScreen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage3Screen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Because the annotation is limited to Dist.CLIENT, the screen classes imported above are only
 * loaded in a client distribution, and this listener is not subscribed on a dedicated server. It
 * sits on the MOD bus because FMLClientSetupEvent is a mod lifecycle event, not a game event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModScreens {
	/**
	 * EventBusSubscriber registers static methods marked with SubscribeEvent, and the parameter
	 * type chooses the event, so the method name means nothing to the bus.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the setup event has been
		// delivered, so the MenuScreens calls below do not run on the thread that handed over the
		// event.
		event.enqueueWork(() -> {
			// Each call pairs one menu constant with the constructor of the screen that opens for
			// it. Crossing a constant with the wrong screen here swaps which page appears, so the
			// page name in the constant and in the screen class must match on each line.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1, RuleControlPlayerRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_2, RuleControlPlayerRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_3, RuleControlPlayerRulesPage3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1, RuleControlBlockRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_2, RuleControlBlockRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1, RuleControlMobRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_2, RuleControlMobRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1, RuleControlTechnicalRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_2, RuleControlTechnicalRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3, RuleControlTechnicalRulesPage3Screen::new);
			// Item rules have a single editing page, mirrored by a single restore page further
			// down.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1, RuleControItemRulesPage1Screen::new);
			
			
			// Restore screens follow in the order player, mob, technical, block, item. Each
			// editing page above has one restore page with the same group and page number, so a
			// page added to an editing group needs its restore pairing here as well.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1, RuleControlRestorePlayerRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2, RuleControlRestorePlayerRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3, RuleControlRestorePlayerRulesPage3Screen::new);
			
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1, RuleControlRestoreMobRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2, RuleControlRestoreMobRulesPage2Screen::new);
			
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1, RuleControlRestoreTechnicalRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2, RuleControlRestoreTechnicalRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3, RuleControlRestoreTechnicalRulesPage3Screen::new);
			
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1, RuleControlRestoreBlockRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2, RuleControlRestoreBlockRulesPage2Screen::new);
			
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1, RuleControlRestoreItemRulesPage1Screen::new);
			
			// The password and restore-all screens stand outside the paged groups and have no
			// numbered counterpart.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD, RuleControlInsertPasswordScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_ALL, RuleControlRestoreAllScreen::new);
			
		});
	}
}
