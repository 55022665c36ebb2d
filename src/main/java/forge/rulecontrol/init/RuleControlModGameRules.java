/*
 * Declares the boolean game rules the mod adds, each with its saved name, its category and its
 * default; other code reads or flips a rule through the key held in its field, as the item page
 * message does.
 */
package forge.rulecontrol.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's own game rules. They are registered when the loader initialises this class, before
 * any level builds its GameRules, so /gamerule knows them.
 */
@Mod.EventBusSubscriber
public class RuleControlModGameRules {
	/**
	 * The string is the name /gamerule uses and the name a world saves the value under; changing
	 * it makes a different rule, while the Java field can be renamed freely. The last argument is
	 * the value a world gets when it has no saved value for the rule.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> TAMING = GameRules.m_46189_("enableTaming", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The category only groups the rule for display; it does not change how the value is stored or
	 * read.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SLOWBABYZOMBIE = GameRules.m_46189_("slowBabyZombie", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> CREEPERFIREWORK = GameRules.m_46189_("creeperFirework", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLEHUNGER = GameRules.m_46189_("disableHunger", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLEPVP = GameRules.m_46189_("enablePvp", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DOCRITICALSTRIKES = GameRules.m_46189_("doCriticalStrikes", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SHOWCOORDINATES = GameRules.m_46189_("showCoordinates", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> SHOWWORLDTIME = GameRules.m_46189_("showWorldTime", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DIMENSIONTRAVEL = GameRules.m_46189_("dimensionTravel", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLEZOMBIESIEGES = GameRules.m_46189_("disableZombieSieges", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLECHAT = GameRules.m_46189_("enableChat", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
	/**
	 * MANUALITEMDROP and NATURALITEMDESPAWN are the two rules the item rules page flips, with its
	 * buttons 7 and 8.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> MANUALITEMDROP = GameRules.m_46189_("manualItemDrop", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> NATURALITEMDESPAWN = GameRules.m_46189_("naturalItemDespawn", GameRules.Category.DROPS, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> TRAMPLEFARMLAND = GameRules.m_46189_("trampleFarmland", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Field and saved name differ here and in the two TNT rules below: CROPGROWTH is
	 * naturalCropGrowth, NOTNT is extinguishPrimedTnt and TNTEXPLODES is sensitiveTnt, so search
	 * by the string when tracing a rule from /gamerule.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> CROPGROWTH = GameRules.m_46189_("naturalCropGrowth", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> SAPLINGGROWTH = GameRules.m_46189_("saplingGrowth", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> NOTNT = GameRules.m_46189_("extinguishPrimedTnt", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> TNTEXPLODES = GameRules.m_46189_("sensitiveTnt", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(false));
	/**
	 * Of these 19 rules, 8 start false and 11 start true.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> CMDBLOCKSENABLED = GameRules.m_46189_("commandBlocksEnabled", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
