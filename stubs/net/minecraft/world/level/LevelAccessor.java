// Stand-in for Minecraft (not the game): what procedures may ask of any level.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	// getLevelData
	LevelData m_6106_();

	// isClientSide
	boolean m_5776_();
}
