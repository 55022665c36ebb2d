// Stand-in for Minecraft (not the game): text draws are recorded in DRAWN_TEXT instead of drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class Font {
	// Stand-in's own: every drawn text in call order, for the host to read and clear.
	public static final List<String> DRAWN_TEXT = new ArrayList<>();

	public Font() {
	}

	// draw: returns the x where the text ends, as the game's draw does
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		DRAWN_TEXT.add(text);
		return (int) x + m_92895_(text);
	}

	// width: the stand-in has no glyph sheet, so every char advances 6 px (the common glyph width of the game's font)
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
