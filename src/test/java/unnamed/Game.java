/*
 * Test helper: starts the game stand-in in this test JVM (each test class has its own fork) with
 * the given settings files, drives it from outside through X input (java.awt.Robot) and reads the
 * lines it prints.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

final class Game {
	static final Path CONFIG = Path.of("config");
	static Robot robot;
	private static int mark;

	/** A null file is deleted before the start, so the mod finds none. */
	static void start(String properties, String autotext) throws Exception {
		Files.createDirectories(CONFIG);
		write("picomode.properties", properties);
		write("picomode-autotext.txt", autotext);
		robot = new Robot();
		robot.setAutoDelay(5);
		robot.mouseMove(427, 240);
		Thread game = new Thread(() -> {
			try {
				Main.main(new String[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, "game");
		game.setDaemon(true);
		game.start();
		expect("[gui]");
	}

	private static void write(String name, String text) throws Exception {
		if (text == null) Files.deleteIfExists(CONFIG.resolve(name));
		else Files.writeString(CONFIG.resolve(name), text);
	}

	static class_310 client() {
		return class_310.method_1551();
	}

	/** Lines printed since the last expect or mark. */
	private static List<String> since() {
		synchronized (class_310.LOG) {
			return new ArrayList<>(class_310.LOG.subList(mark, class_310.LOG.size()));
		}
	}

	static void mark() {
		mark = class_310.LOG.size();
	}

	/** Waits up to 2 s for a new line holding every fragment; lines before it are passed over. */
	static String expect(String... fragments) {
		for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; robot.delay(10)) {
			List<String> lines = since();
			for (int i = 0; i < lines.size(); i++) {
				String line = lines.get(i);
				if (List.of(fragments).stream().allMatch(line::contains)) {
					mark += i + 1;
					return line;
				}
			}
		}
		return fail("no line with " + List.of(fragments) + " in " + since());
	}

	/** Lets the game run for a few ticks and checks that no new line holds the fragment. */
	static void never(String fragment) {
		robot.delay(300);
		for (String line : since()) if (line.contains(fragment)) fail("unexpected " + line);
	}

	/** The newest state line with this tag, e.g. "[gui]". */
	static String last(String tag) {
		synchronized (class_310.LOG) {
			for (int i = class_310.LOG.size() - 1; i >= 0; i--) if (class_310.LOG.get(i).startsWith(tag)) return class_310.LOG.get(i);
		}
		return "";
	}

	/** Holds a key (java.awt.event.KeyEvent code) for a few ticks. */
	static void press(int key) {
		robot.keyPress(key);
		robot.delay(120);
		robot.keyRelease(key);
		robot.delay(60);
	}

	static void turn(int dx, int dy) {
		Point at = MouseInfo.getPointerInfo().getLocation();
		robot.mouseMove(at.x + dx, at.y + dy);
		robot.delay(60);
	}

	static void click(int x, int y) {
		robot.mouseMove(x, y);
		robot.delay(40);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.delay(60);
	}

	static String file(String name) throws Exception {
		return Files.readString(CONFIG.resolve(name));
	}

	/** Waits up to 2 s for the newest line with this tag to hold the fragment, and returns it. */
	static String state(String tag, String fragment) {
		for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; robot.delay(10)) {
			if (last(tag).contains(fragment)) return last(tag);
		}
		return fail("no " + fragment + " in " + last(tag));
	}

	/** Degrees as the game prints them, one decimal and no negative zero. */
	static String degrees(float value) {
		return String.format("%.1f", Math.round(value * 10) / 10.0F);
	}

	/** The number after a name in a line, e.g. number("... distance 7.5 ...", "distance") is 7.5. */
	static float number(String line, String name) {
		Matcher matcher = Pattern.compile(name + " (-?[0-9.]+)").matcher(line);
		return matcher.find() ? Float.parseFloat(matcher.group(1)) : Float.NaN;
	}
}
