// Stand-in for Minecraft's Window: a real 854 x 480 GLFW window with an OpenGL context, current on the game thread.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;

public class class_1041 {
    public final int width = 854, height = 480;
    private final long handle;

    public class_1041() {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start (is there an X display?)");
        handle = GLFW.glfwCreateWindow(width, height, "Minecraft 1.21.4", 0L, 0L);
        if (handle == 0L) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwMakeContextCurrent(handle);
    }

    public long method_4490() {
        return handle;
    }
}
