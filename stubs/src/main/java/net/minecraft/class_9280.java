// Stand-in for Minecraft's CustomModelDataComponent: its strings.
package net.minecraft;

import java.util.List;

public record class_9280(List<String> comp_3356) {
}
