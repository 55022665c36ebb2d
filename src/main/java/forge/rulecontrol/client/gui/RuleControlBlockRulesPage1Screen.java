/*
 * Client-side container screen for the block rule page. It paints fixed panels and draws an on or
 * off icon beside each rule, using a procedure that reads the current value from world. Every
 * button press is sent to the server as a numbered message, and the same numbered action also runs
 * locally. The world, block coordinates and player come from the menu passed to the constructor,
 * and every button reuses them. Buttons are built in m_7856_ and also stored in the static
 * guistate map shared with the menu.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCropGrowthProcedure;
import forge.rulecontrol.procedures.GRReturnNoTntProcedure;
import forge.rulecontrol.procedures.GRReturnTileDropsProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.GRReturnTrampleFarmlandProcedure;
import forge.rulecontrol.procedures.RCReturnSaplingGrowthProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlBlockRulesPage1Screen extends AbstractContainerScreen<RuleControlBlockRulesPage1Menu> {
	/**
	 * This is the menu's own static map object, not a copy, so entries put here are visible
	 * through the menu class and outlive any one screen instance. Keys are "button:" followed by
	 * the field name.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu. It is sent with every button index, both to the server
	 * and to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Client player from the menu, passed to handleButtonAction on each click.
	 */
	private final Player entity;
	/**
	 * Each button field is replaced by a fresh instance every time m_7856_ runs, and the matching
	 * guistate entry is overwritten with it.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_enable_block_drops;
	ImageButton imagebutton_button_extinguish_primed_tnt;
	ImageButton imagebutton_button_sensitive_tnt;
	ImageButton imagebutton_button_trample_farmland;
	ImageButton imagebutton_button_natural_crop_growth;
	ImageButton imagebutton_button_sapling_growth;

	/**
	 * World, position and player are copied into final fields here, so the lambdas built in
	 * m_7856_ capture fixed values for the life of this screen. The two inherited size fields are
	 * set to 205 and 240.
	 */
	public RuleControlBlockRulesPage1Screen(RuleControlBlockRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The 26-pixel selector frame at (-37, +98) surrounds the 22-pixel block rules icon drawn
		// at (-35, +100), which leaves (26 - 22) / 2 = 2 pixels of frame on each side. This slot
		// sits between the player and mob buttons (+50, +75) and the technical and item buttons
		// (+125, +150), and it is an image, not a button.
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 98, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"));
		// The left arrow is only a static image here, and no button is created for it. It spans
		// 117 to 132, where the page indicator starts, and the indicator's 54 pixels end at 186,
		// where the right arrow button begins.
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1-2.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_block_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 100, 0, 0, 22, 22, 22, 22);
		// Each rule gets an "off" icon, overdrawn with an "on" icon when the rule is enabled
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		// Indicator rows sit at +44, +67, +90, +113, +136 and +159, steps of 23. Each sits one
		// pixel below its rule button (+43, +66 and so on) in the column at +186.
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Each procedure is called with world on every pass through this method. The icons
		// therefore show whatever it returns at that moment, and the screen caches nothing.
		if (GRReturnTileDropsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnTrampleFarmlandProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnCropGrowthProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		// The procedure names do not match the row names, so only the y offset ties each icon to
		// its row. NoTnt at +136 sits beside the extinguish primed TNT button (+135), and
		// TntExplodes at +159 beside the sensitive TNT button (+158).
		if (GRReturnNoTntProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnTntExplodesProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}
		// Sapling growth's off icon is drawn apart from the other five. This still works because
		// only the order at offset +113 matters: off first, then on over it.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if (RCReturnSaplingGrowthProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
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
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// Each 22-pixel button uses a texture 44 pixels tall with yDiffTex 22, so ImageButton
		// takes the lower half of the atlas when hovered. The other buttons follow the same
		// two-halves layout.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22,
				44, e -> {
					// One click is both sent to the server and handled on this client with the
					// same index and position. The two indices in each lambda must stay equal.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(0, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(1, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22,
				44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(2, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(3, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The right arrow is 15 by 16 with a 32-pixel-tall texture and yDiffTex 16. It starts at
		// +186, right where the page indicator ends.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15,
				32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(4, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The bottom row at +190 is laid out left to right. The wiki button spans -10 to 34, the
		// mod page button 41 to 114, and the restore button 121 to 216, leaving 7-pixel gaps.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(5, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(6, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(7, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Rule rows start at -1 and are 208 pixels wide, so each reaches 207. That covers the
		// indicator column at 186 to 206 on the same row.
		imagebutton_button_enable_block_drops = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_block_drops.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(8, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_block_drops", imagebutton_button_enable_block_drops);
		this.m_142416_(imagebutton_button_enable_block_drops);
		imagebutton_button_extinguish_primed_tnt = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0,
				22, new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_extinguish_primed_tnt.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(9, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_extinguish_primed_tnt", imagebutton_button_extinguish_primed_tnt);
		this.m_142416_(imagebutton_button_extinguish_primed_tnt);
		imagebutton_button_sensitive_tnt = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_sensitive_tnt.png"), 208,
				44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(10, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_sensitive_tnt", imagebutton_button_sensitive_tnt);
		this.m_142416_(imagebutton_button_sensitive_tnt);
		imagebutton_button_trample_farmland = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_trample_farmland.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(11, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_trample_farmland", imagebutton_button_trample_farmland);
		this.m_142416_(imagebutton_button_trample_farmland);
		imagebutton_button_natural_crop_growth = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_natural_crop_growth.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(12, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_natural_crop_growth", imagebutton_button_natural_crop_growth);
		this.m_142416_(imagebutton_button_natural_crop_growth);
		// Although sapling growth is created last with index 13, it is the fourth row from the top
		// at +112, and its indicator is drawn at +113.
		imagebutton_button_sapling_growth = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_sapling_growth.png"), 208,
				44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(13, x, y, z));
					RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_sapling_growth", imagebutton_button_sapling_growth);
		this.m_142416_(imagebutton_button_sapling_growth);
	}
}
