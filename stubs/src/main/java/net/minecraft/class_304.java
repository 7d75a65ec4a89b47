// Stand-in for Minecraft's KeyBinding: a bound key that counts its presses, looked up by key code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    static final List<class_304> ALL = new ArrayList<>();
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    final String id;
    private class_3675.class_306 key;
    private int presses;

    public class_304(String id, int keyCode) {
        this.id = id;
        this.key = class_3675.method_15985(keyCode, -1);
        ALL.add(this);
        // Rebuilds the whole lookup, so pending method_1422 key changes apply too; Minecraft's
        // constructor adds only this binding.
        method_1426();
    }

    public static void method_1420(int keyCode) {
        class_304 binding = BY_KEY.get(keyCode);
        if (binding != null) binding.presses++;
    }

    public static void method_1426() {
        BY_KEY.clear();
        for (class_304 binding : ALL) BY_KEY.put(binding.key.code, binding);
    }

    public void method_1422(class_3675.class_306 key) {
        this.key = key;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public class_2561 method_16007() {
        return key.method_27445();
    }
}
