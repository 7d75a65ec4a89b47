// Stand-in for Minecraft's GameOptions: perspective, hidden HUD, FOV, main arm and the key bindings the client uses.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    private class_5498 field_26677 = class_5498.field_26664;
    public boolean field_1842;
    public float fov = 70.0F;
    public final class_304 field_1824 = new class_304("key.togglePerspective", GLFW.GLFW_KEY_F5);
    public final class_304 field_1822 = new class_304("key.inventory", GLFW.GLFW_KEY_E);
    public final class_304 field_1890 = new class_304("key.chat", GLFW.GLFW_KEY_T);
    private final class_7172<class_1306> mainArm = new class_7172<>(class_1306.field_6183);

    public class_5498 method_31044() {
        return field_26677;
    }

    public void method_31043(class_5498 perspective) {
        field_26677 = perspective;
    }

    public class_7172<class_1306> method_42552() {
        return mainArm;
    }

    public void method_1640() {
        // This prints the bindings as an event instead of writing options.txt as Minecraft's
        // GameOptions does.
        StringBuilder saved = new StringBuilder("[options] saved");
        for (class_304 binding : class_304.ALL) saved.append(' ').append(binding.id).append('=').append(binding.method_16007());
        class_310.event(saved.toString());
    }
}
