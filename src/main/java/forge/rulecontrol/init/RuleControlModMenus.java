/*
 * Creates one menu type for each rule, restore, password and restore-all page and registers them
 * in the menu type registry. Each field's initialiser builds its type through register, which also
 * collects it in a list; when the loader fires the registry event for menu types,
 * registerContainers hands the whole list over at once. The fields are what other code passes when
 * it opens a page, as the command and the button messages do.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

/**
 * One menu type per screen. RuleControlModScreens pairs each of them with its screen on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModMenus {
	/**
	 * Must stay above every field that calls register: static initialisers run top to bottom, so a
	 * list declared later would still be null when the first register call adds to it, and loading
	 * the class would fail with a NullPointerException.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * The factory runs on the client with the window id, the player's inventory and the buffer of
	 * extra data the server wrote when opening the page.
	 */
	public static final MenuType<RuleControlPlayerRulesPage1Menu> RULE_CONTROL_PLAYER_RULES_PAGE_1 = register("rule_control_player_rules_page_1", (id, inv, extraData) -> new RuleControlPlayerRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlPlayerRulesPage2Menu> RULE_CONTROL_PLAYER_RULES_PAGE_2 = register("rule_control_player_rules_page_2", (id, inv, extraData) -> new RuleControlPlayerRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlPlayerRulesPage3Menu> RULE_CONTROL_PLAYER_RULES_PAGE_3 = register("rule_control_player_rules_page_3", (id, inv, extraData) -> new RuleControlPlayerRulesPage3Menu(id, inv, extraData));
	/**
	 * Every rule page here has a restore page below with the same category and number: three
	 * player, two block, two mob, three technical and one item page.
	 */
	public static final MenuType<RuleControlBlockRulesPage1Menu> RULE_CONTROL_BLOCK_RULES_PAGE_1 = register("rule_control_block_rules_page_1", (id, inv, extraData) -> new RuleControlBlockRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlBlockRulesPage2Menu> RULE_CONTROL_BLOCK_RULES_PAGE_2 = register("rule_control_block_rules_page_2", (id, inv, extraData) -> new RuleControlBlockRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlMobRulesPage1Menu> RULE_CONTROL_MOB_RULES_PAGE_1 = register("rule_control_mob_rules_page_1", (id, inv, extraData) -> new RuleControlMobRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlMobRulesPage2Menu> RULE_CONTROL_MOB_RULES_PAGE_2 = register("rule_control_mob_rules_page_2", (id, inv, extraData) -> new RuleControlMobRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlTechnicalRulesPage1Menu> RULE_CONTROL_TECHNICAL_RULES_PAGE_1 = register("rule_control_technical_rules_page_1", (id, inv, extraData) -> new RuleControlTechnicalRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlTechnicalRulesPage2Menu> RULE_CONTROL_TECHNICAL_RULES_PAGE_2 = register("rule_control_technical_rules_page_2", (id, inv, extraData) -> new RuleControlTechnicalRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlTechnicalRulesPage3Menu> RULE_CONTROL_TECHNICAL_RULES_PAGE_3 = register("rule_control_technical_rules_page_3", (id, inv, extraData) -> new RuleControlTechnicalRulesPage3Menu(id, inv, extraData));
	/**
	 * The registry name is the id by which client and server match this menu type, so it must stay
	 * exactly as written on both sides.
	 */
	public static final MenuType<RuleControItemRulesPage1Menu> RULE_CONTRO_ITEM_RULES_PAGE_1 = register("rule_contro_item_rules_page_1", (id, inv, extraData) -> new RuleControItemRulesPage1Menu(id, inv, extraData));
	/**
	 * The restore types come after all rule types; their place in REGISTRY only sets the order in
	 * which they are passed to registerAll.
	 */
	public static final MenuType<RuleControlRestorePlayerRulesPage1Menu> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1 = register("rule_control_restore_player_rules_page_1", (id, inv, extraData) -> new RuleControlRestorePlayerRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestorePlayerRulesPage2Menu> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2 = register("rule_control_restore_player_rules_page_2", (id, inv, extraData) -> new RuleControlRestorePlayerRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestorePlayerRulesPage3Menu> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3 = register("rule_control_restore_player_rules_page_3", (id, inv, extraData) -> new RuleControlRestorePlayerRulesPage3Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreMobRulesPage1Menu> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1 = register("rule_control_restore_mob_rules_page_1", (id, inv, extraData) -> new RuleControlRestoreMobRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreMobRulesPage2Menu> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2 = register("rule_control_restore_mob_rules_page_2", (id, inv, extraData) -> new RuleControlRestoreMobRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreTechnicalRulesPage1Menu> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1 = register("rule_control_restore_technical_rules_page_1", (id, inv, extraData) -> new RuleControlRestoreTechnicalRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreTechnicalRulesPage2Menu> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2 = register("rule_control_restore_technical_rules_page_2", (id, inv, extraData) -> new RuleControlRestoreTechnicalRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreTechnicalRulesPage3Menu> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3 = register("rule_control_restore_technical_rules_page_3", (id, inv, extraData) -> new RuleControlRestoreTechnicalRulesPage3Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreBlockRulesPage1Menu> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1 = register("rule_control_restore_block_rules_page_1", (id, inv, extraData) -> new RuleControlRestoreBlockRulesPage1Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreBlockRulesPage2Menu> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2 = register("rule_control_restore_block_rules_page_2", (id, inv, extraData) -> new RuleControlRestoreBlockRulesPage2Menu(id, inv, extraData));
	public static final MenuType<RuleControlRestoreItemRulesPage1Menu> RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1 = register("rule_control_restore_item_rules_page_1", (id, inv, extraData) -> new RuleControlRestoreItemRulesPage1Menu(id, inv, extraData));
	/**
	 * The command opens this page instead of player rules page 1 while the level is locked with a
	 * password.
	 */
	public static final MenuType<RuleControlInsertPasswordMenu> RULE_CONTROL_INSERT_PASSWORD = register("rule_control_insert_password", (id, inv, extraData) -> new RuleControlInsertPasswordMenu(id, inv, extraData));
	/**
	 * The restoreAll branch of the command opens this type.
	 */
	public static final MenuType<RuleControlRestoreAllMenu> RULE_CONTROL_RESTORE_ALL = register("rule_control_restore_all", (id, inv, extraData) -> new RuleControlRestoreAllMenu(id, inv, extraData));

	/**
	 * Builds the type from the factory, names it and records it; the returned object is the same
	 * instance that registerContainers later registers, so comparisons against these fields match
	 * the registered type.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		// The factory is accepted directly because IContainerFactory extends the supplier
		// interface that MenuType takes.
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		// Only the path is given here; the name is set during static initialisation, so it is in
		// place before registerAll runs.
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	/**
	 * Referring to REGISTRY here first loads this class if nothing has, so every field above has
	 * run register and the list is full before it is copied.
	 */
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// toArray with an empty array returns a new array of exactly the list's size, so every
		// type in the list is registered, in list order, in this one call.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
