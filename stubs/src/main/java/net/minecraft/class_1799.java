// Stand-in for Minecraft's ItemStack: an item name, a count, data components and tags.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799("air", 0);
    private final String item;
    private final int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        // Only the count decides emptiness here, while Minecraft's ItemStack also treats the air
        // item as empty.
        return count <= 0;
    }

    public int method_7947() {
        return count;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> class_1799 method_57379(class_9331<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public boolean method_31573(class_6862 tag) {
        return tag.items().contains(item);
    }

    @Override
    public String toString() {
        return item;
    }
}
