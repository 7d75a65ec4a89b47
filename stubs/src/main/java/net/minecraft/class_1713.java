// Stand-in for Minecraft's SlotActionType, named as the network prints them.
package net.minecraft;

public enum class_1713 {
    field_7790("PICKUP"), field_7794("QUICK_MOVE");

    public final String label;

    class_1713(String label) {
        this.label = label;
    }
}
