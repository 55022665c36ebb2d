/*
 * Keeps two kinds of mod state and copies them from server to client. MapVariables lives in the
 * overworld's saved data, and each client holds one copy that is replaced whenever a
 * SavedDataSyncMessage arrives. That happens on login and whenever a caller runs syncData after
 * changing fields. PlayerVariables is attached as a capability to each player, and
 * syncPlayerVariables sends its four fields to that player's client only. Both sync messages are
 * registered in common setup, and their encoders and decoders must keep the same field order.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: MapVariables are saved with the overworld on the server and copied to each
 * client; PlayerVariables are a capability on every player, copied to that player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModVariables {
	/**
	 * Each call passes the encoder, the buffer-reading constructor and the handler for one sync
	 * message.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RuleControlMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets PLAYER_VARIABLES_CAPABILITY resolve to this type.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so it listens on Forge's main event bus rather than the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends the level's current MapVariables to the joining player alone, so that client
			// starts from the server's values instead of the defaults in clientSide.
			if (!event.getPlayer().f_19853_.m_5776_())
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getPlayer()), new SavedDataSyncMessage(MapVariables.get(event.getPlayer().f_19853_)));
		}
	}

	/**
	 * The field defaults apply to a newly created world, through MapVariables::new in get, and to
	 * the client copy until the first sync.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which the data is stored in the overworld's data storage. Changing it leaves
		 * data saved under the old name unread.
		 */
		public static final String DATA_NAME = "rule_control_mapvars";
		public boolean GR_doMobLoot = true;
		public boolean GR_mobGriefing = true;
		public boolean GR_forgiveDeadPlayers = true;
		public boolean GR_universalAnger = false;
		public boolean GR_doMobSpawning = true;
		public boolean GR_doInsomnia = true;
		public boolean GR_doPatrolSpawning = true;
		public boolean GR_doTraderSpawning = true;
		public boolean GR_enableTaming = true;
		public boolean GR_slowBabyZombie = false;
		public boolean GR_creeperFirework = false;
		public boolean GR_doWardenSpawning = false;
		public boolean GR_disableHunger = false;
		public double GR_SWT_Format = 0;
		public boolean RC_IsLockedWithPassword = false;
		public String RC_Password = "";

		/**
		 * Starts from a default instance and then overwrites every field from the tag through
		 * read.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Every key read here must match a key written in m_7176_, one to one. Adding a field
		 * means adding it in both places and in the defaults.
		 */
		public void read(CompoundTag nbt) {
			GR_doMobLoot = nbt.m_128471_("GR_doMobLoot");
			GR_mobGriefing = nbt.m_128471_("GR_mobGriefing");
			GR_forgiveDeadPlayers = nbt.m_128471_("GR_forgiveDeadPlayers");
			GR_universalAnger = nbt.m_128471_("GR_universalAnger");
			GR_doMobSpawning = nbt.m_128471_("GR_doMobSpawning");
			GR_doInsomnia = nbt.m_128471_("GR_doInsomnia");
			GR_doPatrolSpawning = nbt.m_128471_("GR_doPatrolSpawning");
			GR_doTraderSpawning = nbt.m_128471_("GR_doTraderSpawning");
			GR_enableTaming = nbt.m_128471_("GR_enableTaming");
			GR_slowBabyZombie = nbt.m_128471_("GR_slowBabyZombie");
			GR_creeperFirework = nbt.m_128471_("GR_creeperFirework");
			GR_doWardenSpawning = nbt.m_128471_("GR_doWardenSpawning");
			GR_disableHunger = nbt.m_128471_("GR_disableHunger");
			GR_SWT_Format = nbt.m_128459_("GR_SWT_Format");
			RC_IsLockedWithPassword = nbt.m_128471_("RC_IsLockedWithPassword");
			RC_Password = nbt.m_128461_("RC_Password");
		}

		/**
		 * Writes every field into the given tag and returns it. The same output is used for saving
		 * and, through buffer, for the network packet.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("GR_doMobLoot", GR_doMobLoot);
			nbt.m_128379_("GR_mobGriefing", GR_mobGriefing);
			nbt.m_128379_("GR_forgiveDeadPlayers", GR_forgiveDeadPlayers);
			nbt.m_128379_("GR_universalAnger", GR_universalAnger);
			nbt.m_128379_("GR_doMobSpawning", GR_doMobSpawning);
			nbt.m_128379_("GR_doInsomnia", GR_doInsomnia);
			nbt.m_128379_("GR_doPatrolSpawning", GR_doPatrolSpawning);
			nbt.m_128379_("GR_doTraderSpawning", GR_doTraderSpawning);
			nbt.m_128379_("GR_enableTaming", GR_enableTaming);
			nbt.m_128379_("GR_slowBabyZombie", GR_slowBabyZombie);
			nbt.m_128379_("GR_creeperFirework", GR_creeperFirework);
			nbt.m_128379_("GR_doWardenSpawning", GR_doWardenSpawning);
			nbt.m_128379_("GR_disableHunger", GR_disableHunger);
			nbt.m_128347_("GR_SWT_Format", GR_SWT_Format);
			nbt.m_128379_("RC_IsLockedWithPassword", RC_IsLockedWithPassword);
			nbt.m_128359_("RC_Password", RC_Password);
			return nbt;
		}

		/**
		 * Callers change fields first and then call this. It calls m_77762_ on the data and then
		 * broadcasts the whole object to every client, but only for a Level whose m_5776_ check is
		 * false. A non-Level accessor gets no broadcast.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client-side copy, returned by get for any accessor that is not a ServerLevelAccessor.
		 * The sync handler replaces the reference rather than its fields.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server this always resolves to the overworld's data, whatever dimension the
		 * accessor is in. It loads the data with load or creates it with the no-argument
		 * constructor under DATA_NAME.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_142572_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		/**
		 * Decoder: reads a tag from the buffer and rebuilds a full MapVariables from it.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: serialises the data with m_7176_ into a fresh tag, so the packet carries
		 * exactly the fields that are saved.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * The work is queued onto the main thread. A copy received on the server side is ignored,
		 * so only clients take in the data.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			// Marked as handled at once; the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Capability handle, used both by the provider and by the client handler to look up a player's
	 * variables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider, holding its own PlayerVariables, is created for each player entity as it is
	 * attached.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the capability. The ResourceLocation is the key it is
			// attached under.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("rule_control", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out the same playerVariables instance, so a change made
		 * through it stays on the player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns the instance for this capability whatever the side, and empty for any other
			// capability.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double GR_SC_PosX = 0;
		public double GR_SC_PosY = 0;
		public double GR_SC_PosZ = 0;
		public boolean lockSaturation = false;

		/**
		 * Sends this player's four fields to that player's client only. It does nothing unless the
		 * entity is a ServerPlayer.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Reads three doubles and then a boolean, in the order buffer writes them.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.GR_SC_PosX = buffer.readDouble();
			this.data.GR_SC_PosY = buffer.readDouble();
			this.data.GR_SC_PosZ = buffer.readDouble();
			this.data.lockSaturation = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The write order must match the decoding constructor, or the fields land in the wrong
		 * places.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.GR_SC_PosX);
			buffer.writeDouble(message.data.GR_SC_PosY);
			buffer.writeDouble(message.data.GR_SC_PosZ);
			buffer.writeBoolean(message.data.lockSaturation);
		}

		/**
		 * Queued onto the main thread and applied only when received on the client side.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values are copied into a new
					// PlayerVariables and then dropped. Fields are copied one by one because the
					// capability keeps its own instance.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.GR_SC_PosX = message.data.GR_SC_PosX;
					variables.GR_SC_PosY = message.data.GR_SC_PosY;
					variables.GR_SC_PosZ = message.data.GR_SC_PosZ;
					variables.lockSaturation = message.data.lockSaturation;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
