/*
 * Exposes a generated setter for class_315's field_26677, so other code can assign a class_5498
 * value directly.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_315.class)
public interface OptionsAccessor {
    @Accessor("field_26677") void picocam$setCameraType(class_5498 value);
}
