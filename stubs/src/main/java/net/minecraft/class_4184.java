// Stand-in for Minecraft's Camera: follows the focused entity's eyes and, in third person, backs off by the clipped distance (no blocks clip it).
package net.minecraft;

public class class_4184 {
    private float field_18717;
    private float field_18718;
    public float distance;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
        this.method_19327(focusedEntity.method_23317(), focusedEntity.method_23318() + 1.62, focusedEntity.method_23321());
        distance = 0.0F;
        if (thirdPerson) {
            if (inverseView) this.method_19325(this.field_18718 + 180.0F, -this.field_18717);
            this.method_19324(-this.method_19318(4.0F * 1.0F), 0.0F, 0.0F);
        }
    }

    public float yaw() {
        return field_18718;
    }

    public float pitch() {
        return field_18717;
    }

    protected void method_19325(float yaw, float pitch) {
        this.field_18718 = yaw;
        this.field_18717 = pitch;
    }

    /**
     * The position is ignored, while Minecraft's Camera stores it.
     */
    protected void method_19327(double x, double y, double z) {
    }

    protected void method_19324(float forward, float up, float right) {
        distance = -forward;
    }

    private float method_19318(float distance) {
        // This returns the distance unchanged, while Minecraft's Camera shortens it where blocks
        // are in the way.
        return distance;
    }
}
