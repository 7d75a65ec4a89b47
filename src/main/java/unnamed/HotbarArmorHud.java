/*
 * Draws the player's equipped armor items in a strip of slots to the left of the hotbar, and draws
 * the offhand slot frame when the offhand is empty. renderArmorHud is the only entry point and is
 * given the draw context; it reads PicoConfig toggles and the client's player and keeps no state
 * between calls. A resource-pack background image is used when it exists, otherwise the strip is
 * stitched from slices of the hotbar sprite.
 */
package unnamed;

import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public final class HotbarArmorHud {
	private static final class_2960 hotbarTexture = class_2960.method_60656("hud/hotbar");
	private static final class_2960 offhandLeftTexture = class_2960.method_60656("hud/hotbar_offhand_left");
	private static final class_2960 offhandRightTexture = class_2960.method_60656("hud/hotbar_offhand_right");
	private static final class_2960 runeSlotTexture = class_2960.method_60655("rkhud", "textures/runeslot/bg4.png");
	/**
	 * The array order is the left-to-right slot order, and its length drives both the background
	 * width and the item positions, so changing the count resizes the strip.
	 */
	private static final class_1304[] armorSlots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

	public static void renderArmorHud(class_332 context) {
		class_310 client = class_310.method_1551();
		// Returns early when the feature is off, there is no player, the player is a spectator, or
		// field_1842 is set.
		if (!PicoConfig.armorHud || client.field_1724 == null || client.field_1724.method_7325() || client.field_1690.field_1842) return;
		if (!(client.method_1560() instanceof class_1657)) return;
		int width = context.method_51421();
		int height = context.method_51443();
		// 22 is the strip height; armorPx lifts the background further above the bottom edge.
		int baseY = height - 22 - PicoConfig.armorPx;

		boolean offhandEmpty = client.field_1724.method_6079().method_7960();
		if (offhandEmpty) {
			// The arm setting picks the side: field_6182 draws the frame right of the hotbar, any
			// other value draws it on the left.
			if (client.field_1690.method_42552().method_41753() == class_1306.field_6182) {
				context.method_52706(class_1921::method_62277, offhandRightTexture, width / 2 + 91, baseY - 1, 29, 24);
			} else {
				context.method_52706(class_1921::method_62277, offhandLeftTexture, width / 2 - 91 - 29, baseY - 1, 29, 24);
			}
		}

		// The strip sits left of the 29-px offhand frame plus a 7-px gap; with width 480 and four
		// slots the strip is 82 wide and x = 240 - 91 - 29 - 7 - 82 = 31.
		int armorX = width / 2 - 91 - 29 - 7 - (armorSlots.length * 20 + 2);
		if (client.method_1478().method_14486(runeSlotTexture).isPresent()) {
			context.method_25290(class_1921::method_62277, runeSlotTexture, armorX, baseY, 0.0F, 0.0F, 2 + armorSlots.length * 20, 22, 2 + armorSlots.length * 20, 22);
		} else {
			// Fallback frame: the left 81 columns of the 182-wide hotbar sprite plus its last 1-px
			// column at 181, which together close an 82-px border.
			context.method_52708(class_1921::method_62277, hotbarTexture, 182, 22, 0, 0, armorX, baseY, 1 + armorSlots.length * 20, 22);
			context.method_52708(class_1921::method_62277, hotbarTexture, 182, 22, 181, 0, armorX + 1 + armorSlots.length * 20, baseY, 1, 22);
		}

		for (int index = 0; index < armorSlots.length; index++) {
			class_1799 stack = client.field_1724.method_6118(armorSlots[index]);
			// Empty stacks and stacks carrying the marker checked below leave their slot blank.
			if (stack.method_7960() || isMarkedEmpty(stack)) continue;
			// Each slot is 20 px wide, and the item sits 3 px in from the slot's left edge.
			int sx = armorX + 3 + index * 20;
			int sy = baseY + 3;
			context.method_51427(stack, sx, sy);
			context.method_51431(client.field_1772, stack, sx, sy);
		}
	}

	/**
	 * True only when component field_49637 is present and its comp_3356 value contains "empty"; a
	 * missing component counts as not marked.
	 */
	private static boolean isMarkedEmpty(class_1799 stack) {
		class_9280 marker = stack.method_57824(class_9334.field_49637);
		return marker != null && marker.comp_3356().contains("empty");
	}
}
