// Stand-in for Minecraft's TextRenderer: nothing of it is used but the type.
package net.minecraft;

public class class_327 {
}
