// Stand-in for Minecraft (not the game): what a screen passes clicks and keys to.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	// mouseClicked
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}

	// keyPressed
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	// charTyped
	default boolean m_5534_(char c, int modifiers) {
		return false;
	}
}
