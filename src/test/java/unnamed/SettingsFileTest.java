/*
 * Started with hand-edited settings and auto-text files: the settings load clamped and are written
 * back whole, and bound keys send their chat text or command, by the file's rules.
 */
package unnamed;

import static java.awt.event.KeyEvent.VK_E;
import static java.awt.event.KeyEvent.VK_ESCAPE;
import static java.awt.event.KeyEvent.VK_F3;
import static java.awt.event.KeyEvent.VK_H;
import static java.awt.event.KeyEvent.VK_J;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static unnamed.Game.expect;
import static unnamed.Game.never;
import static unnamed.Game.press;
import static unnamed.Game.robot;

import java.io.StringReader;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsFileTest {
	@BeforeAll
	static void start() throws Exception {
		// Each setting is malformed or out of range: a distance above the top, text for a number,
		// a fraction for whole milliseconds, yes for a boolean, NaN, an unknown mode, upper-case
		// TRUE and a negative size. The auto-text lines hold a comment, a line without =, an empty
		// key, a lower-case key name and H twice.
		Game.start(String.join("\n", "distance=50", "fov_bonus=abc", "transition_ms=150.9", "aerial_enabled=yes",
				"aerial_distance=NaN", "freelook_mode=sometimes", "mouse_scroll=TRUE", "armor_px=-4"),
			String.join("\n", "# comment", "no key here", "=nothing", "J=hi there", "f3=hello", "H=first", "H=/spawn"));
	}

	@BeforeEach
	void mark() {
		Game.mark();
	}

	@Test
	void handEditedFileLoadsClampedAndIsWrittenBackWhole() throws Exception {
		Properties written = new Properties();
		written.load(new StringReader(Game.file("picomode.properties")));
		// TreeMap sorts the keys, so the written order does not matter. Keys missing from the
		// start file come back with defaults, and bad values come back clamped or defaulted:
		// distance 50 as 20.0, 150.9 as 150, -4 as 0.
		assertEquals("{aerial_distance=12.0, aerial_enabled=false, armor_hud=true, armor_px=0, distance=20.0, fov_bonus=10.0, "
			+ "freelook_enabled=true, freelook_invert_y=false, freelook_key=342, freelook_mode=hold, freelook_sensitivity=1.0, "
			+ "front_enabled=false, mouse_scroll=true, reach_crosshair=true, transition_ms=150}", new TreeMap<>((Map<?, ?>) written).toString());
	}

	@Test
	void boundKeysSendChatAndCommands() {
		press(VK_J);
		expect("[net] chat hi there");
		press(VK_H);
		// /spawn goes out as a command without its slash.
		expect("[net] command spawn");
	}

	@Test
	void keyNamesAnyCaseAndLastLineWins() {
		// f3 in the file binds F3, and H sends the later of its two lines.
		press(VK_F3);
		expect("[net] chat hello");
		press(VK_H);
		assertEquals("[net] command spawn", expect("[net]"));
	}

	@Test
	void holdingSendsOnceAndScreensSwallowKeys() {
		robot.keyPress(VK_J);
		// Held for 400 ms, J must send its text only once.
		robot.delay(400);
		robot.keyRelease(VK_J);
		expect("[net] chat hi there");
		never("[net]");
		press(VK_E);
		expect("[screen] opened");
		// With the inventory open, J sends nothing.
		press(VK_J);
		press(VK_ESCAPE);
		expect("[screen] closed");
		never("[net]");
	}
}
