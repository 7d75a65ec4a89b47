// Stand-in for Minecraft's LivingEntity: what it wears and holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(double x, double y, double z) {
        super(x, y, z);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }
}
