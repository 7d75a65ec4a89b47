// Stand-in for Minecraft's InputUtil: a keyboard key named after its GLFW constant.
package net.minecraft;

import java.lang.reflect.Field;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static class_306 method_15985(int keyCode, int scanCode) {
        return new class_306(keyCode);
    }

    public static final class class_306 {
        public final int code;

        class_306(int code) {
            this.code = code;
        }

        public class_2561 method_27445() {
            for (Field field : GLFW.class.getFields()) {
                try {
                    if (field.getName().startsWith("GLFW_KEY_") && !field.getName().equals("GLFW_KEY_LAST") && field.getInt(null) == code) {
                        // Names come from GLFW constant names, not from translated key names as in
                        // Minecraft's InputUtil.
                        return class_2561.method_43470(field.getName().substring(9));
                    }
                } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                }
            }
            return class_2561.method_43470("key " + code);
        }
    }
}
