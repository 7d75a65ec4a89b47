// Stand-in for Minecraft's TagKey: the item names the tag holds.
package net.minecraft;

import java.util.Set;

public record class_6862(Set<String> items) {
}
