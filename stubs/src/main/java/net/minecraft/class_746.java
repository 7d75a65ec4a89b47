// Stand-in for Minecraft's ClientPlayerEntity: the player the client controls, at the origin.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746() {
        super(0, 0, 0);
    }
}
