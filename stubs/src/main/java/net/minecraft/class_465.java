// Stand-in for Minecraft's HandledScreen: a 176 x 166 container centred on the screen; draws its slots' items, tracks the hovered slot, a left click picks up.
package net.minecraft;

/**
 * Unlike Minecraft's HandledScreen, the inventory key does not close this screen and hovered items
 * get no tooltip.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    private static final class_2960 BACKGROUND = class_2960.method_60656("textures/gui/container/inventory.png");
    private final T handler;
    protected int field_2776, field_2800;
    protected class_1735 field_2787;

    protected class_465(T handler, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    public T method_17577() {
        return handler;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25290(class_1921::method_62277, BACKGROUND, field_2776, field_2800, 0.0F, 0.0F, 176, 166, 256, 256);
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = null;
        for (class_1735 slot : handler.field_7761) {
            int x = field_2776 + slot.x, y = field_2800 + slot.y;
            if (slot.method_7681()) context.method_51427(slot.method_7677(), x, y);
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) field_2787 = slot;
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_2787 == null || button != 0) return super.method_25402(mouseX, mouseY, button);
        // Only a left-click pickup is sent, while Minecraft also handles right clicks, shift-click
        // quick moves and slot drags.
        field_22787.field_1761.method_2906(handler.field_7763, field_2787.field_7874, 0, class_1713.field_7790, field_22787.field_1724);
        return true;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        return super.method_25401(mouseX, mouseY, horizontal, vertical);
    }
}
