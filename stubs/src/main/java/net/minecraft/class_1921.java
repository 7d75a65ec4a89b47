// Stand-in for Minecraft's RenderLayer: the GUI layer a texture is drawn with.
package net.minecraft;

public class class_1921 {
    private static final class_1921 GUI = new class_1921();

    public static class_1921 method_62277(class_2960 texture) {
        return GUI;
    }
}
