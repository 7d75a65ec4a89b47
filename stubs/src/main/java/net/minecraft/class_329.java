// Stand-in for Minecraft's InGameHud: the plain crosshair in first person and the hotbar with its items.
package net.minecraft;

public class class_329 {
    private static final class_2960 CROSSHAIR = class_2960.method_60656("hud/crosshair");
    private static final class_2960 HOTBAR = class_2960.method_60656("hud/hotbar");

    public void method_1736(class_332 context, class_9779 tickCounter) {
        if (!class_310.method_1551().field_1690.method_31044().method_31034()) return;
        context.method_52706(class_1921::method_62277, CROSSHAIR, (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 15, 15);
    }

    public void method_1759(class_332 context, class_9779 tickCounter) {
        int x = context.method_51421() / 2 - 91, y = context.method_51443() - 22;
        context.method_52706(class_1921::method_62277, HOTBAR, x, y, 182, 22);
        for (int i = 0; i < 9; i++) {
            class_1799 stack = class_310.method_1551().field_1724.field_7498.slot(36 + i).method_7677();
            // No count text or selected-slot frame is drawn, unlike Minecraft's hotbar.
            if (!stack.method_7960()) context.method_51427(stack, x + 3 + i * 20, y + 3);
        }
    }
}
