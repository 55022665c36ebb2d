/*
 * Builds and drives a client-side container screen for the second technical game-rule page, made
 * of a stack of background textures, two text fields and seventeen image buttons. Each button
 * click sends a RuleControlTechnicalRulesPage2ButtonMessage to the server carrying the button's id
 * and the menu's x, y, z. It also runs handleButtonAction locally with the same arguments. The
 * background pass asks four GRReturn procedures about the world and paints a true icon over the
 * default false icon for each one that answers true. Every widget is also stored in the menu's
 * static guistate map. The widget fields stay null until m_7856_ builds them, so the draw, key and
 * tick overrides depend on it having run first.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDimensionTravelProcedure;
import forge.rulecontrol.procedures.GRReturnDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.GRReturnEntityDropsProcedure;
import forge.rulecontrol.procedures.GRReturnNoRaidsProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesPage2Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage2Menu> {

	/**
	 * Refers to the static map owned by the menu, so every instance of this screen writes into one
	 * shared map; each m_7856_ run puts the same keys again and replaces the previous widgets.
	 */
	private static final HashMap<String, Object> guistate = RuleControlTechnicalRulesPage2Menu.guistate;
	/**
	 * Null until m_7856_ creates them; m_6305_, m_7933_ and m_181908_ dereference them without a
	 * null check.
	 */
	EditBox GameRuleMaxEntityCramming;
	EditBox GameRuleRandomTickSpeed;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_max_entity_cramming;
	ImageButton imagebutton_button_random_tick_speed;
	ImageButton imagebutton_button_insert;
	ImageButton imagebutton_button_insert1;
	ImageButton imagebutton_button_allow_dimension_travel;
	ImageButton imagebutton_button_enable_entity_drops;
	ImageButton imagebutton_button_disable_village_raids;
	ImageButton imagebutton_button_diable_zombie_sieges;

	/**
	 * Copies the world, block coordinates and player from the menu so the button lambdas and the
	 * background procedures can use them without going back to the container.
	 */
	public RuleControlTechnicalRulesPage2Screen(RuleControlTechnicalRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every widget and texture position below is an offset from f_97735_ and f_97736_, not
		// from these two values directly.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Passed to the four GRReturn procedures on every background pass, so the icons follow the
	 * world's current state.
	 */
	private final Level world;
	/**
	 * Forwarded unchanged in every button message and in every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		GameRuleMaxEntityCramming.m_6305_(ms, mouseX, mouseY, partialTicks);
		GameRuleRandomTickSpeed.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// The side panel starts 46 px left of f_97735_, outside the area the offsets otherwise
		// start from, to hold the column of category buttons.
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The 26 px selector at (-37, +123) frames the 22 px technical rules image at (-35, +125),
		// leaving a 2 px border on each side.
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_2-3.png"));
		// The page indicator spans x+132 to x+186, exactly between the left arrow (x+117, 15 wide,
		// ending at 132) and the right arrow at x+186.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);

		// The false icons sit at y+44, 67, 90 and 113, 23 px apart, each 1 px inside the toggle
		// button rows at y+43, 66, 89 and 112. The x+186 column lies inside those 208 px wide
		// buttons.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);

		// The true icon is drawn at the same place and size as the false one, so it covers it
		// entirely. Because this check runs on every pass, a rule that changes shows up on the
		// next frame.
		if (GRReturnDimensionTravelProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnEntityDropsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnNoRaidsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnDisableZombieSiegesProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			// Returning true stops the key from reaching super after m_6915_ is called on the
			// client's player.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field receives the key and its result is returned without calling super. The
		// max entity cramming field is checked first, so if both reported focus, it would win.
		if (GameRuleMaxEntityCramming.m_93696_())
			return GameRuleMaxEntityCramming.m_7933_(key, scanCode, modifiers);
		if (GameRuleRandomTickSpeed.m_93696_())
			return GameRuleRandomTickSpeed.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		GameRuleMaxEntityCramming.m_94120_();
		GameRuleRandomTickSpeed.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Super runs first so that f_97735_, f_97736_, f_96541_ and f_96547_ are ready before any
		// widget is placed from them.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The field at x+139, 45 wide, fills the gap between its label button (x-1, 139 wide,
		// ending at x+138) and its insert button at x+185. It sits 1 px below the label row at
		// y+158.
		GameRuleMaxEntityCramming = new EditBox(this.f_96547_, this.f_97735_ + 139, this.f_97736_ + 159, 45, 20, new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming")) {
			{
				m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}
		};
		GameRuleMaxEntityCramming.m_94199_(32767);
		// Keys use a "text:" prefix for fields and "button:" for buttons, followed by the field
		// name; code that reads the map has to use the same strings.
		guistate.put("text:GameRuleMaxEntityCramming", GameRuleMaxEntityCramming);
		// The fields are registered with m_7787_, while the buttons use m_142416_; the fields are
		// drawn explicitly at the end of m_6305_.
		this.m_7787_(this.GameRuleMaxEntityCramming);
		// One row above the cramming field (y+136 against y+159, 23 px apart), lining up with its
		// own label button at y+135 and insert button at y+135.
		GameRuleRandomTickSpeed = new EditBox(this.f_96547_, this.f_97735_ + 139, this.f_97736_ + 136, 45, 20,
				new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed")) {
			{
				m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}
		};
		GameRuleRandomTickSpeed.m_94199_(32767);
		guistate.put("text:GameRuleRandomTickSpeed", GameRuleRandomTickSpeed);
		this.m_7787_(this.GameRuleRandomTickSpeed);
		// Ids are numbered in creation order, 0 to 16, not by position on screen; the message
		// handler dispatches on these numbers, so reordering or renumbering buttons changes what
		// each one does. The 44 px texture height is twice the 22 px button height, and the 22
		// passed before the location selects the lower half for the second state.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// On each click the server receives the message and the same action also runs
					// at once on the client with identical arguments.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(0, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// The category column runs down x-35 at y+50, 75, 100, 125 (drawn as a texture, not a
		// button) and 150, 25 px apart; the technical rules slot is the only one without a button.
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(1, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The arrow textures are 32 px tall for a 16 px button, the same two-state layout as the
		// 22/44 buttons.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(2, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The bottom row at y+190 holds wiki (x-10 to x+34), mod page (x+41 to x+114) and restore
		// (x+121 to x+216), with gaps of 7 px between them.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(3, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(4, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(5, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(6, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(7, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(8, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The label buttons for the two numeric rules take ids 9 and 10 and sit directly left of
		// their text fields.
		imagebutton_button_max_entity_cramming = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_max_entity_cramming.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(9, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_max_entity_cramming", imagebutton_button_max_entity_cramming);
		this.m_142416_(imagebutton_button_max_entity_cramming);
		imagebutton_button_random_tick_speed = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_random_tick_speed.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(10, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_random_tick_speed", imagebutton_button_random_tick_speed);
		this.m_142416_(imagebutton_button_random_tick_speed);
		// The insert button with id 11 is on the cramming row (y+158), while id 12 below is on the
		// random tick speed row (y+135), so the id order is the reverse of the top-to-bottom
		// order.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 158, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(11, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
		imagebutton_button_insert1 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 135, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert1.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(12, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
		this.m_142416_(imagebutton_button_insert1);
		// Ids 13 to 16 belong to the four toggle rows, in the same top-to-bottom order as the
		// procedures checked in m_7286_: dimension travel, entity drops, raids, zombie sieges.
		imagebutton_button_allow_dimension_travel = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_dimension_travel.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(13, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_allow_dimension_travel", imagebutton_button_allow_dimension_travel);
		this.m_142416_(imagebutton_button_allow_dimension_travel);
		imagebutton_button_enable_entity_drops = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_entity_drops.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(14, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_entity_drops", imagebutton_button_enable_entity_drops);
		this.m_142416_(imagebutton_button_enable_entity_drops);
		imagebutton_button_disable_village_raids = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_village_raids.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(15, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button_disable_village_raids", imagebutton_button_disable_village_raids);
		this.m_142416_(imagebutton_button_disable_village_raids);
		// The field name is reused in both the texture path and the guistate key, so renaming it
		// means renaming the asset and changing every reader of that key as well.
		imagebutton_button_diable_zombie_sieges = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_diable_zombie_sieges.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(16, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_button_diable_zombie_sieges", imagebutton_button_diable_zombie_sieges);
		this.m_142416_(imagebutton_button_diable_zombie_sieges);
	}
}
