// Stand-in for Minecraft's Mouse: cursor movement since the last frame turns the player while no screen is open.
package net.minecraft;

public class class_312 {
    double deltaX, deltaY;

    public void method_1606() {
        class_310 client = class_310.method_1551();
        if (client.field_1755 == null && client.field_1724 != null && (deltaX != 0 || deltaY != 0)) {
            client.field_1724.method_5872(deltaX, deltaY);
        }
        deltaX = deltaY = 0;
    }
}
