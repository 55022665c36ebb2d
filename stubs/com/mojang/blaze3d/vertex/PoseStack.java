// Stand-in for Minecraft (not the game): the pose stack the render calls pass along. It holds no transforms.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
