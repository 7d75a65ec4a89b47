/*
 * Decides whether the player is aiming at a living entity and draws a red-tinted crosshair for
 * that case. isTargetingEntity checks the config toggle, the player, field_1842, any open screen
 * other than class_408 and the camera type, then looks at field_1692; renderCrosshair draws a
 * centered 15×15 sprite.
 */
package unnamed;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;

public final class CrosshairOverlay {
	private static final class_2960 crosshairTexture = class_2960.method_60656("hud/crosshair");

	public static boolean isTargetingEntity() {
		if (!PicoConfig.reachCrosshair) return false;
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null || client.field_1690.field_1842) return false;
		if (client.field_1755 != null && !(client.field_1755 instanceof class_408)) return false;
		if (!client.field_1690.method_31044().method_31034()) return false;
		// Requires a class_1309 that is not the player itself and for which method_5805 returns
		// true.
		return client.field_1692 instanceof class_1309 target && target != client.field_1724 && target.method_5805();
	}

	public static void renderCrosshair(class_332 context) {
		// Centers the 15-px sprite; a width of 320 gives x = 152.
		int x = (context.method_51421() - 15) / 2;
		int y = (context.method_51443() - 15) / 2;
		// The ARGB tint 0xFFFF3030 is an opaque red.
		context.method_52707(class_1921::method_62277, crosshairTexture, x, y, 15, 15, 0xFFFF3030);
	}
}
