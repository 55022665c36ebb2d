/*
 * Builds the first player-rules page of a rule-editing screen. It paints fixed panel art and four
 * on/off icons whose state is read from the world on every background pass, then lays two text
 * boxes and sixteen image buttons over that art. Each button sends a
 * RuleControlPlayerRulesPage1ButtonMessage with its own index, 0 to 15, plus the stored x, y, z to
 * the server, and also runs that message's handleButtonAction locally with the same values. Every
 * widget is put in the guistate map it shares statically with RuleControlPlayerRulesPage1Menu. The
 * text boxes are only assigned in m_7856_, and m_6305_, m_7933_ and m_181908_ use them without a
 * null check, so m_7856_ must run first.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRRReturnImmediateRespawnProcedure;
import forge.rulecontrol.procedures.GRReturnKeepInvProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalRegenProcedure;
import forge.rulecontrol.procedures.GRReturnShowDeathMsgProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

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

public class RuleControlPlayerRulesPage1Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage1Menu> {
	/**
	 * The same static map object the menu class exposes, not a per-screen copy, so entries put
	 * here can be read through the menu class. The keys are fixed strings, so each m_7856_ run
	 * replaces the previous widgets under those keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage1Menu.guistate;
	/**
	 * Passed to the four rule-query procedures in the background pass, so the on/off icons always
	 * reflect this level.
	 */
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Only used as the target of the local handleButtonAction call, which runs beside each server
	 * message.
	 */
	private final Player entity;
	/**
	 * Null until m_7856_ assigns it. Its label text stays in place only while the box is empty.
	 */
	EditBox GameRuleSpawnRadius;
	EditBox GameRuleSleepPercentage;
	/**
	 * Each field is assigned once per m_7856_ run, and its click callback is bound to a fixed
	 * message index. The index, not the field name, decides what the handler does, so reordering
	 * callbacks changes behaviour.
	 */
	ImageButton
			imagebutton_button_mob_rules,
			imagebutton_button_block_rules,
			imagebutton_button_technical_rules,
			imagebutton_button_item_rules,
			imagebutton_button_navigate_right,
			imagebutton_button_wiki,
			imagebutton_button_restore,
			imagebutton_button_mod_page,
			imagebutton_button_protect_inventory,
			imagebutton_button_regenerate_naturally,
			imagebutton_button_show_death_messages,
			imagebutton_button_immediately_respawn,
			imagebutton_button_spawn_radius,
			imagebutton_button_sleep_percentage,
			imagebutton_button_insert,
			imagebutton_button_insert1;

	public RuleControlPlayerRulesPage1Screen(RuleControlPlayerRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and entity are taken from the menu rather than the inventory, so they
		// match whatever the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two fixed dimensions, 205 and 240, are stored before any widget exists; m_7856_
		// later places everything relative to f_97735_ and f_97736_.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super, and m_7025_ after it. The two text boxes are drawn last so
		// they appear on top of everything drawn earlier in this method.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		GameRuleSpawnRadius.m_6305_(ms, mouseX, mouseY, partialTicks);
		GameRuleSleepPercentage.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The colour is set to all ones before any texture is drawn, so the images below are not
		// tinted by earlier state.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each image is bound to slot 0 and then drawn once. The last four numbers of every
		// m_93133_ call repeat the drawn width and height, so the whole image is used.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_player_rules.png"));
		// The category icon sits 2 pixels inside the 26-pixel selector frame drawn next: the frame
		// starts at -37, 48 and the icon at -35, 50, and 26 - 22 = 4 gives 2 pixels per side.
		this.m_93133_(ms, this.f_97735_ + -35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// Because the selector is drawn after the icon, its frame lies on top. The category
		// buttons in m_7856_ start below it at y 75, stepping by 25.
		this.m_93133_(ms, this.f_97735_ + -37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);

		// The page indicator and the left arrow are fixed images, not buttons. Only the right
		// arrow, index 4, is clickable on this page.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1-3.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"));
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);

		// The "false" icon is always painted in all four rule slots, at y 44, 67, 90 and 113, 23
		// apart. A "true" icon is painted over the same spot below when the rule query returns
		// true.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);

		// Each frame runs the four rule queries against world. For example, if only the
		// keep-inventory query returns true, the slot at y 44 shows "true" and the other three
		// keep "false".
		if (GRReturnKeepInvProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnNaturalRegenProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnShowDeathMsgProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}

		// The four slots line up one pixel below the toggle buttons at y 43, 66, 89 and 112, so
		// each icon matches its row.
		if (GRRReturnImmediateRespawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}

		// This closes the state opened by m_69478_ at the start of the method; anything drawn in
		// this pass must go between the two calls.
		RenderSystem.m_69461_();
	}

	@Override
	// escape closes the screen; otherwise a focused text box gets the key
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Handled before any text box, so escape closes the screen even while a box has focus.
		if (key == 256) {
			f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The spawn-radius box is checked first, so if both boxes reported focus, only it would
		// get the key. A focused box's result is returned directly, and super never sees the key.
		if (GameRuleSpawnRadius.m_93696_())
			return GameRuleSpawnRadius.m_7933_(key, scanCode, modifiers);
		if (GameRuleSleepPercentage.m_93696_())
			return GameRuleSleepPercentage.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Both boxes get m_94120_ on every call, after super, whether or not they have focus.
		super.m_181908_();
		GameRuleSpawnRadius.m_94120_();
		GameRuleSleepPercentage.m_94120_();
	}

	/**
	 * Left empty with no super call, so nothing from the superclass version runs.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the flag m_7856_ sets to true; the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super runs first, because the positions below read f_97735_ and f_97736_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The box sits at x 139, 45 wide, so it ends at 184, next to the insert button at 185 on
		// the same row (y 135 for the button, 136 for the box).
		GameRuleSpawnRadius = new EditBox(this.f_96547_, this.f_97735_ + 139, this.f_97736_ + 136, 45, 20,
				new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius")) {
			{
				// The translated label is set as soon as the box is built, because the box starts
				// empty.
				this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius").getString());
			}

			@Override
			public void m_94164_(String text) {
				// After super changes the text, m_94155_ is checked again. For example, typing "5"
				// into an empty box clears the label with null, and deleting the "5" puts the
				// label back.
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same check after a position change, so the label follows the current text
				// whichever override ran last.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius").getString());
				else
					this.m_94167_(null);
			}
		};
		// The same 32767 value is applied to both boxes.
		GameRuleSpawnRadius.m_94199_(32767);
		guistate.put("text:GameRuleSpawnRadius", GameRuleSpawnRadius);
		// The box is registered with m_7787_, unlike the buttons, which go through m_142416_.
		this.m_7787_(GameRuleSpawnRadius);
		// Same pattern as the spawn-radius box, one row lower: y 159 against the insert1 button at
		// 158.
		GameRuleSleepPercentage = new EditBox(this.f_96547_, this.f_97735_ + 139, this.f_97736_ + 159, 45, 20,
				new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage")) {
			{
				this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					this.m_94167_(new TranslatableComponent("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage").getString());
				else
					this.m_94167_(null);
			}
		};
		GameRuleSleepPercentage.m_94199_(32767);
		guistate.put("text:GameRuleSleepPercentage", GameRuleSleepPercentage);
		this.m_7787_(GameRuleSleepPercentage);

		// Every ImageButton here uses a texture twice its height (22 tall in a 44-high atlas),
		// with the third number giving the 22-pixel offset to the second band, which the library
		// shows when the button is hovered.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					// The message goes to the server, and handleButtonAction also runs locally
					// with the same index and position. Both sides must read index 0 the same way.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(0, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		// The category buttons step down 25 pixels from y 75 to 150, in the column under the
		// selector drawn in the background pass.
		this.m_142416_(imagebutton_button_mob_rules);

		imagebutton_button_block_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(1, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);

		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(2, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);

		imagebutton_button_item_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(3, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);

		// Matches the 15×16 left-arrow image at x 117, but placed at 186, right after the 54-pixel
		// page indicator that ends at 186.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(4, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);

		// The bottom row at y 190 holds the indices 5, 7 and 6 left to right: x -10 (width 44), 41
		// (73) and 121 (95).
		imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(5, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);

		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(6, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);

		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(7, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);

		// Indices 8 to 11 are the four 208-wide rows at y 43, 66, 89 and 112, matching the four
		// on/off icon slots in the background pass.
		imagebutton_button_protect_inventory = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_protect_inventory.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(8, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_protect_inventory", imagebutton_button_protect_inventory);
		this.m_142416_(imagebutton_button_protect_inventory);

		imagebutton_button_regenerate_naturally = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_regenerate_naturally.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(9, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_regenerate_naturally", imagebutton_button_regenerate_naturally);
		this.m_142416_(imagebutton_button_regenerate_naturally);

		imagebutton_button_show_death_messages = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_show_death_messages.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(10, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_show_death_messages", imagebutton_button_show_death_messages);
		this.m_142416_(imagebutton_button_show_death_messages);

		imagebutton_button_immediately_respawn = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_immediately_respawn.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(11, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_immediately_respawn", imagebutton_button_immediately_respawn);
		this.m_142416_(imagebutton_button_immediately_respawn);

		// Indices 12 and 13 are 139 wide, from x -1 to 138, ending just before the text boxes at
		// 139.
		imagebutton_button_spawn_radius = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 135, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_spawn_radius.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(12, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_spawn_radius", imagebutton_button_spawn_radius);
		this.m_142416_(imagebutton_button_spawn_radius);

		imagebutton_button_sleep_percentage = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 158, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_sleep_percentage.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(13, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_sleep_percentage", imagebutton_button_sleep_percentage);
		this.m_142416_(imagebutton_button_sleep_percentage);

		// Indices 14 and 15 sit at x 185 beside the spawn-radius and sleep-percentage boxes. Their
		// handlers get only the index and position, not the box text, which stays reachable
		// through guistate under its "text:" key.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 135, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(14, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);

		imagebutton_button_insert1 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 158, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert1.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage1ButtonMessage(15, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
		// This is the last widget added, so the buttons are registered in index order 0 to 15
		// after both text boxes.
		this.m_142416_(imagebutton_button_insert1);
	}
}
