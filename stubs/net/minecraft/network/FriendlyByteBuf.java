// Stand-in for Minecraft (not the game): the game's packet buffer, wrapping a netty ByteBuf and
// encoding its values the way the game's wire format does.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private static final byte NBT_END = 0, NBT_COMPOUND = 10;

	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// writeBlockPos: the position packed into one long
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.asLong());
		return this;
	}

	// readBlockPos
	public BlockPos m_130135_() {
		return BlockPos.of(source.readLong());
	}

	// writeNbt: a lone end byte for null, else the compound as a nameless root tag
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		if (tag == null) {
			source.writeByte(NBT_END);
			return this;
		}
		try (ByteBufOutputStream out = new ByteBufOutputStream(source)) {
			out.writeByte(NBT_COMPOUND);
			out.writeUTF("");
			tag.writePayload(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	// readNbt
	@Nullable
	public CompoundTag m_130260_() {
		byte type = source.readByte();
		if (type == NBT_END)
			return null;
		if (type != NBT_COMPOUND)
			throw new IllegalStateException("Root tag must be a compound tag, found type " + type);
		try (ByteBufInputStream in = new ByteBufInputStream(source)) {
			in.readUTF();
			return CompoundTag.readPayload(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	// used by the stand-in's channel for the message index byte
	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	// used by the stand-in's channel for the message index byte
	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}
}
