/*
 * Client screen for a second page of mob gamerule toggles, built on a RuleControlMobRulesPage2Menu
 * whose world, block position and player it copies when it is constructed. On each frame the
 * background method draws fixed panel textures and, for four rows, a false icon that is drawn over
 * with a true icon when the matching GRReturn…Procedure returns true for the world. m_7856_ builds
 * twelve image buttons and stores each one in the menu's shared guistate map. When clicked, a
 * button sends a RuleControlMobRulesPage2ButtonMessage carrying its numeric id and the coordinates
 * to the server, then runs handleButtonAction locally with the same values. m_7856_ sets m_90926_
 * on f_91068_ to true, and m_7379_ sets it back to false.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnForgiveDeadPlayersProcedure;
import forge.rulecontrol.procedures.GRReturnSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.GRReturnTamingProcedure;
import forge.rulecontrol.procedures.GRReturnUniversalAngerProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesPage2Screen extends AbstractContainerScreen<RuleControlMobRulesPage2Menu> {
	/**
	 * This is the menu's static map, so every instance of this screen and the menu share it. Each
	 * m_7856_ call overwrites the same "button:" keys with the newly built buttons, and this class
	 * never removes any entry.
	 */
	private final static HashMap<String, Object> guistate = RuleControlMobRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * These are block coordinates taken from the menu. They travel unchanged in every button
	 * message, so both the server-side and local handling receive the position the menu was opened
	 * for.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields hold the buttons after m_7856_. They are replaced with new objects each time
	 * m_7856_ runs.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_forgive_dead_players;
	ImageButton imagebutton_button_enable_taming;
	ImageButton imagebutton_button_universal_anger;
	ImageButton imagebutton_button_slow_baby_zombies;

	public RuleControlMobRulesPage2Screen(RuleControlMobRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world is copied from the menu before any other method runs. It drives the four
		// gamerule checks while drawing, and x, y, z and entity feed the button actions.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These inherited fields get fixed values of 205 and 240. They do not follow the texture
		// sizes drawn below; the centre panel, for example, is 226 wide.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the inherited method and m_7025_ after it. Anything m_7025_ draws
		// therefore lands on top of what super draws, and swapping the calls would change that
		// layering.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		// This is the setup before the first texture is bound. It is paired with the closing
		// RenderSystem call at the end of the method, so any new drawing belongs between the two.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// Each position is an offset from f_97735_ and f_97736_, so the whole layout moves with
		// those two values. A negative offset such as -46 puts the side panel left of that origin.
		// Width and height equal the texture size in every m_93133_ call, so each image is drawn
		// whole at 1:1.
		this.m_93133_(poseStack, this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(poseStack, this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		this.m_93133_(poseStack, this.f_97735_ + -37, this.f_97736_ + 73, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(poseStack, this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"));
		this.m_93133_(poseStack, this.f_97735_ + -35, this.f_97736_ + 75, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"));
		this.m_93133_(poseStack, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The page indicator and the right arrow are plain images, not buttons, so the right arrow
		// cannot be clicked here. On this page only the left arrow at 117,17 reacts to clicks.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_2-2.png"));
		this.m_93133_(poseStack, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"));
		this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		// All four rows first get the false icon at x 186 and y 44, 67, 90 and 113, 23 pixels
		// apart and one pixel below the button rows at 43, 66, 89 and 112. Because the procedures
		// are queried on every frame, the icons follow gamerule changes without any cached state.
		this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		// Draw the "true" icon over the "false" one for each enabled gamerule
		if (GRReturnForgiveDeadPlayersProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnUniversalAngerProcedure.execute(world)) {
			// Each true icon must use the same y as its false icon and its button. Universal anger
			// at 67 sits on the button at 66 and taming at 90 on the button at 89, although taming
			// has the lower message id.
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnTamingProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnSlowBabyZombieProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(poseStack, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		// This closes the setup opened at the start of the method. It runs even when no true icon
		// was drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here before the inherited handler. It calls m_6915_ on
		// f_96541_.f_91074_ and returns true so the key is consumed. Any other key falls through
		// to super.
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
		// After super, this sets m_90926_ to false, reversing the true set in m_7856_. It reaches
		// the client through Minecraft.m_91087_() rather than the f_96541_ field that m_7856_
		// uses.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// All twelve buttons are rebuilt each time this runs. Every button follows the same three
		// steps: construct it, store it in guistate, register it with m_142416_. Ids 0 to 11
		// follow construction order, not their order on screen.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The ImageButton arguments are position, a 22×22 size, texture start 0,0, and a vertical
		// offset of 22 into a 22×44 image, so the second state comes from the lower half. The
		// 20-high buttons use 40-high images and the 208-wide rows use 208×44 in the same way.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// The message goes to the server first, then the same action runs locally with
					// entity. The id in both calls must stay equal, here 0.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(0, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(1, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(2, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom row shares y 190: wiki at -10 (44 wide), mod page at 41 (73 wide) and restore
		// at 121 (95 wide).
		imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(3, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(4, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(5, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(6, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Id 7 is the only page navigation button. It sits at x 117, just left of the page
		// indicator drawn at 132.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(7, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The four rule rows share x -1 and width 208 and are stacked at y 43, 66, 89 and 112.
		// Taming (id 9) is built before universal anger (id 10) even though taming sits lower on
		// screen.
		imagebutton_button_forgive_dead_players = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_forgive_dead_players.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(8, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_forgive_dead_players", imagebutton_button_forgive_dead_players);
		this.m_142416_(imagebutton_button_forgive_dead_players);
		imagebutton_button_enable_taming = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_taming.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(9, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_taming", imagebutton_button_enable_taming);
		this.m_142416_(imagebutton_button_enable_taming);
		imagebutton_button_universal_anger = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_universal_anger.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(10, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_universal_anger", imagebutton_button_universal_anger);
		this.m_142416_(imagebutton_button_universal_anger);
		// Id 11 is the last of the twelve. Its row at y 112 lines up with the icon at y 113 and
		// with the GRReturnSlowBabyZombieProcedure check.
		imagebutton_button_slow_baby_zombies = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_slow_baby_zombies.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(11, x, y, z));
					RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_slow_baby_zombies", imagebutton_button_slow_baby_zombies);
		this.m_142416_(imagebutton_button_slow_baby_zombies);
	}
}
