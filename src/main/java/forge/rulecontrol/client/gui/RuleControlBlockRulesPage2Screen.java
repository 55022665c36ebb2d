/*
 * Shows the second page of block-related game-rule settings as a container screen: textured
 * panels, two true/false indicator icons read from the world on every frame, a text field and
 * twelve image buttons. Each button click sends an indexed message to the server and also runs the
 * same index through the message class's local handler, so both sides act on one click.
 * Initialisation builds all widgets and records them in a static map shared with the menu.
 * Rendering, ticking and key handling forward to the text field by hand, because it is registered
 * as an input-only child that the base class does not draw.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.GRReturnCmdBlocksEnabledProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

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

public class RuleControlBlockRulesPage2Screen extends AbstractContainerScreen<RuleControlBlockRulesPage2Menu> {
	/**
	 * Static map owned by the menu class, so every screen instance writes into the same map and
	 * each new initialisation replaces the entries with its freshly built widgets.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created anew in each initialisation, so it is null before then; the render, tick and key
	 * methods all dereference it and depend on initialisation having run first.
	 */
	EditBox GameRuleCommandChainLength;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_enable_command_blocks;
	ImageButton imagebutton_button_command_block_messages;
	ImageButton imagebutton_button_cmd_chain_length;
	ImageButton imagebutton_button_insert;

	public RuleControlBlockRulesPage2Screen(RuleControlBlockRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 205 by 240. The base class centres the origin from these values, e.g. on a
		// 480-wide screen the left edge is (480 - 205) / 2 = 137, and every offset below is
		// measured from that origin.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The field was added with the input-only registration, so the base render skips it and it
		// has to be drawn here explicitly.
		GameRuleCommandChainLength.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Full white tint and standard alpha blending let the translucent panel textures blend
		// over the dimmed background; blending is switched off again at the end of the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// Negative x offsets draw the side panel and category selector to the left of the origin,
		// outside the 205-wide area.
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 98, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_block_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 100, 0, 0, 22, 22, 22, 22);
		// The page indicator and the right arrow in its 'off' texture are plain images with no
		// button, so the left arrow (button 7) is the only clickable navigation here.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_2-2.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		// Both indicator rows first get the false icon; when the rule reads true, the true icon is
		// drawn over it at the same spot, so false is the fallback picture.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		// Queried on every frame rather than cached, so the icons follow rule changes while the
		// screen stays open.
		if (GRReturnCmdBlocksEnabledProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnCmdBlockOutputProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it closes the container before focus is checked, so
		// Escape exits even while the field is being typed in.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field has focus, every key goes to it and its result is returned, so the base
		// key handling never sees keys typed into the field.
		if (GameRuleCommandChainLength.m_93696_())
			return GameRuleCommandChainLength.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Advances the field's own tick, which drives its cursor animation.
		GameRuleCommandChainLength.m_94120_();
	}

	/**
	 * Left empty, so no title or inventory labels are drawn over the textured panels.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the keyboard-handler flag that initialisation sets to true; the two calls must
		// stay paired or the flag stays set after the screen goes away.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The field spans x+139 to x+183, filling the gap between the chain-length button (starts
		// at x-1, width 139, last pixel x+137) and the insert button at x+185.
		GameRuleCommandChainLength = new EditBox(this.f_96547_, this.f_97735_ + 139, this.f_97736_ + 90, 45, 20, new TranslatableComponent("gui.rule_control.rule_control_block_rules_page_2.GameRuleCommandChainLength")) {
			{
				// The translated label is shown as suggestion text while the box starts out empty.
				m_94167_(new TranslatableComponent("gui.rule_control.rule_control_block_rules_page_2.GameRuleCommandChainLength").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// After each insertion, the suggestion is shown only if the resulting text is
				// empty and cleared otherwise, so it never overlaps typed characters.
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_block_rules_page_2.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				// The same check runs after cursor moves, which also follow edits such as
				// deletions, so the suggestion comes back once the box is emptied.
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_block_rules_page_2.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}
		};
		// The limit of 32767 characters is effectively no limit, and no character filter is set,
		// so non-numeric text is accepted.
		GameRuleCommandChainLength.m_94199_(32767);
		// Stored under "text:" plus the field name so that code holding the shared map can read
		// the typed value.
		guistate.put("text:GameRuleCommandChainLength", GameRuleCommandChainLength);
		// Registered for input and focus only; drawing and ticking are done explicitly in the
		// methods above.
		this.m_7787_(this.GameRuleCommandChainLength);
		// The texture is 22 by 44: the top 22 pixels are the normal state, and the hover offset of
		// 22 selects the lower half. Index 0 here, like indices 1 to 11 below, must match the
		// cases that the message's server and local handlers expect.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(0, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		// Added as a renderable widget, so the base render draws it; the order of additions also
		// sets the focus order when cycling through widgets.
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(1, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(2, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(3, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom-row buttons use a 20-pixel state height, so their textures are 40 pixels
		// tall.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(4, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(5, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(6, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(7, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The 208-wide row buttons reach from x-1 to x+206 and so cover the indicator icons drawn
		// at x+186; a click anywhere on the row triggers the button.
		imagebutton_button_enable_command_blocks = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_command_blocks.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(8, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_command_blocks", imagebutton_button_enable_command_blocks);
		this.m_142416_(imagebutton_button_enable_command_blocks);
		imagebutton_button_command_block_messages = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_command_block_messages.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(9, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_command_block_messages", imagebutton_button_command_block_messages);
		this.m_142416_(imagebutton_button_command_block_messages);
		imagebutton_button_cmd_chain_length = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 139, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cmd_chain_length.png"), 139, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(10, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_cmd_chain_length", imagebutton_button_cmd_chain_length);
		this.m_142416_(imagebutton_button_cmd_chain_length);
		// The message carries only the index and position, not the field's text, so whatever acts
		// on button 11 has to get the text some other way.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 89, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(11, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
	}
}
