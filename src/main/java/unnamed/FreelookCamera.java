/*
 * Keeps a free-look camera rotation separate from the player's own. update runs repeatedly, reads
 * the configured key and turns the mode on or off by hold or toggle rules; applyLook adds mouse
 * movement while active, and getCameraRotation returns the stored angles or null when inactive.
 * enable and disable must pair, because enable may switch the camera type and only disable
 * restores it.
 */
package unnamed;

import kr.elnevo.picocam.mixin.OptionsAccessor;

import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;

public final class FreelookCamera {
	private static boolean active;
	private static float yaw;
	private static float pitch;
	private static class_5498 savedCameraType;
	private static boolean wasKeyDown;

	public static boolean isActive() {
		return active;
	}

	public static void update(class_310 client) {
		long window = GLFW.glfwGetCurrentContext();
		boolean keyDown = window != 0L && GLFW.glfwGetKey(window, PicoConfig.freelookKey) == GLFW.GLFW_PRESS;
		boolean eligible = PicoConfig.freelookEnabled && client.field_1724 != null && !client.field_1724.method_7325() && client.field_1755 == null;
		// Losing eligibility, such as a screen opening, always ends free look and restores the
		// camera type.
		if (!eligible) {
			if (active) disable(client);
		} else if (PicoConfig.freelookToggle) {
			// Toggle mode reacts only to the press edge; wasKeyDown is updated on every call, so a
			// key held while ineligible cannot toggle on return.
			if (keyDown && !wasKeyDown) {
				if (active) disable(client);
				else enable(client);
			}
		} else {
			if (keyDown && !active) enable(client);
			else if (!keyDown && active) disable(client);
		}
		wasKeyDown = keyDown;
	}

	private static void enable(class_310 client) {
		active = true;
		yaw = client.field_1724.method_36454();
		pitch = client.field_1724.method_36455();
		savedCameraType = null;
		// The camera type is switched only when the current one answers method_31034 true;
		// otherwise savedCameraType stays null and disable leaves the camera alone.
		if (client.field_1690.method_31044().method_31034()) {
			savedCameraType = client.field_1690.method_31044();
			((OptionsAccessor) client.field_1690).picocam$setCameraType(class_5498.field_26665);
		}
	}

	private static void disable(class_310 client) {
		active = false;
		if (savedCameraType != null) {
			((OptionsAccessor) client.field_1690).picocam$setCameraType(savedCameraType);
			savedCameraType = null;
		}
	}

	public static void applyLook(double cursorDeltaX, double cursorDeltaY) {
		float sensitivity = 0.15F * PicoConfig.freelookSensitivity;
		yaw += (float) cursorDeltaX * sensitivity;
		pitch += (float) cursorDeltaY * sensitivity * (PicoConfig.freelookInvertY ? -1 : 1);
		// Pitch is clamped to ±90; e.g. a 100-unit vertical move at sensitivity 1 adds 15 degrees.
		pitch = Math.max(-90.0F, Math.min(90.0F, pitch));
	}

	/**
	 * The player angles are not used; the result depends only on the stored state.
	 */
	public static float[] getCameraRotation(float playerYaw, float playerPitch) {
		return active ? new float[]{yaw, pitch} : null;
	}
}
