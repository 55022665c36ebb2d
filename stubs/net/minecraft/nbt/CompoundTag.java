// Stand-in for Minecraft (not the game): a map of named tags, with the binary form the network uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private static final byte TAG_END = 0, TAG_BYTE = 1, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_COMPOUND = 10;

	private final Map<String, Tag> tags = new LinkedHashMap<>();

	// putBoolean: stored as a byte, 1 or 0
	public void m_128379_(String key, boolean value) {
		tags.put(key, new ByteValue((byte) (value ? 1 : 0)));
	}

	// getBoolean: a number other than 0 is true; missing or not a number is false
	public boolean m_128471_(String key) {
		return tags.get(key) instanceof NumberValue number && number.asDouble() != 0;
	}

	// putDouble
	public void m_128347_(String key, double value) {
		tags.put(key, new DoubleValue(value));
	}

	// getDouble: missing or not a number is 0
	public double m_128459_(String key) {
		return tags.get(key) instanceof NumberValue number ? number.asDouble() : 0;
	}

	// putString
	public void m_128359_(String key, String value) {
		tags.put(key, new StringValue(value));
	}

	// getString: missing or not a string is ""
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringValue string ? string.value : "";
	}

	@Override
	public byte typeId() {
		return TAG_COMPOUND;
	}

	@Override
	public void writePayload(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			out.writeByte(entry.getValue().typeId());
			out.writeUTF(entry.getKey());
			entry.getValue().writePayload(out);
		}
		out.writeByte(TAG_END);
	}

	// stand-in's own: reads a payload written by writePayload
	public static CompoundTag readPayload(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		byte type;
		while ((type = in.readByte()) != TAG_END) {
			String key = in.readUTF();
			tag.tags.put(key, readValue(type, in));
		}
		return tag;
	}

	private static Tag readValue(byte type, DataInput in) throws IOException {
		return switch (type) {
			case TAG_BYTE -> new ByteValue(in.readByte());
			case TAG_DOUBLE -> new DoubleValue(in.readDouble());
			case TAG_STRING -> new StringValue(in.readUTF());
			case TAG_COMPOUND -> readPayload(in);
			default -> throw new IOException("Unknown tag type " + type);
		};
	}

	private interface NumberValue extends Tag {
		double asDouble();
	}

	private record ByteValue(byte value) implements NumberValue {
		public byte typeId() {
			return TAG_BYTE;
		}

		public void writePayload(DataOutput out) throws IOException {
			out.writeByte(value);
		}

		public double asDouble() {
			return value;
		}
	}

	private record DoubleValue(double value) implements NumberValue {
		public byte typeId() {
			return TAG_DOUBLE;
		}

		public void writePayload(DataOutput out) throws IOException {
			out.writeDouble(value);
		}

		public double asDouble() {
			return value;
		}
	}

	private record StringValue(String value) implements Tag {
		public byte typeId() {
			return TAG_STRING;
		}

		public void writePayload(DataOutput out) throws IOException {
			out.writeUTF(value);
		}
	}
}
