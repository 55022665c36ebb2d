/*
 * Shows a confirmation screen with three layered textures and two image buttons, confirm and
 * cancel. The constructor takes the menu's player and x, y, z, and both button handlers pass these
 * along with an id. That id is 0 for confirm and 1 for cancel, and each press sends it to the
 * server before calling handleButtonAction locally. The buttons are also put into a static map
 * shared with the menu class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreMobRulesPage2ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreMobRulesPage2Screen extends AbstractContainerScreen<RuleControlRestoreMobRulesPage2Menu> {
	/**
	 * References the menu class's static guistate, so this one map is shared by every instance of
	 * the screen.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreMobRulesPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreMobRulesPage2Screen(RuleControlRestoreMobRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values. The largest offsets used, 179 across and 170 down, stay under 205 and 240.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"));
		// The source corner is 0, 0 and the size pair appears twice, so the 152 by 118 panel
		// texture is drawn whole and unscaled.
		m_93133_(ms, this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152, 118);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_2.png"));
		m_93133_(ms, this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"));
		// This label lies between 100 and 118 down and overlaps the indicator from 113. Because it
		// is drawn last, it covers that overlap.
		m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// By returning true, Escape never reaches super.m_7933_.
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
		// Puts m_90926_ back to false after the true set in m_7856_; keep the two in step.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// Confirm runs from 120 to 165 across and 136 to 156 down. Its 40-high atlas holds two
		// 20-high states, read with a step of 20. Id 0 is sent to the server, then handled
		// locally.
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreMobRulesPage2ButtonMessage(0, x, y, z));
			RuleControlRestoreMobRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each rebuild replaces this map entry with the new button instance.
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		// Cancel covers 41 to 80 across. It differs from confirm only in its id, 1, which is sent
		// in the same two ways.
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreMobRulesPage2ButtonMessage(1, x, y, z));
			RuleControlRestoreMobRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);


	}
}
