/*
 * Draws a fixed-layout screen listing six mob-related game rules and turns clicks on its images
 * into numbered button messages. m_7286_ paints the panels from textures placed relative to
 * f_97735_ and f_97736_, then gives each of the six rule rows a false icon, overlaid with a true
 * icon when the matching GRReturn procedure reports true for world. m_7856_ builds fourteen
 * ImageButtons, stores each in the static guistate map shared with the menu, and registers it with
 * m_142416_. Each click sends the button's index (0 to 13) and the stored x, y, z to the server
 * and passes the same values to handleButtonAction on this side.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnInsomniaProcedure;
import forge.rulecontrol.procedures.GRReturnMobGriefProcedure;
import forge.rulecontrol.procedures.GRReturnMobLootProcedure;
import forge.rulecontrol.procedures.GRReturnMobSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnPatrolSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnTraderSpawnProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesPage1Screen extends AbstractContainerScreen<RuleControlMobRulesPage1Menu> {
/**
 * Static reference to the menu's map, so every instance of this screen and the menu share it; each
 * m_7856_ run puts the buttons under fixed "button:" keys, and the HashMap replaces the previous
 * entry for each key.
 */
private final static HashMap<String, Object> guistate = RuleControlMobRulesPage1Menu.guistate;
	/**
	 * Taken from the container and passed to every GRReturn procedure in m_7286_, so the icons
	 * reflect this level's values on each frame.
	 */
	private final Level world;
	/**
	 * Copied from the container and sent unchanged in every button message; the screen never
	 * changes them.
	 */
	private final int x, y, z;
	/**
	 * Only passed to handleButtonAction in the button handlers.
	 */
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_griefing;
	ImageButton imagebutton_button_mob_loot;
	ImageButton imagebutton_button_enable_mob_spawning;
	ImageButton imagebutton_button_enable_phantoms;
	ImageButton imagebutton_button_enable_wandering_traders;
	ImageButton imagebutton_button_enable_patrols;

	/**
	 * The container supplies world, position and player, so the menu's fields must be set before
	 * this constructor runs.
	 */
	public RuleControlMobRulesPage1Screen(RuleControlMobRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 205 by 240 values that the layout does not scale with; every position below is a
		// constant offset from f_97735_ and f_97736_ instead.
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
		
		// image render for rule_control:gui/main_side_panel
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// Each draw passes a drawn size equal to the texture size (here 36 by 144 of a 36 by 144
		// image), so images appear at one to one scale.
		this.m_93133_(ms, this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		
		// image render for rule_control:gui/main_center_panel
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		
		// image render for rule_control:gui/category_selector
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The category slot at y 73 to 99 is drawn as a static image rather than a button: the
		// other categories are buttons at y 50, 100, 125 and 150, and this page's own category
		// fills the gap at 75.
		this.m_93133_(ms, this.f_97735_ + -37, this.f_97736_ + 73, 0, 0, 26, 26, 26, 26);
		
		// image render for rule_control:gui/main_top_panel
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		
		// image render for rule_control:gui/button_navigate_left_off
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"));
		// The left arrow is only an image, so it cannot be clicked; the right arrow at x 186 on
		// the same row is a real button created in m_7856_.
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		
		// image render for rule_control:gui/page_indicator_1-2
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1-2.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		
		// image render for rule_control:gui/button_mob_rules
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"));
		this.m_93133_(ms, this.f_97735_ + -35, this.f_97736_ + 75, 0, 0, 22, 22, 22, 22);
		
		// image render for rule_control:gui/text_mob_gamerules
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		// Six false icons at x 186, rows 23 pixels apart (44, 67, 90, 113, 136, 159), one pixel
		// below each row button from m_7856_ (43, 66, 89, 112, 135, 158).
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		
		// image render for rule_control:gui/icon_logic_gamerule_false
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		
		// A true icon is drawn over the same spot as the false icon already there, so a row shows
		// true only when its procedure returns true; nothing is drawn over otherwise.
		if (GRReturnMobGriefProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnMobLootProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnMobSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		// The checks are not in row order: traders go to row 136 and patrols to 159, matching the
		// button rows at 135 and 158, while the check at the end of the list goes to row 113, next
		// to the phantoms button at 112.
		if (GRReturnTraderSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnPatrolSpawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnInsomniaProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		
		// Pairs with the m_69478_ call made before any image was drawn in this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true so the superclass never sees it; every
		// other key falls through to super.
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
		// Resets to false the flag that m_7856_ sets to true; the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The superclass call runs first, and every button is built afterwards from f_97735_ and
		// f_97736_, so each run of m_7856_ creates fresh buttons at positions recomputed from
		// those values.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The texture is 22 wide and 44 high with a 22 pixel step, so it holds two stacked 22 by
		// 22 frames, the second used by ImageButton for the hovered state.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The message goes to the server and handleButtonAction is also called here with the
			// same index and position, so both sides receive the same number; only the index tells
			// the buttons apart.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(0, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(1, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(2, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Its texture is 15 by 32 with a 16 pixel step, two 15 by 16 frames, the same size as the
		// left arrow image drawn in m_7286_.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(3, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The three bottom buttons at y 190 sit side by side with 7 pixel gaps: wiki spans x -10
		// to 34, mod page 41 to 114, restore 121 to 216.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(4, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(5, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(6, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Fills the y 100 category slot; with indices assigned in creation order rather than
		// screen order, this button gets 7 although it sits between the 0 and 1 buttons.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(7, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Each rule row button is 208 by 22 from x -1, wide enough to cover the row including the
		// icon drawn at x 186, so clicking anywhere on the row sends its index.
		imagebutton_button_mob_griefing = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_griefing.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(8, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_griefing", imagebutton_button_mob_griefing);
		this.m_142416_(imagebutton_button_mob_griefing);
		imagebutton_button_mob_loot = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_loot.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(9, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_loot", imagebutton_button_mob_loot);
		this.m_142416_(imagebutton_button_mob_loot);
		imagebutton_button_enable_mob_spawning = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_mob_spawning.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(10, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_mob_spawning", imagebutton_button_enable_mob_spawning);
		this.m_142416_(imagebutton_button_enable_mob_spawning);
		// Row index 11 at y 112 lines up with the icon drawn at y 113, which m_7286_ sets from the
		// check it makes last.
		imagebutton_button_enable_phantoms = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_phantoms.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(11, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_phantoms", imagebutton_button_enable_phantoms);
		this.m_142416_(imagebutton_button_enable_phantoms);
		imagebutton_button_enable_wandering_traders = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 135, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_wandering_traders.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(12, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_wandering_traders", imagebutton_button_enable_wandering_traders);
		this.m_142416_(imagebutton_button_enable_wandering_traders);
		// Last button and highest index, 13; its row at y 158 lines up with the patrol icon at
		// 159.
		imagebutton_button_enable_patrols = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_patrols.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(13, x, y, z));
			RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_patrols", imagebutton_button_enable_patrols);
		this.m_142416_(imagebutton_button_enable_patrols);
	}
}
