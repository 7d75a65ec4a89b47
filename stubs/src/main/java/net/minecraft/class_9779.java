// Stand-in for Minecraft's RenderTickCounter: nothing of it is used but the type.
package net.minecraft;

public class class_9779 {
}
