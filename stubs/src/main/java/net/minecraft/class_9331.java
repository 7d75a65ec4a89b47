// Stand-in for Minecraft's ComponentType: a key for an item's data component.
package net.minecraft;

public class class_9331<T> {
}
