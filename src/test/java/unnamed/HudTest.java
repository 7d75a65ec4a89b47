/*
 * HUD jobs, with default settings: hitboxes, the armor strip and the reach crosshair, with the
 * rules each rests on. The mob stands straight ahead, the other player 30 degrees to the left, 200
 * pixels of mouse movement away.
 */
package unnamed;

import static java.awt.event.KeyEvent.VK_ESCAPE;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_MINUS;
import static java.awt.event.KeyEvent.VK_T;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static unnamed.Game.expect;
import static unnamed.Game.last;
import static unnamed.Game.press;
import static unnamed.Game.robot;
import static unnamed.Game.state;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1799;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * No mark is set per test. Most checks use state, which reads only the newest GUI line, and the
 * few expect calls go on from where the last expect stopped.
 */
class HudTest {
	private static final String RED_CROSSHAIR = "sprite minecraft:hud/crosshair 419,232 15x15 FFFF3030";
	private static final String PLAIN_CROSSHAIR = "sprite minecraft:hud/crosshair 419,232 15x15 FFFFFFFF";

	@BeforeAll
	static void start() throws Exception {
		Game.start(null, null);
	}

	@AfterEach
	void defaults() {
		PicoConfig.resetDefaults();
	}

	@Test
	void hitboxesAreDrawnForPlayersOnlyAndRedWhenTargeted() {
		// Minus opens the settings screen, where the click at 347,194 turns hitboxes on.
		press(VK_MINUS);
		Game.click(347, 194);
		expect("Hitboxes: On");
		press(VK_ESCAPE);
		// The box spans 0.6 by 1.8 by 0.6, the size of an entity box, centred on x -2.0, z 3.5.
		// Exactly one box may be listed, so the mob straight ahead gets none.
		String gui = state("[gui]", "box -2.3,0.0,3.2..-1.7,1.8,3.8 rgba 0.70,0.70,0.70,0.45");
		assertEquals(1, gui.split("box ").length - 1, gui);
		// Moving 200 pixels right puts the other player under the aim, which turns its box red and
		// more opaque. The turn back restores the aim for later tests.
		Game.turn(200, 0);
		state("[gui]", "box -2.3,0.0,3.2..-1.7,1.8,3.8 rgba 1.00,0.19,0.19,0.85");
		Game.turn(-200, 0);
	}

	@Test
	void armorIsDrawnLeftOfTheHotbarButMarkedPiecesStayBlank() {
		// Helmet and boots sit 60 pixels apart on the row at y 458, and no chestplate may appear
		// in the line.
		String gui = state("[gui]", "item iron_helmet 221,458");
		state("[gui]", "item iron_boots 281,458");
		assertFalse(gui.contains("iron_chestplate"), gui);
	}

	@Test
	void offhandFrameFollowsTheMainArmAndOnlyShowsWhenEmpty() {
		state("[gui]", "sprite minecraft:hud/hotbar_offhand_left 307,454");
		// Switching the main arm to the left moves the empty off-hand frame from x 307 to 518.
		Game.client().field_1690.method_42552().method_41748(class_1306.field_6182);
		state("[gui]", "sprite minecraft:hud/hotbar_offhand_right 518,454");
		// A shield in the off-hand slot, the one method_6079 reads, must hide the frame. The slot
		// and the arm are put back afterwards, so later tests see the default frame.
		Game.client().field_1724.equipment.put(class_1304.field_6171, new class_1799("shield", 1));
		robot.delay(200);
		assertFalse(last("[gui]").contains("offhand"), last("[gui]"));
		Game.client().field_1724.equipment.remove(class_1304.field_6171);
		Game.client().field_1690.method_42552().method_41748(class_1306.field_6183);
	}

	@Test
	void resourcePackBackgroundIsUsedWhenPresent() throws Exception {
		// A one-byte file under the test classpath root must replace the hotbar with the pack
		// texture at 218,455. Deleting it must bring back the vanilla sprite, so later tests are
		// unaffected.
		Path background = Path.of(HudTest.class.getResource("/").toURI()).resolve("assets/rkhud/textures/runeslot/bg4.png");
		Files.createDirectories(background.getParent());
		Files.write(background, new byte[]{1});
		state("[gui]", "texture rkhud:textures/runeslot/bg4.png 218,455 82x22");
		Files.delete(background);
		state("[gui]", "sprite minecraft:hud/hotbar[0,0] 218,455 81x22");
	}

	@Test
	void crosshairTurnsRedOnTheMob() {
		state("[gui]", RED_CROSSHAIR);
		// Moving 100 pixels right turns 15 degrees off the mob, which loses the red tint; turning
		// back restores it.
		Game.turn(100, 0);
		state("[gui]", PLAIN_CROSSHAIR);
		Game.turn(-100, 0);
		state("[gui]", RED_CROSSHAIR);
	}

	@Test
	void crosshairIsPlainWhenSwitchedOffOrInThirdPersonButRedInChat() {
		// With the option off, the crosshair must be white even while aiming at the mob.
		PicoConfig.reachCrosshair = false;
		state("[gui]", PLAIN_CROSSHAIR);
		PicoConfig.reachCrosshair = true;
		press(VK_T);
		expect("[screen] opened Chat");
		state("[gui]", RED_CROSSHAIR);
		press(VK_ESCAPE);
		// In the back view no crosshair is drawn at all. Two more F5 presses, through aerial,
		// return to first person.
		press(VK_F5);
		expect("[camera] back");
		robot.delay(200);
		assertFalse(last("[gui]").contains("crosshair"), last("[gui]"));
		press(VK_F5);
		press(VK_F5);
		expect("[camera] first");
	}
}
