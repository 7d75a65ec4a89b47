/*
 * Camera jobs, started with no settings files: brand, distance and FOV, the perspective cycle,
 * aerial view and free look, then the rules of the cycle and of free look. Each test ends back in
 * first person with the default settings.
 */
package unnamed;

import static java.awt.event.KeyEvent.VK_ALT;
import static java.awt.event.KeyEvent.VK_E;
import static java.awt.event.KeyEvent.VK_ESCAPE;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_G;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.Game.expect;
import static unnamed.Game.last;
import static unnamed.Game.never;
import static unnamed.Game.number;
import static unnamed.Game.press;
import static unnamed.Game.robot;
import static unnamed.Game.turn;

import net.minecraft.class_310;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * All tests share one game started once in start; each test marks the log first, so its expect and
 * never calls see only lines printed after that point.
 */
class CameraTest {
	@BeforeAll
	static void start() throws Exception {
		Game.start(null, null);
	}

	@BeforeEach
	void mark() {
		Game.mark();
	}

	@AfterEach
	void firstPerson() {
		// Settings and the spectator flag are reset before the view is walked back, because with
		// spectator set F5 gives no new view, as spectatorKeepsTheView expects.
		PicoConfig.resetDefaults();
		Game.client().field_1724.spectator = false;
		// Presses F5 until the newest camera line says first, at most four times: with aerial and
		// front both on, back, aerial, front, first takes four presses. The 400 ms wait lets the
		// new line print before last reads it.
		for (int i = 0; i < 4 && !last("[camera]").contains("first"); i++) {
			press(VK_F5);
			robot.delay(400);
		}
		// Puts the pointer back at 427, 240, where Game.start put it, so the next test's turn
		// calls start from the same point.
		robot.mouseMove(427, 240);
	}

	@Test
	void brandIsTaggedOnce() {
		// Reads the whole log, not only lines since the mark, so the brand line may come from
		// start-up.
		assertTrue(class_310.LOG.contains("[brand] vanilla+picomode payload vanilla+picomode"));
	}

	@Test
	void missingAutoTextFileGetsTemplateAndBindsNothing() throws Exception {
		// Game.start deleted the auto-text file, so this template was written by the game itself.
		assertTrue(Game.file("picomode-autotext.txt").startsWith("# PicoMode"));
		// With only the template, G must send no network line for 300 ms.
		press(VK_G);
		never("[net]");
	}

	@Test
	void thirdPersonEasesOutToDistanceWithFovBonus() {
		press(VK_F5);
		// number takes the distance from the first back line after the press. The view eases out,
		// so that first frame must lie strictly between the start and the end.
		float start = number(expect("[camera] back"), "distance");
		assertTrue(start > 0.5F && start < 7.5F, "eases from 0.5, first frame at " + start);
		expect("[camera] back", "distance 7.5", "fov 80.0");
	}

	@Test
	void perspectiveKeyCyclesFirstBackAerialFirst() {
		press(VK_F5);
		// Three presses of the default cycle: back at level pitch, then aerial, which prints as a
		// back line looking straight down at pitch 90 from farther away, then first person.
		expect("[camera] back", "pitch 0.0", "distance 7.5");
		press(VK_F5);
		expect("[camera] back", "pitch 90.0", "distance 12.0");
		press(VK_F5);
		expect("[camera] first");
	}

	@Test
	void aerialViewLooksDownAndMouseTurnsYawOnly() {
		// The yaw is read before the view changes, because the expected line adds the turn to it.
		float yaw = Game.client().field_1724.method_36454();
		press(VK_F5);
		press(VK_F5);
		expect("[camera] back", "pitch 90.0", "distance 12.0");
		// A 100 pixel vertical move must leave the player's pitch at 0.0. A 100 pixel sideways
		// move adds 15 degrees of yaw, matching class_1297's 0.15 degrees a unit, and degrees
		// formats the sum as the game prints it.
		turn(0, 100);
		turn(100, 0);
		expect("[player] yaw " + Game.degrees(yaw + 15) + " pitch 0.0");
	}

	@Test
	void freeLookTurnsCameraNotPlayerAndRestoresFirstPerson() {
		// The player line is taken before free look, so the later check shows the player did not
		// move.
		String player = last("[player]");
		float yaw = Game.client().field_1724.method_36454();
		robot.keyPress(VK_ALT);
		expect("[camera] back");
		// Moving 100 pixels right and 100 up turns the camera 15 degrees in yaw and -15 in pitch.
		turn(100, -100);
		expect("[camera] back yaw " + Game.degrees(yaw + 15) + " pitch -15.0");
		assertEquals(player, last("[player]"));
		robot.keyRelease(VK_ALT);
		expect("[camera] first");
	}

	@Test
	void spectatorKeepsTheView() {
		Game.client().field_1724.spectator = true;
		// With spectator set, no back line may appear within 300 ms of F5.
		press(VK_F5);
		never("[camera] back");
	}

	@Test
	void freeLookInThirdPersonLeavesTheViewAndHoldsTheCycle() {
		press(VK_F5);
		expect("[camera] back", "distance 7.5");
		robot.keyPress(VK_ALT);
		// The pause lets the held Alt register before F5. Afterwards no first line is expected and
		// the distance stays the same, so F5 during free look did not move the cycle, and
		// releasing Alt kept the back view.
		robot.delay(150);
		press(VK_F5);
		robot.keyRelease(VK_ALT);
		never("[camera] first");
		assertTrue(last("[camera]").contains("distance 7.5"), last("[camera]"));
	}

	@Test
	void cycleSkipsAerialWhenOffAndGoesToFrontWhenOn() {
		// With aerial off and front on, the cycle becomes back, front, first.
		PicoConfig.aerialEnabled = false;
		PicoConfig.frontEnabled = true;
		press(VK_F5);
		expect("[camera] back", "distance 7.5");
		press(VK_F5);
		expect("[camera] front");
		press(VK_F5);
		expect("[camera] first");
	}

	@Test
	void leavingAerialShrinksBackBeforeTheSavedViewIsSet() {
		PicoConfig.frontEnabled = true;
		press(VK_F5);
		press(VK_F5);
		expect("[camera] back", "pitch 90.0", "distance 12.0");
		press(VK_F5);
		// expect has already passed the 12.0 line, so this is a later frame at pitch 90. Its
		// distance must be below 12 before the front line comes.
		float shrunk = number(expect("[camera] back", "pitch 90.0"), "distance");
		assertTrue(shrunk < 12.0F, "shrinks back, at " + shrunk);
		expect("[camera] front");
	}

	@Test
	void toggleModeFlipsOnPressEdgesOnly() {
		PicoConfig.freelookToggle = true;
		// press holds and releases Alt. In toggle mode the release must not bring back first
		// person; only the second press does.
		press(VK_ALT);
		expect("[camera] back");
		never("[camera] first");
		press(VK_ALT);
		expect("[camera] first");
	}

	@Test
	void openingAScreenEndsFreeLook() {
		robot.keyPress(VK_ALT);
		expect("[camera] back");
		// E opens the inventory while Alt is still held, and free look must end anyway.
		press(VK_E);
		expect("[screen] opened Inventory");
		expect("[camera] first");
		// Alt is released and the inventory closed, so the next test starts with no key down and
		// no screen open.
		robot.keyRelease(VK_ALT);
		press(VK_ESCAPE);
		expect("[screen] closed");
	}
}
