// Stand-in for Minecraft (not the game): render state kept as plain values; nothing reaches a GPU.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static boolean blend;
	private static boolean defaultBlendFunc;

	// setShaderColor
	public static void m_157429_(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	// enableBlend
	public static void m_69478_() {
		blend = true;
	}

	// defaultBlendFunc
	public static void m_69453_() {
		defaultBlendFunc = true;
	}

	// disableBlend
	public static void m_69461_() {
		blend = false;
	}

	// setShaderTexture
	public static void m_157456_(int slot, ResourceLocation texture) {
		shaderTextures[slot] = texture;
	}

	// Stand-in's own: the texture last set for a slot (the game hands out a GL id instead).
	public static ResourceLocation shaderTexture(int slot) {
		return shaderTextures[slot];
	}
}
