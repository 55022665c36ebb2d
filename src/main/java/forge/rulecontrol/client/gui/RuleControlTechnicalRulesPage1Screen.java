/*
 * Client screen for a menu: it draws a layered set of panel textures and six on/off icons, and in
 * m_7856_ builds fourteen image buttons. Each icon's state is read from the world on every
 * background draw through one of six procedure calls, so the icons follow the current world. Every
 * button click does the same two things with its own index from 0 to 13: it sends a
 * RuleControlTechnicalRulesPage1ButtonMessage with that index and the menu's x, y, z to the
 * server, and calls the message's static handleButtonAction on the client with the stored player.
 * The world, position and player come from the menu in the constructor, and each button is also
 * put in the menu's static guistate map. m_7856_ sets a keyboard-handler flag to true that m_7379_
 * sets back to false.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnAdvancementsProcedure;
import forge.rulecontrol.procedures.GRReturnDaylightCycleProcedure;
import forge.rulecontrol.procedures.GRReturnFireTickProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnWeatherCycleProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesPage1Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage1Menu> {
	/**
	 * The same map instance as the menu's static guistate, so anything put here can be seen
	 * through the menu class too, and it outlives any one screen.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Position passed unchanged into every button message; the screen itself never reads it
	 * otherwise.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * One field per button, each assigned in m_7856_ and replaced whenever m_7856_ runs again.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_enable_daylight_cycle;
	ImageButton imagebutton_button_weather_cycle;
	ImageButton imagebutton_button_enable_fire_spread;
	ImageButton imagebutton_button_show_worldtime;
	ImageButton imagebutton_button_show_coords;
	ImageButton imagebutton_button_announce_advancements;

	/**
	 * Copies world, position and player from the menu once, so button handlers and the icon checks
	 * use the menu's values, not ones looked up later.
	 */
	public RuleControlTechnicalRulesPage1Screen(RuleControlTechnicalRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed screen size; the drawing in m_7286_ goes past it, to f_97735_ - 46 on the left and
		// f_97736_ + 210 at the bottom of the lowest buttons.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Order matters: m_7333_ runs before super and m_7025_ after, so m_7025_'s output lands on top
	 * of everything super draws.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Textures are drawn in sequence and each later one paints over earlier ones; every position
	 * is an offset from f_97735_ and f_97736_, so the whole layout moves as one block.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The 26x26 selector at (-37, 123) frames the 22x22 technical icon drawn below at (-35,
		// 125), leaving a 2-pixel border on each side: 26 - 22 = 4, split as 2 and 2.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// Left arrow and page indicator are plain images, not buttons; they sit edge to edge with
		// the right arrow button: 117 + 15 = 132 where the indicator starts, and 132 + 54 = 186
		// where the right arrow starts.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"));
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1-3.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		// Six false icons, one per rule row, at y offsets 44 to 159 in steps of 23, each one pixel
		// below the top of the matching 22-high row button built in m_7856_ (43, 66, ... 158).
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// A true icon is painted over the false one at the same spot only when its procedure
		// returns true for the current world; since this runs on every draw, a rule changed while
		// the screen is open shows on the next frame.
		if (GRReturnDaylightCycleProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnWeatherCycleProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnFireTickProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnWorldTimeProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		// Same pattern as the rows above; the sixth check at y 159 follows below.
		if (GRReturnShowCoordsTRUEProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnAdvancementsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}
		// Last call of the method, made after all icons are drawn.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is taken here: m_6915_ is called on the client player and true is returned, so
	 * super never handles that key; every other key goes to super unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Adds nothing to super; kept as an override point.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Empty body, and super is not called, so whatever super would draw in this step is not drawn
	 * on this screen.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	/**
	 * Runs super first, then sets the keyboard-handler flag back to false, undoing the true set in
	 * m_7856_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Must call super first so f_97735_ and f_97736_ hold their current values before the buttons
	 * are placed from them.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each ImageButton takes a texture twice as tall as the button (22 high, 44 texture) with
		// a 22-pixel step, so the texture holds two stacked frames: the top one in the normal
		// state, the lower one when the button is highlighted.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// The index is the only value telling the buttons apart in the message, so the
					// numbers 0 to 13 must stay in step with what handleButtonAction and the
					// server side expect for each index.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(0, x, y, z));
					// The same action also runs locally right away, with the player copied in the
					// constructor, and does not wait for the server.
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is "button:" plus the field name; rebuilding the screen uses the same keys, so
		// the map keeps only the newest button objects.
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(1, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Placed at (186, 17), right after the page indicator ends; its texture is 15 by 32 with a
		// 16-pixel step, two 16-high frames.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(2, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The bottom row at y + 190 starts right below the center panel, which ends at 34 + 155 =
		// 189; wiki spans -10 to 34, mod page 41 to 114, restore 121 to 216, with 7-pixel gaps,
		// matching the center panel's width from -10 to -10 + 226 = 216.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(3, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(4, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(5, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// The category buttons are set in a column at x - 35, 25 apart: player at 50, mob at 75,
		// block at 100, the drawn technical icon at 125, item at 150; the indices follow build
		// order, not this screen order.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(6, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(7, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// Six full-width rule rows from x - 1 to x + 207, 22 high and 23 apart, leaving a 1-pixel
		// gap; indices 8 to 13 go top to bottom, in the same order as the six icon checks in
		// m_7286_.
		imagebutton_button_enable_daylight_cycle = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_daylight_cycle.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(8, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_daylight_cycle", imagebutton_button_enable_daylight_cycle);
		this.m_142416_(imagebutton_button_enable_daylight_cycle);
		imagebutton_button_weather_cycle = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_weather_cycle.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(9, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_weather_cycle", imagebutton_button_weather_cycle);
		this.m_142416_(imagebutton_button_weather_cycle);
		imagebutton_button_enable_fire_spread = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_fire_spread.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(10, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_fire_spread", imagebutton_button_enable_fire_spread);
		this.m_142416_(imagebutton_button_enable_fire_spread);
		imagebutton_button_show_worldtime = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_show_worldtime.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(11, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_show_worldtime", imagebutton_button_show_worldtime);
		this.m_142416_(imagebutton_button_show_worldtime);
		imagebutton_button_show_coords = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_show_coords.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(12, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_show_coords", imagebutton_button_show_coords);
		this.m_142416_(imagebutton_button_show_coords);
		// Last row: 158 + 22 = 180, which ends inside the center panel's bottom edge at 189.
		imagebutton_button_announce_advancements = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_announce_advancements.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(13, x, y, z));
					RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_announce_advancements", imagebutton_button_announce_advancements);
		this.m_142416_(imagebutton_button_announce_advancements);
	}
}
