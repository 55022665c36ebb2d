// Stand-in for Forge (not the real loader): the in-game overlay (HUD) being drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final PoseStack poseStack;
	private final ElementType type;

	public RenderGameOverlayEvent(PoseStack poseStack, ElementType type) {
		this.poseStack = poseStack;
		this.type = type;
	}

	public PoseStack getMatrixStack() {
		return poseStack;
	}

	public ElementType getType() {
		return type;
	}

	// The stand-in draws the overlay as one element.
	public enum ElementType {
		ALL
	}

	// Before the element is drawn.
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(PoseStack poseStack, ElementType type) {
			super(poseStack, type);
		}
	}
}
