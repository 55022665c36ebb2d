// Stand-in for Forge (not the real loader): a channel of indexed messages. Sending encodes the
// message (index byte, then the encoder) into a buffer, decodes a new message from it on the other
// side and runs the handler there with a context.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, MessageHandler<?>> byType = new HashMap<>();
	private final Map<Integer, MessageHandler<?>> byIndex = new HashMap<>();

	// stand-in's own: made by NetworkRegistry.newSimpleChannel
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	// Registering a type again replaces its handler, as Forge's codec does.
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageHandler<M> handler = new MessageHandler<>(index & 0xFF, encoder, decoder, messageConsumer);
		byType.put(messageType, handler);
		byIndex.put(handler.index, handler);
	}

	// From the client to the server: the sender is the client player's server counterpart.
	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer sender = null;
		for (ServerPlayer player : minecraft.m_91092_().m_6846_().m_11314_())
			if (player.name().equals(minecraft.f_91074_.name()))
				sender = player;
		if (sender == null)
			throw new IllegalStateException("The client is not connected to the server");
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	// From the server to each target player's client.
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer ignored : target.players())
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	private <M> void deliver(M message, NetworkDirection direction, @Nullable ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		encode(message, buffer);
		MessageHandler<?> handler = byIndex.get((int) buffer.readUnsignedByte());
		handle(handler, buffer, new NetworkEvent.Context(direction, sender));
	}

	@SuppressWarnings("unchecked")
	private <M> void encode(M message, FriendlyByteBuf buffer) {
		MessageHandler<M> handler = (MessageHandler<M>) byType.get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		buffer.writeByte(handler.index);
		handler.encoder.accept(message, buffer);
	}

	private static <M> void handle(MessageHandler<M> handler, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		handler.consumer.accept(handler.decoder.apply(buffer), () -> context);
	}

	private record MessageHandler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}
}
