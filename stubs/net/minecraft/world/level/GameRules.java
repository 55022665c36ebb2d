// Stand-in for Minecraft (not the game): game rules. Types are registered once in a static registry
// (vanilla's below, a mod's when its class initialises); each GameRules instance makes its own
// values from that registry when it is made.
package net.minecraft.world.level;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	// Declared before the keys, so it exists when their initialisers register them.
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new TreeMap<>(Comparator.comparing(Key::m_46328_));

	public static final Key<BooleanValue> f_46121_ = m_46189_("drowningDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46122_ = m_46189_("fallDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46123_ = m_46189_("fireDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46124_ = m_46189_("doPatrolSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46125_ = m_46189_("doTraderSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46126_ = m_46189_("forgiveDeadPlayers", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46127_ = m_46189_("universalAnger", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46137_ = m_46189_("doEntityDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46138_ = m_46189_("commandBlockOutput", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46139_ = m_46189_("naturalRegeneration", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46141_ = m_46189_("logAdminCommands", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46142_ = m_46189_("showDeathMessages", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));
	public static final Key<BooleanValue> f_46144_ = m_46189_("sendCommandFeedback", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46145_ = m_46189_("reducedDebugInfo", Category.MISC, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46146_ = m_46189_("spectatorsGenerateChunks", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46147_ = m_46189_("spawnRadius", Category.PLAYER, IntegerValue.m_46312_(10));
	public static final Key<BooleanValue> f_46148_ = m_46189_("disableElytraMovementCheck", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46149_ = m_46189_("maxEntityCramming", Category.MOBS, IntegerValue.m_46312_(24));
	public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46151_ = m_46189_("doLimitedCrafting", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46152_ = m_46189_("maxCommandChainLength", Category.MISC, IntegerValue.m_46312_(65536));
	public static final Key<BooleanValue> f_46153_ = m_46189_("announceAdvancements", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46154_ = m_46189_("disableRaids", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46155_ = m_46189_("doInsomnia", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46156_ = m_46189_("doImmediateRespawn", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_151485_ = m_46189_("freezeDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_151486_ = m_46189_("playersSleepingPercentage", Category.PLAYER, IntegerValue.m_46312_(100));

	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		for (Map.Entry<Key<?>, Type<?>> entry : GAME_RULE_TYPES.entrySet())
			rules.put(entry.getKey(), entry.getValue().createRule());
	}

	// register: one id, once
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		// The registry is ordered by id, so a second key with the same id is found here.
		if (GAME_RULE_TYPES.containsKey(key))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	// stand-in's own: every registered rule and its type (for /gamerule)
	public static Map<Key<?>, Type<?>> registeredTypes() {
		return Collections.unmodifiableMap(GAME_RULE_TYPES);
	}

	// getRule: this instance's value of the rule; null for a rule registered after it was made
	@SuppressWarnings("unchecked")
	@Nullable
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	// getBoolean
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	// getInt
	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	/**
	 * Unlike the game's Key, which is equal to and hashes like any key with the same id, this
	 * stub's Key keeps Object's identity equality, so an instance's rules map finds a value only
	 * through the very key object that registration returned.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		// getId
		public String m_46328_() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<ArgumentType<?>> argument;
		private final Function<Type<T>, T> constructor;

		Type(Supplier<ArgumentType<?>> argument, Function<Type<T>, T> constructor) {
			this.argument = argument;
			this.constructor = constructor;
		}

		// stand-in's own: a new value at the type's default
		public T createRule() {
			return constructor.apply(this);
		}

		// stand-in's own: the argument /gamerule parses a new value with
		public ArgumentType<?> argument() {
			return argument.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> type;

		protected Value(Type<T> type) {
			this.type = type;
		}

		// serialize: the value as text
		public abstract String m_5831_();

		// stand-in's own: takes the value /gamerule parsed into the named argument
		public abstract void setFromArgument(CommandContext<CommandSourceStack> context, String name);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		// create: the type of a boolean rule with that default
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(BoolArgumentType::bool, type -> new BooleanValue(type, defaultValue));
		}

		// get
		public boolean m_46223_() {
			return value;
		}

		// set
		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			// The server argument is ignored here: the game, after setting the value, passes a
			// non-null server to the rule type's change callback, which this stub does not have.
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}

		@Override
		public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
			m_46246_(BoolArgumentType.getBool(context, name), context.getSource().m_81372_().m_142572_());
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		// create: the type of a whole-number rule with that default
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(IntegerArgumentType::integer, type -> new IntegerValue(type, defaultValue));
		}

		// get
		public int m_46288_() {
			return value;
		}

		// set
		public void m_151489_(int value, @Nullable MinecraftServer server) {
			// As with booleans, the server is ignored, where the game would run the type's change
			// callback with it after setting the value.
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}

		@Override
		public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
			m_151489_(IntegerArgumentType.getInteger(context, name), context.getSource().m_81372_().m_142572_());
		}
	}
}
