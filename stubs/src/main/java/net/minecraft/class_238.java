// Stand-in for Minecraft's Box: an axis-aligned box that can be offset and hit by a ray.
package net.minecraft;

public class class_238 {
    public final double[] min, max;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[]{x1, y1, z1};
        max = new double[]{x2, y2, z2};
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(min[0] + x, min[1] + y, min[2] + z, max[0] + x, max[1] + y, max[2] + z);
    }

    /** Slab test: whether the ray from origin along direction meets the box within 64 blocks. */
    public boolean hit(double[] origin, double[] direction) {
        double near = 0, far = 64;
        for (int i = 0; i < 3; i++) {
            double a = (min[i] - origin[i]) / direction[i], b = (max[i] - origin[i]) / direction[i];
            near = Math.max(near, Math.min(a, b));
            far = Math.min(far, Math.max(a, b));
        }
        return near <= far;
    }
}
