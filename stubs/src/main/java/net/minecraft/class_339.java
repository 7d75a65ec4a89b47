// Stand-in for Minecraft's ClickableWidget: a labelled rectangle that is drawn and clicked.
package net.minecraft;

public abstract class class_339 {
    private static final class_2960 SPRITE = class_2960.method_60656("widget/button");
    protected final int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // There is no active or visible check and no click sound, unlike Minecraft's
        // ClickableWidget.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_52706(class_1921::method_62277, SPRITE, x, y, width, height);
        context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, -1);
    }
}
