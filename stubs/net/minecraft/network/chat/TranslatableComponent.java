// Stand-in for Minecraft (not the game): chat text looked up by key in the loaded mods' en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslatableComponent implements Component {
	// stand-in's own: the translations of the namespaces the host loaded
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	// The translation, or the key itself when no loaded file has it.
	@Override
	public String getString() {
		return LANGUAGE.getOrDefault(key, key);
	}

	/**
	 * stand-in's own: forgets every translation (the host calls it at each start).
	 */
	public static void clearLanguage() {
		LANGUAGE.clear();
	}

	/**
	 * stand-in's own: adds assets/&lt;namespace&gt;/lang/en_us.json from the classpath, if present.
	 */
	public static void loadLanguage(String namespace) {
		InputStream stream = TranslatableComponent.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		if (stream == null)
			return;
		try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
			Map<String, String> entries = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
			}.getType());
			if (entries != null)
				LANGUAGE.putAll(entries);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
