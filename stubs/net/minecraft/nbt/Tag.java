// Stand-in for Minecraft (not the game): a value of the named binary tag format.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	// stand-in's own: the type byte written before the value (1 byte, 6 double, 8 string, 10 compound)
	byte typeId();

	// stand-in's own: writes the value's payload
	void writePayload(DataOutput out) throws IOException;
}
