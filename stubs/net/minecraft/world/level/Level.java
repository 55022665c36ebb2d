// Stand-in for Minecraft (not the game): a level, with its own game rules and day time.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public abstract class Level implements LevelAccessor {
	// OVERWORLD
	public static final ResourceKey<Level> f_46428_ = ResourceKey.of(new ResourceLocation("dimension"), new ResourceLocation("overworld"));

	private final boolean clientSide;
	// The rules are made from the registered types when the level is made.
	private final GameRules gameRules = new GameRules();
	private long dayTime;
	private final LevelData levelData = new LevelData() {
		@Override
		public GameRules m_5470_() {
			return gameRules;
		}

		@Override
		public long m_6793_() {
			return dayTime;
		}
	};

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	// getGameRules
	public GameRules m_46469_() {
		return gameRules;
	}

	// getServer: none on the client
	@Nullable
	public MinecraftServer m_142572_() {
		return null;
	}

	// isClientSide
	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	// getDayTime
	public long m_46468_() {
		return dayTime;
	}

	// getLevelData
	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	// stand-in's own: the setter both sides' setDayTime use
	protected void setDayTimeValue(long dayTime) {
		this.dayTime = dayTime;
	}
}
