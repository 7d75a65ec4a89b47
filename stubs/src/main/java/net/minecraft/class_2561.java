// Stand-in for Minecraft's Text: literal or translated through the loaded mods' en_us language files.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class class_2561 {
    /**
     * Translations come only from what is put in this map, while Minecraft's Text looks keys up in
     * the active Language.
     */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final Object[] args;

    private class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public String getString() {
        if (args == null) return text;
        try {
            return String.format(LANG.getOrDefault(text, text), Arrays.stream(args).map(String::valueOf).toArray());
        } catch (IllegalFormatException e) {
            return LANG.getOrDefault(text, text);
        }
    }

    @Override
    public String toString() {
        return getString();
    }
}
