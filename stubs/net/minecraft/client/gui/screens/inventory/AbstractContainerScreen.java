// Stand-in for Minecraft (not the game): a screen for a menu, laid out around a centred image.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	private final T menu;
	// imageWidth, imageHeight
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	// leftPos, topPos
	protected int f_97735_;
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	// init: centres the image
	@Override
	protected void m_7856_() {
		super.m_7856_();
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	// render: background, then the widgets, then the labels
	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		m_7286_(poseStack, partialTicks, mouseX, mouseY);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		m_7027_(poseStack, mouseX, mouseY);
	}

	// renderBg
	protected abstract void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY);

	// renderLabels: the stand-in draws no labels
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	// renderTooltip: the stand-in draws no tooltips
	protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	// tick
	@Override
	public final void m_96624_() {
		super.m_96624_();
		m_181908_();
	}

	// containerTick
	protected void m_181908_() {
	}

	// Forge's getGuiLeft
	public int getGuiLeft() {
		return f_97735_;
	}

	// Forge's getGuiTop
	public int getGuiTop() {
		return f_97736_;
	}
}
