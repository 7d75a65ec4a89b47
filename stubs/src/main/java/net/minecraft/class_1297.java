// Stand-in for Minecraft's Entity: a position, a look direction and a 0.6 x 1.8 box.
package net.minecraft;

public class class_1297 {
    private final double x, y, z;
    private float yaw, pitch;
    public float field_6004;

    public class_1297(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /**
     * Always true here, whereas Minecraft's entity stops being alive once removed.
     */
    public boolean method_5805() {
        return true;
    }

    /** Mouse look: 0.15 degrees a unit, pitch kept within +-90. */
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        yaw += (float) cursorDeltaX * 0.15F;
        pitch = Math.max(-90.0F, Math.min(90.0F, pitch + (float) cursorDeltaY * 0.15F));
        field_6004 = pitch;
    }
}
