/*
 * Shows a confirmation dialog that layers a panel, a page-indicator image and a text image, with
 * confirm and cancel buttons over them. Each button sends a
 * RuleControlRestoreBlockRulesPage1ButtonMessage with its id and the container's x, y, z to the
 * server and calls handleButtonAction locally with the same arguments. m_7856_ creates the buttons
 * and stores them in the static guistate map of RuleControlRestoreBlockRulesPage1Menu.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreBlockRulesPage1ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreBlockRulesPage1Screen extends AbstractContainerScreen<RuleControlRestoreBlockRulesPage1Menu> {
	/**
	 * This field refers to RuleControlRestoreBlockRulesPage1Menu.guistate itself, so a put here
	 * replaces any earlier entry with the same key in that map.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreBlockRulesPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreBlockRulesPage1Screen(RuleControlRestoreBlockRulesPage1Menu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"));
		// The panel spans x +27 to +179 and y +52 to +170, which contains both buttons at y +136
		// to +156.
		this.m_93133_(ms, this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152, 118);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1.png"));
		// The indicator (y +113 to +129) and the text image (y +100 to +118) overlap between +113
		// and +118. Because the text is drawn second, it lies on top there, so swapping the two
		// calls changes which one shows.
		this.m_93133_(ms, this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"));
		this.m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 returns true after m_6915_ on the client player, so the superclass never
		// sees it.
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
		// This is the counterpart of m_90926_(true) in m_7856_; the two must stay matched.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
    public void m_7856_() {
    	super.m_7856_();
    	this.f_96541_.f_91068_.m_90926_(true);
    	// Confirm (id 0) covers x +120 to +165 and cancel (id 1) covers +41 to +80, both 20 high
    	// at y +136. They use the same sizes and textures as in RuleControlRestoreAllScreen but
    	// sit 20 lower.
    	imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			// The id sent to the server and the id passed to the local handleButtonAction must
			// stay equal, because both sides choose their action from it.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreBlockRulesPage1ButtonMessage(0, x, y, z));
			RuleControlRestoreBlockRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
    	guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
    	this.m_142416_(imagebutton_button_confirm);
    	imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreBlockRulesPage1ButtonMessage(1, x, y, z));
			RuleControlRestoreBlockRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
    	guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
    	this.m_142416_(imagebutton_button_cancel);
    }
}
