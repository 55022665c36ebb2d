// Stand-in for Forge (not the real loader): names a capability's type through an anonymous subclass,
// new CapabilityToken<X>(){}.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

public abstract class CapabilityToken<T> {
	// stand-in's own: the name of T, read from the subclass's generic superclass
	String getTypeName() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
