// Stand-in for Minecraft (not the game): a block position.
package net.minecraft.core;

public class BlockPos {
	// stand-in's own: the bit layout of the packed long form (x 26 bits, z 26 bits, y 12 bits)
	private static final int PACKED_XZ_BITS = 26;
	private static final int PACKED_Y_BITS = 12;
	private static final int Z_OFFSET = PACKED_Y_BITS;
	private static final int X_OFFSET = PACKED_Y_BITS + PACKED_XZ_BITS;

	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// Each coordinate is floored, so -0.5 lands on block -1.
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	// getX
	public int m_123341_() {
		return x;
	}

	// getY
	public int m_123342_() {
		return y;
	}

	// getZ
	public int m_123343_() {
		return z;
	}

	// stand-in's own: the position packed into one long, as the network sends it
	public long asLong() {
		long packed = 0L;
		packed |= (x & ((1L << PACKED_XZ_BITS) - 1)) << X_OFFSET;
		packed |= (y & ((1L << PACKED_Y_BITS) - 1));
		packed |= (z & ((1L << PACKED_XZ_BITS) - 1)) << Z_OFFSET;
		return packed;
	}

	// stand-in's own: unpacks asLong(), sign-extending each field
	public static BlockPos of(long packed) {
		int x = (int) (packed << (64 - X_OFFSET - PACKED_XZ_BITS) >> (64 - PACKED_XZ_BITS));
		int y = (int) (packed << (64 - PACKED_Y_BITS) >> (64 - PACKED_Y_BITS));
		int z = (int) (packed << (64 - Z_OFFSET - PACKED_XZ_BITS) >> (64 - PACKED_XZ_BITS));
		return new BlockPos(x, y, z);
	}
}
