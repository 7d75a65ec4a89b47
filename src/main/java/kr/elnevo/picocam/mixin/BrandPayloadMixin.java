/*
 * Rewrites the String that class_8709.method_56481 passes to class_2540.method_10814, using the
 * same rule as BrandMixin.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_8709;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_8709.class)
public class BrandPayloadMixin {

    @ModifyArg(
            method = "method_56481",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/class_2540;method_10814(Ljava/lang/String;)Lnet/minecraft/class_2540;")
    )
    private String picomode$brand(String brand) {
        // Null or already-tagged values are returned as is, so repeated calls never stack
        // "+picomode" twice.
        return brand != null && !brand.contains("picomode") ? brand + "+picomode" : brand;
    }
}
