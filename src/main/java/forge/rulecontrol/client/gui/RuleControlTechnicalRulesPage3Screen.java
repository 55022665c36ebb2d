/*
 * Draws the third page of a rule settings screen. It lays out fixed panel images and, on every
 * background draw, asks six GRReturn...Procedure checks on the world whether to show a true or a
 * false icon on each row. It registers fourteen image buttons, and each one does two things with
 * the same arguments: it sends a RuleControlTechnicalRulesPage3ButtonMessage carrying its own
 * index (0 to 13) and the container's x, y, z to the server, and it calls handleButtonAction
 * locally. The constructor copies the world, position and player from the menu. m_7856_ builds the
 * buttons and also stores them in the static guistate map shared with the menu class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnChatConversationProcedure;
import forge.rulecontrol.procedures.GRReturnCmdFeedbackProcedure;
import forge.rulecontrol.procedures.GRReturnElytraCheckProcedure;
import forge.rulecontrol.procedures.GRReturnLogAdminCmdsProcedure;
import forge.rulecontrol.procedures.GRReturnReducedDebugProcedure;
import forge.rulecontrol.procedures.GRReturnSpecChunksProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesPage3Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage3Menu> {
	/**
	 * This is the same map object as RuleControlTechnicalRulesPage3Menu.guistate, so entries put
	 * here in m_7856_ can be seen through the menu class. Keys are "button:" plus the field name,
	 * so building the buttons again overwrites the earlier entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage3Menu.guistate;
	private final Level world;
	/**
	 * This block position is copied from the menu, and every button message carries these three
	 * values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each widget field is assigned in m_7856_ and replaced whenever that method runs again.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_allow_chat;
	ImageButton imagebutton_button_disable_elytra_check;
	ImageButton imagebutton_button_spectators_load_chunks;
	ImageButton imagebutton_button_reduced_debig_info;
	ImageButton imagebutton_button_enable_cmd_feedback;
	ImageButton imagebutton_button_admin_cmds_in_server_log;

	public RuleControlTechnicalRulesPage3Screen(RuleControlTechnicalRulesPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world, position and player are copied once here, so the render checks and click
		// handlers read these fields rather than the menu.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two inherited size fields are set to 205 and 240 before any layout runs. All drawing
		// and button positions below are offsets from f_97735_ and f_97736_. Some offsets are
		// negative (down to -46), so parts of the page sit left of that origin.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order of these three calls fixes the order in which whatever they draw is layered.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call on slot 0 selects the texture that the next m_93133_ call uses, so
		// the two must stay paired. Images drawn later overlap earlier ones.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The 26-pixel selector frame at (-37, +123) surrounds the 22-pixel image drawn at (-35,
		// +125), leaving a 2-pixel border on each side. That image fills the +125 slot in the left
		// column, which the category buttons (+50, +75, +100, +150, spaced 25 apart) leave empty.
		// This page's own category is therefore shown but has no button.
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		// The right arrow is only an image here, and no widget is registered at (+186, +17), so of
		// the two arrows only the left one at +117 responds to clicks.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_3-3.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// All six rows first get the false icon at x +186, with y running from +44 to +159 in
		// steps of 23, which is each row button's y plus one.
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
		// When a procedure returns true, the true icon is drawn at the same spot on top of the
		// false one. The world is queried on every background draw and nothing is cached. Rows top
		// to bottom: chat +44, elytra +67, spectator chunks +90, reduced debug +113, command
		// feedback +136, admin log +159.
		if (GRReturnChatConversationProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnElytraCheckProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnSpecChunksProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnReducedDebugProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnCmdFeedbackProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnLogAdminCmdsProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never receives that key. Every other key falls through to
		// super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only the superclass behaviour runs here.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		// Resets the f_91068_ flag that m_7856_ sets to true, so the flag is only true between
		// opening and closing this screen. Dropping either call leaves the two out of step.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The superclass call runs before any position is read from f_97735_ and f_97736_ below.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Arguments are position, a 22x22 size, texture origin 0,0, a vertical offset of 22 and a
		// 22x44 texture, so the atlas holds two 22-pixel frames stacked vertically. Every button
		// below follows this pattern, with the offset equal to the button height and the texture
		// height twice it.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// The index is the only argument that differs between buttons. It runs 0 to 13
					// in creation order, and the same value goes to the server message and to the
					// local handleButtonAction call, so renumbering a button changes what both
					// sides receive.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(0, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The widget is stored under its field name so holders of guistate can find it, and only
		// then passed to m_142416_.
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(1, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom bar sits at y +190. Wiki spans -10 to +34, mod page +41 to +114, and restore
		// +121 to +216, leaving 7-pixel gaps. The right edge +216 matches the centre panel drawn
		// from -10 with width 226.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(2, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(3, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(4, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(5, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(6, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// The left arrow spans +117 to +132, ending where the 54-wide page indicator starts; the
		// indicator ends at +186, where the right-arrow image begins.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(7, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The six rule rows are 208 wide, from x -1 to +207, and 22 high. They start at y +43 and
		// step by 23 down to +158, each sitting one pixel above its status icon. Indices 8 to 13
		// follow that top-to-bottom order, the same order as the procedure checks in m_7286_.
		imagebutton_button_allow_chat = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_chat.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(8, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_allow_chat", imagebutton_button_allow_chat);
		this.m_142416_(imagebutton_button_allow_chat);
		imagebutton_button_disable_elytra_check = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_elytra_check.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(9, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_disable_elytra_check", imagebutton_button_disable_elytra_check);
		this.m_142416_(imagebutton_button_disable_elytra_check);
		imagebutton_button_spectators_load_chunks = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_spectators_load_chunks.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(10, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_spectators_load_chunks", imagebutton_button_spectators_load_chunks);
		this.m_142416_(imagebutton_button_spectators_load_chunks);
		imagebutton_button_reduced_debig_info = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_reduced_debig_info.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(11, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_reduced_debig_info", imagebutton_button_reduced_debig_info);
		this.m_142416_(imagebutton_button_reduced_debig_info);
		imagebutton_button_enable_cmd_feedback = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_cmd_feedback.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(12, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_cmd_feedback", imagebutton_button_enable_cmd_feedback);
		this.m_142416_(imagebutton_button_enable_cmd_feedback);
		// The last row ends at y +180, ten pixels above the bottom bar at +190.
		imagebutton_button_admin_cmds_in_server_log = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_admin_cmds_in_server_log.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(13, x, y, z));
					RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_admin_cmds_in_server_log", imagebutton_button_admin_cmds_in_server_log);
		this.m_142416_(imagebutton_button_admin_cmds_in_server_log);
	}
}
