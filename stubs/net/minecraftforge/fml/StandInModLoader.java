// Stand-in for Forge's mod loader (not the real FML), the stand-in's own class: loads the mods whose
// META-INF/mods.toml is on the classpath, as FML does. The classpath root holding the file is
// scanned; the @Mod class with the file's id is constructed; every class annotated
// @Mod.EventBusSubscriber (for this side) is initialised and its static @SubscribeEvent methods put
// on the bus it names. Then the registry events and the setup events run on the mod bus.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class StandInModLoader {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	// A class that mentions the annotation in its constant pool; the rest need not be loaded.
	private static final byte[] MOD_DESCRIPTOR = "Lnet/minecraftforge/fml/common/Mod".getBytes(StandardCharsets.ISO_8859_1);

	private final Dist dist;
	private final IEventBus modBus = new EventBus();
	private final ClassLoader classLoader = StandInModLoader.class.getClassLoader();

	public StandInModLoader(Dist dist) {
		this.dist = dist;
	}

	/**
	 * Loading, then the events in FML's order: menu type registration, capability registration,
	 * common setup and (on the client) client setup, each setup's queued work right after it.
	 */
	public void load() {
		URL toml = classLoader.getResource(MODS_TOML);
		if (toml == null)
			throw new IllegalStateException("No " + MODS_TOML + " on the classpath: no mod to load");
		List<String> modIds = readModIds(toml);
		List<String> classNames = scan(toml);
		for (String modId : modIds)
			TranslatableComponent.loadLanguage(modId);
		ModLoadingContext.get().setActiveNamespace(modIds.get(0));
		try {
			for (String modId : modIds)
				constructMod(modId, classNames);
			for (String className : classNames)
				injectSubscriber(className);
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
		fireModEvents(modIds.get(0));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void fireModEvents(String modId) {
		ModLoadingContext.get().setActiveNamespace(modId);
		try {
			modBus.post(new RegistryEvent.Register<>((Class) MenuType.class, ForgeRegistries.CONTAINERS));
			modBus.post(new RegisterCapabilitiesEvent());
			FMLCommonSetupEvent common = new FMLCommonSetupEvent();
			modBus.post(common);
			common.runEnqueuedWork();
			if (dist == Dist.CLIENT) {
				FMLClientSetupEvent client = new FMLClientSetupEvent();
				modBus.post(client);
				client.runEnqueuedWork();
			}
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
	}

	private static List<String> readModIds(URL toml) {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Only the [[mods]] tables name this file's mods; dependency tables name others.
		List<String> ids = new ArrayList<>();
		String table = "";
		for (String line : text.split("\\R")) {
			String trimmed = line.trim();
			if (trimmed.startsWith("["))
				table = trimmed;
			Matcher matcher = MOD_ID.matcher(line);
			if (table.equals("[[mods]]") && matcher.find())
				ids.add(matcher.group(1));
		}
		if (ids.isEmpty())
			throw new IllegalStateException(toml + " names no modId");
		return ids;
	}

	private void constructMod(String modId, List<String> classNames) {
		for (String className : classNames) {
			Class<?> type = load(className, false);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null || !mod.value().equals(modId))
				continue;
			try {
				type.getDeclaredConstructor().newInstance();
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				throw new IllegalStateException("Failed to construct mod " + modId, e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + modId, e);
			}
			return;
		}
		throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") in the mod's classes");
	}

	private void injectSubscriber(String className) {
		Mod.EventBusSubscriber subscriber = load(className, false).getAnnotation(Mod.EventBusSubscriber.class);
		if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist))
			return;
		Class<?> type = load(className, true);
		IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS;
		bus.register(type);
	}

	private Class<?> load(String className, boolean initialize) {
		try {
			return Class.forName(className, initialize, classLoader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The names of the classes under the root that holds mods.toml (a folder or a jar) that mention
	 * the @Mod annotation types.
	 */
	private static List<String> scan(URL toml) {
		List<String> names = new ArrayList<>();
		try {
			if (toml.getProtocol().equals("jar")) {
				JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile();
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					JarEntry entry = entries.nextElement();
					if (entry.getName().endsWith(".class")) {
						try (InputStream in = jar.getInputStream(entry)) {
							if (mentionsMod(in.readAllBytes()))
								names.add(className(entry.getName()));
						}
					}
				}
			} else {
				Path root = Paths.get(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator)
						if (mentionsMod(Files.readAllBytes(file)))
							names.add(className(root.relativize(file).toString().replace(java.io.File.separatorChar, '/')));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return names;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}

	private static boolean mentionsMod(byte[] bytes) {
		outer:
		for (int i = 0; i <= bytes.length - MOD_DESCRIPTOR.length; i++) {
			for (int j = 0; j < MOD_DESCRIPTOR.length; j++)
				if (bytes[i + j] != MOD_DESCRIPTOR[j])
					continue outer;
			return true;
		}
		return false;
	}
}
