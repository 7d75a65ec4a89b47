/*
 * Hooks class_4184.method_19321 twice. At its head it feeds a negated options flag into
 * PicoConfig.update. After its method_19327 call it recomputes yaw (field_18718) and pitch
 * (field_18717). A non-null FreelookCamera rotation wins; otherwise a positive
 * PicoConfig.getAerialEase pulls pitch toward 90. The angles are written back through method_19325
 * only when one of them changed. A @ModifyArg on its method_19318 call hands the game's distance (4 x
 * the entity's scale) to PicoConfig.computeCameraDistance.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.FreelookCamera;
import unnamed.PicoConfig;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow private float field_18717;
    @Shadow private float field_18718;
    @Shadow protected abstract void method_19325(float yaw, float pitch);

    @Inject(method = "method_19321", at = @At("HEAD"))
    private void picocam$tick(CallbackInfo ci) {
        PicoConfig.update(!class_310.method_1551().field_1690.method_31044().method_31034());
    }

    @ModifyArg(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19318(F)F"))
    private float picocam$distance(float distance) {
        return PicoConfig.computeCameraDistance(distance);
    }

    @Inject(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19327(DDD)V", shift = At.Shift.AFTER))
    private void picocam$rotate(CallbackInfo ci) {
        float yaw   = this.field_18718;
        float pitch = this.field_18717;
        float[] freelook = FreelookCamera.getCameraRotation(yaw, pitch);
        if (freelook != null) {
            yaw   = freelook[0];
            pitch = freelook[1];
        } else if (PicoConfig.getAerialEase() > 0f) {
            // Blend the pitch toward looking straight down
            float blend = PicoConfig.getAerialEase();
            // Linear blend: with pitch 30 and blend 0.5, 30*0.5 + 90*0.5 = 60. A blend of 1 gives
            // exactly 90.
            pitch = pitch * (1f - blend) + 90f * blend;
        }
        if (yaw != this.field_18718 || pitch != this.field_18717) {
            this.method_19325(yaw, pitch);
        }
    }
}
