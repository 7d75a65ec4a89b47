// Stand-in for Minecraft's Slot: an id, a position in its screen and a stack.
package net.minecraft;

public class class_1735 {
    public final int field_7874, x, y;
    public class_1799 stack = class_1799.field_8037;

    public class_1735(int id, int x, int y) {
        this.field_7874 = id;
        this.x = x;
        this.y = y;
    }

    public boolean method_7681() {
        return !stack.method_7960();
    }

    public class_1799 method_7677() {
        return stack;
    }
}
