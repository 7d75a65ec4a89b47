// Stand-in for Minecraft's VertexRendering: records a drawn box with its colour in the frame's draw list.
package net.minecraft;

public class class_9974 {
    public static void method_62295(class_4587 matrices, class_4588 vertices, class_238 box, float red, float green, float blue, float alpha) {
        class_332.DRAWN.add(String.format("box %.1f,%.1f,%.1f..%.1f,%.1f,%.1f rgba %.2f,%.2f,%.2f,%.2f",
                box.min[0] + matrices.x, box.min[1] + matrices.y, box.min[2] + matrices.z,
                box.max[0] + matrices.x, box.max[1] + matrices.y, box.max[2] + matrices.z, red, green, blue, alpha));
    }
}
