/*
 * Replaces class_5498.method_31036 with a cycle that has an extra aerial sub-state, kept in
 * PicoConfig.aerialActive. The current value is kept while free-look is active or while the
 * player's method_7325 is true. From field_26664 the cycle goes to field_26665. Field_26665 is
 * then kept once more in aerial mode, if aerialEnabled is set, before moving on to field_26666
 * when frontEnabled is set, otherwise back to field_26664. Each entry into field_26665 or into
 * aerial mode zeroes the player's pitch.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.FreelookCamera;
import unnamed.PicoConfig;

@Mixin(class_5498.class)
public abstract class CameraTypeMixin {

    @Inject(method = "method_31036", at = @At("HEAD"), cancellable = true)
    private void picocam$cycle(CallbackInfoReturnable<class_5498> cir) {
        class_5498 self = (class_5498)(Object)this;
        class_1657 player = class_310.method_1551().field_1724;

        if (player != null && player.method_7325()) {
            cir.setReturnValue(self);
            return;
        }

        if (FreelookCamera.isActive()) {
            cir.setReturnValue(self);
            return;
        }

        if (self == class_5498.field_26664) {
            PicoConfig.aerialActive = false;
            picocam$faceFront(player);
            cir.setReturnValue(class_5498.field_26665);

        } else if (self == class_5498.field_26665) {
            if (!PicoConfig.aerialActive && PicoConfig.aerialEnabled) {
                PicoConfig.aerialActive = true;
                picocam$faceFront(player);
                cir.setReturnValue(class_5498.field_26665);
            } else if (PicoConfig.aerialActive) {
                // Leaving aerial mode keeps field_26665 for now. The next value is handed to
                // PicoConfig.beginCameraRestore instead of being returned.
                PicoConfig.beginCameraRestore(
                    PicoConfig.frontEnabled ? class_5498.field_26666 : class_5498.field_26664);
                cir.setReturnValue(class_5498.field_26665);
            } else {
                cir.setReturnValue(PicoConfig.frontEnabled ? class_5498.field_26666 : class_5498.field_26664);
            }

        } else {
            PicoConfig.aerialActive = false;
            cir.setReturnValue(class_5498.field_26664);
        }
    }

    /**
     * Both method_36457 and field_6004 are set to 0 so the two pitch values agree. A null player
     * is skipped.
     */
    @Unique private static void picocam$faceFront(class_1657 player) {
        if (player == null) return;
        player.method_36457(0f);
        player.field_6004 = 0f;
    }
}
