// Stand-in for Minecraft (not the game): blits are recorded in DRAWN instead of drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
	// Stand-in's own: every blit in call order, for the host to read and clear.
	public static final List<Drawn> DRAWN = new ArrayList<>();

	// Stand-in's own: one blit; missing when the texture is not a resource on the classpath.
	public record Drawn(ResourceLocation texture, int x, int y, int w, int h, boolean missing) {
	}

	// blit: draws the current shader texture (slot 0) at x,y, w by h
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		ResourceLocation texture = RenderSystem.shaderTexture(0);
		boolean missing = texture == null
				|| GuiComponent.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null;
		DRAWN.add(new Drawn(texture, x, y, w, h, missing));
	}
}
