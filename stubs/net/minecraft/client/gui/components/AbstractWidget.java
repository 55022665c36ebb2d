// Stand-in for Minecraft (not the game): a widget with a position, a size, and a focus state.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
	// x, y, width, height (public here so the host can click a widget by its position)
	public int f_93620_;
	public int f_93621_;
	public int f_93618_;
	public int f_93619_;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
	}

	// isFocused
	public boolean m_93696_() {
		return focused;
	}

	// setFocused
	protected void m_93692_(boolean focused) {
		this.focused = focused;
	}

	// isMouseOver: inside the widget's bounds
	public boolean m_5953_(double mouseX, double mouseY) {
		return mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
	}

	// render: a plain widget draws nothing in the stand-in
	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}

	// mouseClicked: a left click inside the bounds is the widget's click
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button == 0 && m_5953_(mouseX, mouseY)) {
			m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	// onClick
	public void m_5716_(double mouseX, double mouseY) {
	}
}
