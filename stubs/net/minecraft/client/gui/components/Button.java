// Stand-in for Minecraft (not the game): a widget that runs its OnPress when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	// onPress
	public void m_5691_() {
		onPress.m_93750_(this);
	}

	// onClick
	@Override
	public void m_5716_(double mouseX, double mouseY) {
		m_5691_();
	}

	// keyPressed: enter, space and keypad enter press the button
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 257 || key == 32 || key == 335) {
			m_5691_();
			return true;
		}
		return false;
	}

	public interface OnPress {
		// onPress
		void m_93750_(Button button);
	}
}
