// Stand-in for Minecraft's BlockView (the world handed to the camera): nothing of it is used but the type.
package net.minecraft;

public class class_1922 {
}
