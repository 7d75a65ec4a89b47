// Stand-in for Minecraft's VertexConsumer: nothing of it is used but the type.
package net.minecraft;

public class class_4588 {
}
