/*
 * Mirrors a set of boolean game rules of the level into fields of the mod's map-wide variables, so
 * that code reading RuleControlModVariables.MapVariables sees the current rule values, and pushes
 * each change out through syncData. The world tick listener filters events down to one pass per
 * level per tick and hands the level to the private execute, which other code can also reach
 * through the public single-argument overload. Eight rules from the vanilla GameRules class and
 * four from RuleControlModGameRules are each compared against their stored field, and a field is
 * written and synced only when it differs from its rule. GR_doWardenSpawning is the exception: no
 * rule is read for it, and this code only ever sets it to false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the listener goes on the game event bus, where TickEvent.WorldTickEvent is
 * posted.
 */
@Mod.EventBusSubscriber
public class GRWorldTickMobRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.WorldTickEvent event) {
		// The event fires at both START and END, on the client's level too. Handling only the
		// server's END keeps the mirroring below to one pass per level per tick, and leaves the
		// copies that clients receive to the server's rules.
		if (event.phase == TickEvent.Phase.END && !event.world.m_5776_()) {
			// The ticking level is passed as the LevelAccessor. The event is forwarded but never
			// read by the private execute.
			execute(event, event.world);
		}
	}

	/**
	 * Entry for callers that have only a level. The null event is harmless because the private
	 * body never reads it.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Results depend only on the level's rules and its MapVariables. The event parameter plays no
	 * part.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Two-way comparison for one rule. If the rule is on and the field is not true, the field
		// becomes true; if the rule is off and the field is true, it becomes false; when they
		// already agree neither branch runs and no sync is sent. Example: with GR_doMobLoot true
		// and its rule switched off, the next server tick takes the else branch, stores false and
		// syncs once, and later ticks find both false and stay silent.
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_)) && !((RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) = true;
			// syncData is called once per changed field. If several rules change between two
			// ticks, one pass sends one sync for each of them rather than a single combined one.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Same pattern for GR_mobGriefing. Each block below reads its rule afresh through
		// world.m_6106_().m_5470_() and repeats the MapVariables.get lookup for the read, the
		// write and the sync.
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) && !((RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_))) && ((RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_)) && !((RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_))) && ((RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)) && !((RuleControlModVariables.MapVariables.get(world).GR_universalAnger) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_universalAnger) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_))) && ((RuleControlModVariables.MapVariables.get(world).GR_universalAnger) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_universalAnger) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)) && !((RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_))) && ((RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_)) && !((RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_))) && ((RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_)) && !((RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_))) && ((RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_)) && !((RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_))) && ((RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// From here the rules come from RuleControlModGameRules instead of the vanilla GameRules
		// class, but they are mirrored the same way.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)) && !((RuleControlModVariables.MapVariables.get(world).GR_enableTaming) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_enableTaming) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING))) && ((RuleControlModVariables.MapVariables.get(world).GR_enableTaming) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_enableTaming) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE)) && !((RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE))) && ((RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK)) && !((RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK))) && ((RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// GR_disableHunger is the field the per-player hunger tick reads, so this mirror is what
		// switches the hunger lock on and off for every player.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER)) && !((RuleControlModVariables.MapVariables.get(world).GR_disableHunger) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_disableHunger) = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER))) && ((RuleControlModVariables.MapVariables.get(world).GR_disableHunger) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_disableHunger) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		
		// No rule is read for GR_doWardenSpawning. Whenever it is found true, it is set to false
		// and synced, so it is false after every pass whatever other code stored in it. Only the
		// tick that clears it sends a sync.
		if (((RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning) == true)) {
			(RuleControlModVariables.MapVariables.get(world).GR_doWardenSpawning) = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
