/*
 * Appends "+picomode" to the string returned by ClientBrandRetriever.getClientModName. It injects
 * at every return, so the suffix follows whatever brand the method produced.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.client.ClientBrandRetriever;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientBrandRetriever.class)
public class BrandMixin {

    @Inject(method = "getClientModName", at = @At("RETURN"), cancellable = true)
    private static void picomode$brand(CallbackInfoReturnable<String> cir) {
        String brand = cir.getReturnValue();
        // A null brand passes through unchanged. The contains check keeps the suffix from being
        // added a second time.
        if (brand != null && !brand.contains("picomode")) {
            cir.setReturnValue(brand + "+picomode");
        }
    }
}
