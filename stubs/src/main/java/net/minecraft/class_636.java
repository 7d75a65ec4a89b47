// Stand-in for Minecraft's ClientPlayerInteractionManager: prints a slot click, and a pickup swaps the slot with the cursor.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        class_310.event(String.format("[net] clickSlot %d %d %d %s", syncId, slotId, button, action.label));
        if (action == class_1713.field_7790) {
            class_1735 slot = player.field_7498.slot(slotId);
            class_1799 held = player.field_7498.cursor;
            player.field_7498.cursor = slot.stack;
            slot.stack = held;
        }
    }
}
