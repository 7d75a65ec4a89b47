// Stand-in for Minecraft's GameRenderer: the field of view from the options.
package net.minecraft;

public class class_757 {
    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        return changingFov ? class_310.method_1551().field_1690.fov : 70.0F;
    }
}
