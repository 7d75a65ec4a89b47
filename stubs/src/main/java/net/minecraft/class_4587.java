// Stand-in for Minecraft's MatrixStack: only a translation.
package net.minecraft;

public class class_4587 {
    public double x, y, z;

    public void method_22904(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }
}
