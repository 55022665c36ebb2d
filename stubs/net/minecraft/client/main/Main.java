// Stand-in for Minecraft (not the game): the stand-in's host and console. It loads the mod as FML
// does, starts a single-player game (an integrated server with one level and one player, and the
// client with its level, player and screen), and runs console lines against it.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static final String PLAYER_NAME = "Dev";
	private static final double SPAWN_X = 0.5, SPAWN_Y = 64.0, SPAWN_Z = 0.5;

	// The host the stand-in prints to: the latest one made.
	private static Main current;

	private final List<String> startLines = new ArrayList<>();
	// Where print goes while the host starts or runs a line; null between lines.
	private List<String> output = startLines;
	private final MinecraftServer server;
	private final ServerLevel level;
	private final ServerPlayer serverPlayer;
	private final Minecraft minecraft;

	/**
	 * Resets the stand-in's static state, loads the mod, then starts the server (commands, then the
	 * overworld), the client, and one player on both sides, who then logs in.
	 */
	public Main() {
		current = this;
		MinecraftForge.EVENT_BUS = new EventBus();
		ForgeRegistries.reset();
		MenuScreens.clear();
		TranslatableComponent.clearLanguage();
		GuiComponent.DRAWN.clear();
		Font.DRAWN_TEXT.clear();
		ServerLifecycleHooks.setCurrentServer(null);

		new StandInModLoader(Dist.CLIENT).load();

		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		level = server.m_129880_(Level.f_46428_);
		minecraft = new Minecraft(server);
		serverPlayer = new ServerPlayer(level, PLAYER_NAME);
		serverPlayer.m_6021_(SPAWN_X, SPAWN_Y, SPAWN_Z);

		ClientLevel clientLevel = new ClientLevel();
		clientLevel.m_104752_(level.m_46468_());
		minecraft.f_91073_ = clientLevel;
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, PLAYER_NAME);
		localPlayer.m_6021_(SPAWN_X, SPAWN_Y, SPAWN_Z);
		minecraft.f_91074_ = localPlayer;

		server.m_6846_().placeNewPlayer(serverPlayer);
		output = null;
	}

	// The lines printed while the game started (the login's chat, if any).
	public List<String> startLines() {
		return new ArrayList<>(startLines);
	}

	// The stand-in's output: a line the current host prints (straight to standard output when no
	// line is running).
	public static void print(String line) {
		if (current == null || current.output == null)
			System.out.println(line);
		else
			current.output.add(line);
	}

	/**
	 * Runs one console line and returns every line it printed.
	 */
	public List<String> run(String line) {
		List<String> lines = new ArrayList<>();
		output = lines;
		try {
			dispatch(line);
		} catch (InputError e) {
			print("[error] " + e.getMessage());
		} finally {
			output = null;
		}
		return lines;
	}

	private void dispatch(String line) throws InputError {
		if (line.startsWith("/")) {
			Vec3 position = new Vec3(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
			server.getCommands().performCommand(new CommandSourceStack(serverPlayer, (ServerLevel) serverPlayer.f_19853_, position), line.substring(1));
			return;
		}
		String[] words = line.split(" ", 3);
		switch (words[0]) {
			case "click" -> {
				expectArguments(words, 2, "click <field>");
				click(words[1]);
			}
			case "type" -> {
				expectArguments(words, 2, "type <field> <text>");
				click(words[1]);
				Screen screen = openScreen();
				for (char c : (words.length > 2 ? words[2] : "").toCharArray())
					screen.m_5534_(c, 0);
			}
			case "key" -> {
				expectArguments(words, 2, "key <code>");
				openScreen().m_7933_(parseInt(words[1]), 0, 0);
			}
			case "tick" -> {
				int ticks = words.length > 1 ? parseInt(words[1]) : 1;
				for (int i = 0; i < ticks; i++)
					tick();
			}
			case "screen" -> screen();
			case "food" -> {
				String[] args = line.split(" ");
				// Without values: says the player's food, so the hunger rule can be watched.
				if (args.length == 1) {
					print("food " + serverPlayer.m_36324_().m_38702_() + " " + serverPlayer.m_36324_().m_38722_());
					return;
				}
				if (args.length != 3)
					throw new InputError("usage: food [<level> <saturation>]");
				int food = parseInt(args[1]);
				float saturation;
				try {
					saturation = Float.parseFloat(args[2]);
				} catch (NumberFormatException e) {
					throw new InputError("not a number: " + args[2]);
				}
				serverPlayer.m_36324_().m_38705_(food);
				serverPlayer.m_36324_().m_38717_(saturation);
			}
			case "quit" -> {
			}
			default -> throw new InputError("unknown input");
		}
	}

	/**
	 * One game tick. Server: the level's START, the level tick, the players' START and END, the
	 * level's END. Client: the level's START, it takes the server's day time, the player's START
	 * and END, the level's END, then the open screen's tick.
	 */
	private void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
		level.tick();
		for (ServerPlayer player : level.m_6907_()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.CLIENT, TickEvent.Phase.START, minecraft.f_91073_));
		minecraft.f_91073_.m_104752_(level.m_46468_());
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, minecraft.f_91074_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, minecraft.f_91074_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, minecraft.f_91073_));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_96624_();
	}

	/**
	 * Names the open screen, lists its draws (relative to a container screen's left/top) and its
	 * edit boxes' text, then renders the HUD and lists its text.
	 */
	private void screen() {
		Screen screen = minecraft.f_91080_;
		GuiComponent.DRAWN.clear();
		Font.DRAWN_TEXT.clear();
		if (screen == null) {
			print("screen none");
		} else {
			print("screen " + screen.getClass().getSimpleName());
			screen.m_6305_(new PoseStack(), 0, 0, 0);
			int left = 0, top = 0;
			if (screen instanceof AbstractContainerScreen<?> containerScreen) {
				left = containerScreen.getGuiLeft();
				top = containerScreen.getGuiTop();
			}
			for (GuiComponent.Drawn drawn : GuiComponent.DRAWN)
				print("draw " + drawn.texture() + " " + (drawn.x() - left) + "," + (drawn.y() - top) + " " + drawn.w() + "x" + drawn.h() + (drawn.missing() ? " MISSING" : ""));
			for (Field field : screen.getClass().getDeclaredFields()) {
				if (!EditBox.class.isAssignableFrom(field.getType()))
					continue;
				EditBox box = (EditBox) fieldValue(screen, field);
				if (box != null)
					print("edit " + field.getName() + " \"" + box.m_94155_() + "\"");
			}
		}
		GuiComponent.DRAWN.clear();
		Font.DRAWN_TEXT.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), RenderGameOverlayEvent.ElementType.ALL));
		for (String text : Font.DRAWN_TEXT)
			print("hud " + text);
	}

	// Clicks the widget in the open screen's field at its centre, as a mouse would.
	private void click(String fieldName) throws InputError {
		Screen screen = openScreen();
		if (!(screenField(screen, fieldName) instanceof AbstractWidget widget))
			throw new InputError("field " + fieldName + " of " + screen.getClass().getSimpleName() + " holds no widget");
		screen.m_6375_(widget.f_93620_ + widget.f_93618_ / 2.0, widget.f_93621_ + widget.f_93619_ / 2.0, 0);
	}

	private Screen openScreen() throws InputError {
		if (minecraft.f_91080_ == null)
			throw new InputError("no screen is open");
		return minecraft.f_91080_;
	}

	private static Object screenField(Screen screen, String name) throws InputError {
		for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
			try {
				return fieldValue(screen, type.getDeclaredField(name));
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new InputError(screen.getClass().getSimpleName() + " has no field " + name);
	}

	private static Object fieldValue(Object owner, Field field) {
		try {
			field.setAccessible(true);
			return field.get(owner);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void expectArguments(String[] words, int count, String usage) throws InputError {
		if (words.length < count || words[count - 1].isEmpty())
			throw new InputError("usage: " + usage);
	}

	private static int parseInt(String text) throws InputError {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new InputError("not a whole number: " + text);
		}
	}

	// A console line the host cannot run.
	private static class InputError extends Exception {
		InputError(String message) {
			super(message);
		}
	}

	/**
	 * The console: reads lines from standard input until quit or the end, printing what each prints.
	 */
	public static void main(String[] args) throws IOException {
		Main main = new Main();
		main.startLines.forEach(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			if (line.isBlank())
				continue;
			if (line.equals("quit"))
				break;
			// No line list is set, so every print goes straight to standard output, even the lines
			// printed before a failure.
			try {
				main.dispatch(line);
			} catch (InputError e) {
				print("[error] " + e.getMessage());
			} catch (RuntimeException e) {
				print("[error] " + e);
				e.printStackTrace();
			}
		}
	}
}
