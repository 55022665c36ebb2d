/*
 * Presents a small password-entry screen with one textured panel, a text field and an unlock
 * button. Initialisation builds the field and the button and records both in a static map shared
 * with the menu. Clicking the button sends index 0 to the server and runs the local handler with
 * the same index. Rendering, ticking and key handling forward to the field by hand, since it is
 * registered as an input-only child.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlInsertPasswordButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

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

public class RuleControlInsertPasswordScreen extends AbstractContainerScreen<RuleControlInsertPasswordMenu> {
	/**
	 * Shared static map whose entries are replaced each time the screen initialises.
	 */
	private final static HashMap<String, Object> guistate = RuleControlInsertPasswordMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox RCDecryptionField;
	ImageButton imagebutton_button_unlock;

	public RuleControlInsertPasswordScreen(RuleControlInsertPasswordMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The layout area is 205 by 240, but the only visible panel is 144 by 68, drawn at offset
		// (31, 76) from the centred origin.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// Drawn explicitly because the field is not in the list of widgets the base render draws.
		RCDecryptionField.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/insert_password_panel.png"));
		this.m_93133_(ms, this.f_97735_ + 31, this.f_97736_ + 76, 0, 0, 144, 68, 144, 68);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) closes the screen before focus is checked; while the field is
		// focused, every other key goes only to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (RCDecryptionField.m_93696_())
			return RCDecryptionField.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		RCDecryptionField.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the keyboard-handler flag set during initialisation; the two calls stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The field starts at x+46 and is 92 wide, so its last pixel is x+137, a one-pixel gap
		// before the unlock button at x+139; both sit inside the panel, which spans x+31 to x+174.
		RCDecryptionField = new EditBox(this.f_96547_, this.f_97735_ + 46, this.f_97736_ + 109, 92, 20, new TranslatableComponent("gui.rule_control.rule_control_insert_password.RCDecryptionField")) {
			{
				m_94167_(new TranslatableComponent("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
			}

			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				// The suggestion is shown only while the box is empty and is rechecked after
				// insertions and cursor moves.
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(new TranslatableComponent("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
				else
					m_94167_(null);
			}
		};
		// No effective length limit and no character filter are applied to the entry.
		RCDecryptionField.m_94199_(32767);
		guistate.put("text:RCDecryptionField", RCDecryptionField);
		this.m_7787_(this.RCDecryptionField);
		// The only button, index 0. Its message holds the index and coordinates but not the
		// field's text, which stays reachable through the "text:RCDecryptionField" map entry.
		imagebutton_button_unlock = new ImageButton(this.f_97735_ + 139, this.f_97736_ + 108, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_unlock.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlInsertPasswordButtonMessage(0, x, y, z));
			RuleControlInsertPasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_unlock", imagebutton_button_unlock);
		this.m_142416_(imagebutton_button_unlock);
	}
}
