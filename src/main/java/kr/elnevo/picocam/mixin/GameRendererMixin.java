/*
 * Adds PicoConfig.fovBonus, scaled by PicoConfig.getTransitionEase, to the value
 * class_757.method_3196 returns. This happens only when its changingFov flag is true.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.PicoConfig;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void picocam$fov(class_4184 camera, float tickDelta, boolean changingFov,
                              CallbackInfoReturnable<Float> cir) {
        if (!changingFov) return;
        float bonus = PicoConfig.fovBonus * PicoConfig.getTransitionEase();
        if (bonus == 0f) return;
        // The sum is capped at 170. For example, a result of 110 with a bonus of 70 returns 170
        // rather than 180.
        cir.setReturnValue((float) Math.min(170.0, cir.getReturnValue() + bonus));
    }
}
