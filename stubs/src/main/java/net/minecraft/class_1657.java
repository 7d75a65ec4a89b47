// Stand-in for Minecraft's PlayerEntity: spectator flag and the inventory's screen handler.
package net.minecraft;

public class class_1657 extends class_1309 {
    public boolean spectator;
    public final class_1703 field_7498 = new class_1703(0);

    public class_1657(double x, double y, double z) {
        super(x, y, z);
    }

    public boolean method_7325() {
        return spectator;
    }
}
