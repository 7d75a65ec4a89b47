// Stand-in for Minecraft's DrawContext: nothing is rendered; each draw call is recorded in the frame's draw list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class class_332 {
    public static final List<String> DRAWN = new ArrayList<>();
    private final int width, height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        DRAWN.add(String.format("fill %d,%d..%d,%d %08X", x1, y1, x2, y2, color));
    }

    public void method_52706(Function<class_2960, class_1921> layer, class_2960 sprite, int x, int y, int width, int height) {
        method_52707(layer, sprite, x, y, width, height, -1);
    }

    public void method_52707(Function<class_2960, class_1921> layer, class_2960 sprite, int x, int y, int width, int height, int color) {
        DRAWN.add(String.format("sprite %s %d,%d %dx%d %08X", sprite, x, y, width, height, color));
    }

    public void method_52708(Function<class_2960, class_1921> layer, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        DRAWN.add(String.format("sprite %s[%d,%d] %d,%d %dx%d", sprite, u, v, x, y, width, height));
    }

    public void method_25290(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        DRAWN.add(String.format("texture %s %d,%d %dx%d", texture, x, y, width, height));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        DRAWN.add(String.format("item %s %d,%d", stack, x, y));
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // Only counts above one are recorded, at a fixed offset; Minecraft also draws the
        // durability bar and cooldown and right-aligns the count.
        if (stack.method_7947() > 1) DRAWN.add(String.format("text \"%d\" %d,%d", stack.method_7947(), x + 17, y + 9));
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        DRAWN.add(String.format("tooltip \"%s\" %d,%d", text.getString(), x, y));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        // This records the centre x as given, with no text-width offset and no colour.
        DRAWN.add(String.format("text \"%s\" %d,%d", text.getString(), centerX, y));
    }
}
