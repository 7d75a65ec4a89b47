/*
 * Sends a fixed chat message or command when a bound key is pressed, with the bindings read from a
 * text file in the config directory once, at class load. onClientTick polls raw GLFW key state
 * each tick, and keyStates keeps each key's previous state so that holding a key sends only once
 * per press. If the file is missing, a commented template is written and nothing is bound until
 * the next load.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public final class AutoTextHandler {
	/**
	 * Insertion-ordered; a key listed twice keeps the text from its last line.
	 */
	private static final Map<Integer, String> bindings = new LinkedHashMap<>();
	private static final Map<Integer, Boolean> keyStates = new LinkedHashMap<>();

	static {
		loadBindings();
	}

	public static void onClientTick(class_310 client) {
		// Nothing fires while field_1755 is set, so keys pressed inside screens are ignored.
		if (bindings.isEmpty() || client.field_1724 == null || client.field_1755 != null) return;
		long window = client.method_22683().method_4490();
		if (window == 0L || GLFW.glfwGetWindowAttrib(window, GLFW.GLFW_FOCUSED) == 0) return;
		for (var entry : bindings.entrySet()) {
			int key = entry.getKey();
			boolean down = GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS;
			// A key not yet in keyStates counts as up, so a key already held on the first tick
			// sends at once.
			if (down && !Boolean.TRUE.equals(keyStates.get(key))) sendMessage(client, entry.getValue());
			keyStates.put(key, down);
		}
	}

	private static void sendMessage(class_310 client, String message) {
		if (client.method_1562() == null || message.isEmpty()) return;
		// A leading slash is stripped and the rest goes through method_45730, e.g. "/spawn" sends
		// "spawn"; any other text goes through method_45729.
		if (message.startsWith("/")) {
			client.method_1562().method_45730(message.substring(1));
		} else {
			client.method_1562().method_45729(message);
		}
	}

	private static Path configFile() {
		return FabricLoader.getInstance().getConfigDir().resolve("picomode-autotext.txt");
	}

	private static void loadBindings() {
		bindings.clear();
		Path file = configFile();
		// Writes the template and returns, so bindings stay empty for this session; a failed write
		// is ignored.
		if (!Files.exists(file)) {
			try {
				Files.write(file, List.of(
					"# PicoMode 오토텍스트: 키=보낼내용 (한 줄에 하나)",
					"# 키는 글자 A-Z, 숫자 0-9, 기능키 F1-F12.",
					"# 명령은 / 로 시작. 예:",
					"# G=안녕하세요",
					"# H=/스폰"
				), StandardCharsets.UTF_8);
			} catch (IOException ignored) {
			}
			return;
		}
		try {
			for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				String line = raw.strip();
				if (line.isEmpty() || line.startsWith("#")) continue;
				int eq = line.indexOf('=');
				// Skips lines with no '=', an empty key ("=hi") or nothing after '=' ("G="); the
				// text is not stripped, so "G= hi" sends " hi".
				if (eq <= 0 || eq == line.length() - 1) continue;
				int key = parseKeyCode(line.substring(0, eq).strip());
				// Unknown key names parse to 0 and are dropped.
				if (key > 0) bindings.put(key, line.substring(eq + 1));
			}
		} catch (IOException ignored) {
		}
	}

	/**
	 * Relies on GLFW letter, digit and F1–F12 codes being contiguous: "f3" becomes "F3" and maps
	 * to F1 + 2, while "F13" and "Fx" return 0; a lone "F" takes the letter branch.
	 */
	private static int parseKeyCode(String name) {
		String upper = name.toUpperCase(Locale.ROOT);
		if (upper.length() == 1) {
			char character = upper.charAt(0);
			if (character >= 'A' && character <= 'Z') return GLFW.GLFW_KEY_A + (character - 'A');
			if (character >= '0' && character <= '9') return GLFW.GLFW_KEY_0 + (character - '0');
		}
		if (upper.length() >= 2 && upper.charAt(0) == 'F') {
			try {
				int number = Integer.parseInt(upper.substring(1));
				if (number >= 1 && number <= 12) return GLFW.GLFW_KEY_F1 + (number - 1);
			} catch (NumberFormatException ignored) {
			}
		}
		return 0;
	}
}
