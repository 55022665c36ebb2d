// Stand-in for Minecraft (not the game): a level on the server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	// getDataStorage
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	// getLevel
	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	// setDayTime
	public void m_8615_(long time) {
		setDayTimeValue(time);
	}

	// players: the server's players in this level
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerPlayer player : server.m_6846_().m_11314_())
			if (player.f_19853_ == this)
				players.add(player);
		return players;
	}

	// stand-in's own: one level tick; the day advances while doDaylightCycle is on
	public void tick() {
		if (m_46469_().m_46207_(GameRules.f_46140_))
			setDayTimeValue(m_46468_() + 1);
	}
}
