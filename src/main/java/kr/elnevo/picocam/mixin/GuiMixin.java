/*
 * Injects at the tail of class_329.method_1759 and passes its class_332 context to
 * HotbarArmorHud.renderArmorHud. Because the call runs after everything the method drew, the armor
 * HUD is layered on top of it. At the head of class_329.method_1736 it draws
 * CrosshairOverlay.renderCrosshair in place of the plain crosshair, and cancels, while
 * CrosshairOverlay.isTargetingEntity is true.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.CrosshairOverlay;
import unnamed.HotbarArmorHud;

@Mixin(class_329.class)
public class GuiMixin {

    /**
     * 핫바를 그린 뒤 방어구 HUD 를 그린다.
     */
    @Inject(method = "method_1759", at = @At("TAIL"))
    private void picocam$armor(class_332 context, class_9779 tickDeltaManager, CallbackInfo ci) {
        HotbarArmorHud.renderArmorHud(context);
    }

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void picocam$crosshair(class_332 context, class_9779 tickDeltaManager, CallbackInfo ci) {
        if (CrosshairOverlay.isTargetingEntity()) {
            CrosshairOverlay.renderCrosshair(context);
            ci.cancel();
        }
    }
}
