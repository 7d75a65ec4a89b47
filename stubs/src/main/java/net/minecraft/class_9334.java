// Stand-in for Minecraft's DataComponentTypes: the custom model data component.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9280> field_49637 = new class_9331<>();
}
