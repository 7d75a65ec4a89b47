// Stand-in for Minecraft's ScreenHandler: the player inventory's main and hotbar slots at their vanilla places, and the cursor stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();
    public class_1799 cursor = class_1799.field_8037;

    public class_1703(int syncId) {
        this.field_7763 = syncId;
        for (int i = 9; i < 45; i++) field_7761.add(new class_1735(i, 8 + i % 9 * 18, i < 36 ? 84 + (i / 9 - 1) * 18 : 142));
    }

    public class_1735 slot(int id) {
        return field_7761.get(id - 9);
    }

    public class_1799 method_34255() {
        return cursor;
    }
}
