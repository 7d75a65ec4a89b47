// Stand-in for Minecraft's EntityRenderDispatcher: the hitbox switch and the hitbox drawing.
package net.minecraft;

public class class_898 {
    private boolean renderHitboxes;

    public boolean method_3958() {
        return renderHitboxes;
    }

    public void method_3955(boolean value) {
        renderHitboxes = value;
    }

    public static void method_3956(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta, float red, float green, float blue) {
        // Draws only the box; Minecraft's hitbox drawing also draws the eye-height line and the
        // look direction.
        class_238 box = entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());
        class_9974.method_62295(matrices, vertices, box, red, green, blue, 1.0F);
    }
}
