/*
 * Shows a confirmation dialog: one 148 by 89 panel image with two image buttons over it. Pressing
 * either button sends a RuleControlRestoreAllButtonMessage with its id and the container's x, y, z
 * to the server and runs handleButtonAction locally with the same values. m_7856_ builds the
 * buttons and records them in the static guistate map taken from RuleControlRestoreAllMenu.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreAllButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreAllScreen extends AbstractContainerScreen<RuleControlRestoreAllMenu> {
	/**
	 * This is the same map object as RuleControlRestoreAllMenu.guistate, so puts made here appear
	 * there.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreAllMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreAllScreen(RuleControlRestoreAllMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/confirmation_restore_all_panel.png"));
		// The panel covers x +29 to +177 and y +61 to +150, so both buttons (y +116 to +136) lie
		// inside it.
		this.m_93133_(ms, this.f_97735_ + 29, this.f_97736_ + 61, 0, 0, 148, 89, 148, 89);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and returns true; any other key goes to
		// the superclass.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call at the start of m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
    public void m_7856_() {
    	super.m_7856_();
    	this.f_96541_.f_91068_.m_90926_(true);
    	// Confirm is id 0 at x +118 to +163 and cancel is id 1 at +43 to +82. The 40-tall texture
    	// holds two 20-high images, and the 20 after u, v is the offset to the second one.
    	imagebutton_button_confirm = new ImageButton(this.f_97735_ + 118, this.f_97736_ + 116, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			// The server message and the local handler receive identical arguments, so both sides
			// act on the same id.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreAllButtonMessage(0, x, y, z));
			RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
    	guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
    	this.m_142416_(imagebutton_button_confirm);
    	imagebutton_button_cancel = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 116, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreAllButtonMessage(1, x, y, z));
			RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
    	guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
    	this.m_142416_(imagebutton_button_cancel);
    }
}
