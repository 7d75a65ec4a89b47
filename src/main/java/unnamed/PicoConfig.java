/*
 * Holds the settings as static fields together with per-frame progress values that blend the
 * camera distance between normal, zoomed and aerial states. The static block applies defaults,
 * then load overlays a readable properties file with clamped values and writes it back, so the file
 * always lists every key. update must run once per frame before computeCameraDistance, which reads
 * the progress values it advances. beginCameraRestore starts a short shrink-back that ends by
 * reapplying a saved camera type.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import kr.elnevo.picocam.mixin.OptionsAccessor;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.lwjgl.glfw.GLFW;

public final class PicoConfig {
	public static float distance;
	public static float fovBonus;
	/**
	 * Time for a progress value to move fully between 0 and 1; 0 makes every change instant.
	 */
	public static long transitionMs;

	public static boolean aerialEnabled;
	public static boolean frontEnabled;
	public static float aerialDistance;

	public static boolean freelookEnabled;
	public static int freelookKey;
	public static boolean freelookToggle;
	public static float freelookSensitivity;
	public static boolean freelookInvertY;

	public static boolean reachCrosshair;
	public static boolean armorHud;
	public static int armorPx;
	public static boolean mouseScroll;

	/**
	 * Set from outside; update clears it when pico is off, aerial mode is disabled, or a restore
	 * finishes.
	 */
	public static boolean aerialActive;

	/**
	 * Each progress stays within 0 to 1.
	 */
	private static float transitionProgress;
	private static float aerialProgress;
	private static float restoreProgress;
	private static class_5498 savedCameraType;
	private static long lastUpdateNanos;

	/**
	 * restoreProgress starts at 1 and is run down by update 3.5 times faster than the other
	 * transitions.
	 */
	public static void beginCameraRestore(class_5498 type) {
		savedCameraType = type;
		restoreProgress = 1.0F;
	}


	static {
		resetDefaults();
		load();
	}

	public static void resetDefaults() {
		distance = 7.5F;
		fovBonus = 10.0F;
		transitionMs = 200L;
		aerialEnabled = true;
		frontEnabled = false;
		aerialDistance = 12.0F;
		freelookEnabled = true;
		freelookKey = GLFW.GLFW_KEY_LEFT_ALT;
		freelookToggle = false;
		freelookSensitivity = 1.0F;
		freelookInvertY = false;
		reachCrosshair = true;
		mouseScroll = true;
		armorHud = true;
		armorPx = 3;

	}

	// ===== per-frame state =====
	public static void update(boolean pico) {
		long now = System.nanoTime();
		// Fraction of a full transition elapsed since the last call, capped at 1: a 16 ms frame
		// with 200 ms gives 0.08, so a full change takes about 13 frames. The first call or
		// transitionMs 0 gives 1, an immediate jump.
		float delta = lastUpdateNanos == 0L || transitionMs <= 0L ? 1.0F : Math.min(1.0F, (now - lastUpdateNanos) / 1_000_000.0F / transitionMs);
		lastUpdateNanos = now;

		transitionProgress = pico ? Math.min(1.0F, transitionProgress + delta) : Math.max(0.0F, transitionProgress - delta);
		if (!pico || !aerialEnabled) aerialActive = false;
		// Aerial progress falls while free look is active, even if aerialActive is still set.
		aerialProgress = (aerialActive && !FreelookCamera.isActive()) ? Math.min(1.0F, aerialProgress + delta) : Math.max(0.0F, aerialProgress - delta);

		if (restoreProgress > 0.0F) {
			// With 200 ms, the restore lasts about 57 ms; the camera type is set only once, since
			// restoreProgress stays at 0 until beginCameraRestore runs again.
			restoreProgress = Math.max(0.0F, restoreProgress - delta * 3.5F);
			if (restoreProgress <= 0.0F) {
				aerialActive = false;
				aerialProgress = 0.0F;
				if (savedCameraType != null) {
					((OptionsAccessor) class_310.method_1551().field_1690).picocam$setCameraType(savedCameraType);
				}
			}
		}
	}

	/**
	 * Fast start and slow finish: t = 0.5 gives 1 - 0.125 = 0.875.
	 */
	static float easeOutCubic(float t) {
		float inv = 1.0F - t;
		return 1.0F - inv * inv * inv;
	}

	// ===== math: camera zoom =====
	public static float getTransitionEase() {
		return easeOutCubic(transitionProgress);
	}

	public static float getAerialEase() {
		return easeOutCubic(aerialProgress);
	}

	/** Camera distance blended from the normal and aerial distances by the current transitions. */
	public static float computeCameraDistance(float vanillaDistance) {
		// With vanillaDistance 4, distance 7.5 and aerialDistance 12: transition ease 1 and aerial
		// ease 0 give 0.5 + (7.5 - 0.5) = 7.5, aerial ease 1 gives 12, and transition ease 0 gives
		// 0.5.
		float base = 0.5F + ((vanillaDistance / 4.0F) * (distance + (aerialDistance - distance) * getAerialEase()) - 0.5F) * getTransitionEase();
		// A restore in progress scales the result back toward 0.5.
		if (restoreProgress > 0.0F) base = 0.5F + (base - 0.5F) * restoreProgress;
		return base;
	}


	// ===== persistence =====
	private static Path getConfigPath() {
		return FabricLoader.getInstance().getConfigDir().resolve("picomode.properties");
	}

	public static void load() {
		Properties props = new Properties();
		if (Files.exists(getConfigPath())) {
			try (Reader reader = Files.newBufferedReader(getConfigPath())) {
				props.load(reader);
			} catch (IOException e) {
				// A file that can't be read keeps the defaults and is not overwritten.
				return;
			}
		}
		distance = readFloat(props, "distance", distance, 1.0F, 20.0F);
		fovBonus = readFloat(props, "fov_bonus", fovBonus, -30.0F, 40.0F);
		// Whole-number settings are parsed as floats and truncated, e.g. "150.9" becomes 150.
		transitionMs = (long) readFloat(props, "transition_ms", transitionMs, 0.0F, 3000.0F);
		aerialEnabled = readBoolean(props, "aerial_enabled", aerialEnabled);
		frontEnabled = readBoolean(props, "front_enabled", frontEnabled);
		aerialDistance = readFloat(props, "aerial_distance", aerialDistance, 1.0F, 30.0F);
		freelookEnabled = readBoolean(props, "freelook_enabled", freelookEnabled);
		freelookKey = (int) readFloat(props, "freelook_key", freelookKey, 0.0F, 400.0F);
		// Any value other than "toggle", in any case, means hold.
		freelookToggle = "toggle".equalsIgnoreCase(props.getProperty("freelook_mode", freelookToggle ? "toggle" : "hold"));
		freelookSensitivity = readFloat(props, "freelook_sensitivity", freelookSensitivity, 0.1F, 10.0F);
		freelookInvertY = readBoolean(props, "freelook_invert_y", freelookInvertY);
		reachCrosshair = readBoolean(props, "reach_crosshair", reachCrosshair);
		mouseScroll = readBoolean(props, "mouse_scroll", mouseScroll);
		armorHud = readBoolean(props, "armor_hud", armorHud);
		armorPx = (int) readFloat(props, "armor_px", armorPx, 0.0F, 80.0F);
		// Writing back fills in missing keys and replaces out-of-range values with their clamped
		// forms.
		save();
	}

	public static void save() {
		Properties props = new Properties();
		props.setProperty("distance", Float.toString(distance));
		props.setProperty("fov_bonus", Float.toString(fovBonus));
		props.setProperty("transition_ms", Long.toString(transitionMs));
		props.setProperty("aerial_enabled", Boolean.toString(aerialEnabled));
		props.setProperty("front_enabled", Boolean.toString(frontEnabled));
		props.setProperty("aerial_distance", Float.toString(aerialDistance));
		props.setProperty("freelook_enabled", Boolean.toString(freelookEnabled));
		props.setProperty("freelook_key", Integer.toString(freelookKey));
		props.setProperty("freelook_mode", freelookToggle ? "toggle" : "hold");
		props.setProperty("freelook_sensitivity", Float.toString(freelookSensitivity));
		props.setProperty("freelook_invert_y", Boolean.toString(freelookInvertY));
		props.setProperty("reach_crosshair", Boolean.toString(reachCrosshair));
		props.setProperty("mouse_scroll", Boolean.toString(mouseScroll));
		props.setProperty("armor_hud", Boolean.toString(armorHud));
		props.setProperty("armor_px", Integer.toString(armorPx));
		try (Writer writer = Files.newBufferedWriter(getConfigPath())) {
			props.store(writer, "PicoMode settings (in game: minus key)");
		} catch (IOException ignored) {
		}
	}

	private static float readFloat(Properties props, String key, float fallback, float min, float max) {
		try {
			// A missing key parses the fallback's own text; NaN or infinite values return the
			// fallback, and out-of-range values clamp, e.g. distance "50" becomes 20.
			float value = Float.parseFloat(props.getProperty(key, Float.toString(fallback)).trim());
			return Float.isFinite(value) ? Math.max(min, Math.min(max, value)) : fallback;
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private static boolean readBoolean(Properties props, String key, boolean fallback) {
		String value = props.getProperty(key);
		// Any value but "true" in any case reads as false, e.g. "yes"; only a missing key keeps
		// the fallback.
		return value == null ? fallback : Boolean.parseBoolean(value.trim());
	}

}
