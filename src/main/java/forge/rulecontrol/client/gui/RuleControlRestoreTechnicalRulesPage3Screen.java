/*
 * Shows the third page of the technical-rules restore confirmation, laid out like the second but
 * with the page-3 indicator and this page's own menu and message classes. The menu supplies the
 * player and the position, which is 0,0,0 when no extra data came with the opening. Confirm sends
 * id 0 and cancel sends id 1, each with that position. Each click both sends a message to the
 * server and calls the same handler on the client, so the action runs on both sides.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreTechnicalRulesPage3ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreTechnicalRulesPage3Screen extends AbstractContainerScreen<RuleControlRestoreTechnicalRulesPage3Menu> {
	/**
	 * This is shared with this page's menu class rather than the page-2 one, so the two pages keep
	 * separate button entries.
	 */
	private static final HashMap<String, Object> guistate = RuleControlRestoreTechnicalRulesPage3Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreTechnicalRulesPage3Screen(RuleControlRestoreTechnicalRulesPage3Menu container, Inventory inventory, Component text) {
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
		// m_7025_ comes last so it is drawn over the buttons the base render has just drawn.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"));
		this.m_93133_(ms, this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152, 118);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);
		// This is the only draw that differs from page 2; it sits 40 by 16 at 48,113, just below
		// the 18-px label at 45,100.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_3.png"));
		this.m_93133_(ms, this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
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
		// This resets the repeat flag that init set, since the base removal leaves it alone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set before the buttons are built, and stays set until removal clears it.
		this.f_96541_.f_91068_.m_90926_(true);
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage3ButtonMessage(0, x, y, z));
			RuleControlRestoreTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		// The cancel button sits left of confirm at 41,136; it is 39 px wide against confirm's 45.
		// Its 40-px-tall atlas gives two 20-px rows, matching the row offset of 20.
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage3ButtonMessage(1, x, y, z));
			RuleControlRestoreTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
