/*
 * Screens, with default settings: the settings screen and its key capture, reset and sliders;
 * the inventory's mouse tweaks and trash button with their rules.
 */
package unnamed;

import static java.awt.event.KeyEvent.VK_E;
import static java.awt.event.KeyEvent.VK_ESCAPE;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_MINUS;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.Game.click;
import static unnamed.Game.expect;
import static unnamed.Game.never;
import static unnamed.Game.press;
import static unnamed.Game.robot;

import java.awt.event.InputEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreenTest {
	@BeforeAll
	static void start() throws Exception {
		Game.start(null, null);
	}

	@BeforeEach
	void mark() {
		Game.mark();
	}

	@AfterEach
	void closeScreen() {
		PicoConfig.resetDefaults();
		// If a test leaves field_1755 set, it is closed here, and the closed line is awaited so
		// the next test starts in game.
		if (Game.client().field_1755 != null) {
			press(VK_ESCAPE);
			expect("[screen] closed");
		}
	}

	static void openSettings() {
		press(VK_MINUS);
		expect("[screen] opened PicoMode Settings");
	}

	static void openInventory() {
		press(VK_E);
		expect("[screen] opened Inventory");
	}

	/** Scrolls the wheel once over a point. */
	static void scroll(int x, int y) {
		robot.mouseMove(x, y);
		robot.delay(60);
		robot.mouseWheel(1);
	}

	/** Moves the held mouse onto a point and a pixel on, so a frame sees the slot under it between two drag events. */
	static void drag(int x, int y) {
		robot.mouseMove(x, y);
		robot.delay(60);
		robot.mouseMove(x + 1, y);
		robot.delay(60);
	}

	@Test
	void minusOpensSettingsWhereClicksAndArrowKeysReachTheFileOnDone() throws Exception {
		openSettings();
		// The click at 347,150 toggles front view. The click at 347,40 selects the camera distance
		// slider, so the right arrow steps it to 11.0.
		click(347, 150);
		expect("Front View: On");
		click(347, 40);
		press(VK_RIGHT);
		expect("Camera Distance: 11.0");
		// The file is checked only after Done closes the screen, which is when the settings reach
		// it.
		click(507, 464);
		expect("[screen] closed");
		String file = Game.file("picomode.properties");
		assertTrue(file.contains("front_enabled=true") && file.contains("distance=11.0"), file);
	}

	@Test
	void keyCaptureKeepsTheKeyOnEscapeAndRebindsThePerspectiveKey() {
		openSettings();
		// Clicking the free look key button starts capture; escape must cancel it and keep the old
		// key.
		click(507, 62);
		expect("\"> Press a key <\" 507,58");
		press(VK_ESCAPE);
		expect("Free Look Key: LEFT_ALT");
		// The perspective key button takes F6 and saves it to the game's options, and F6 then
		// steps to the back view.
		click(347, 84);
		press(VK_F6);
		expect("[options] saved key.togglePerspective=F6");
		press(VK_ESCAPE);
		expect("[screen] closed");
		press(VK_F6);
		expect("[camera] back");
		openSettings();
		// Rebinding to F5 and pressing it twice, from back to aerial to first, restores the key
		// and the view that other tests expect.
		click(347, 84);
		press(VK_F5);
		expect("[options] saved key.togglePerspective=F5");
		press(VK_ESCAPE);
		press(VK_F5);
		press(VK_F5);
		expect("[camera] first");
	}

	@Test
	void resetRestoresDefaultsAndSlidersStepAndClamp() {
		openSettings();
		click(347, 150);
		expect("Front View: On");
		click(347, 464);
		expect("Front View: Off");
		// Reset turned front view off again, and the click at 421,128 sets the aerial slider to
		// 30.0. Right then left ends at 29.5, so 30.0 is the top: right clamps at 30.0 and left
		// steps 0.5 down, whereas without the clamp the pair would give 30.0 again.
		click(421, 128);
		expect("Aerial Distance: 30.0");
		press(VK_RIGHT);
		press(VK_LEFT);
		assertEquals(29.5F, PicoConfig.aerialDistance);
	}

	@Test
	void scrollingOverAStackQuickMovesIt() {
		openInventory();
		scroll(350, 244);
		// Sync id 0 belongs to the player inventory's handler, and slot 9 lies under 350,244.
		assertEquals("[net] clickSlot 0 9 0 QUICK_MOVE", expect("[net]"));
	}

	@Test
	void bundlesAHeldStackAndTheSwitchOffLetScrollsThrough() {
		openInventory();
		// Slots are 18 pixels apart, so x 368 is slot 10 and 386 is slot 11. No quick move is
		// expected when scrolling over slot 10, nor over slot 11 while slot 9's stack is held, nor
		// once mouseScroll is off.
		scroll(368, 244);
		never("QUICK_MOVE");
		click(350, 244);
		expect("[net] clickSlot 0 9 0 PICKUP");
		scroll(386, 244);
		never("QUICK_MOVE");
		click(350, 244);
		PicoConfig.mouseScroll = false;
		scroll(386, 244);
		never("QUICK_MOVE");
	}

	@Test
	void dragMovesEachSlotOnceUntilTheNextClick() {
		openInventory();
		// Pressing on slot 12 at x 404 and dragging over slots 11, 9 and 11 again must quick-move
		// 11 and 9 once each and nothing more. The second round shows that the record of moved
		// slots clears after the release.
		for (int round = 0; round < 2; round++) {
			robot.mouseMove(404, 244);
			robot.delay(60);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			drag(386, 244);
			drag(350, 244);
			drag(386, 244);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			expect("[net] clickSlot 0 11 0 QUICK_MOVE");
			expect("[net] clickSlot 0 9 0 QUICK_MOVE");
			never("QUICK_MOVE");
		}
	}

	@Test
	void trashSquareSendsTheCommand() {
		openInventory();
		click(424, 209);
		expect("[net] command 휴지통");
	}

	@Test
	void trashSquareIsHalfOpen() {
		openInventory();
		// Hovering at 431,216 shows the tooltip, yet a click at 432,209, eight pixels right of the
		// working click, must send nothing.
		robot.mouseMove(431, 216);
		Game.state("[gui]", "tooltip \"휴지통\"");
		click(432, 209);
		never("[net] command");
	}
}
