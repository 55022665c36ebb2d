// Stand-in for Minecraft (not the game): a level's stored data.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	// getGameRules
	GameRules m_5470_();

	// getDayTime
	long m_6793_();
}
