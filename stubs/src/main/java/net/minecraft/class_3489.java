// Stand-in for Minecraft's ItemTags: the bundles tag.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    public static final class_6862 field_54294 = new class_6862(Set.of("bundle", "red_bundle", "blue_bundle"));
}
