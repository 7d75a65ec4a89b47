/*
 * Redirects the class_746.method_5872 call inside class_312.method_1606, so every mouse-look delta
 * goes through one branch. The branch depends on FreelookCamera.isActive and
 * PicoConfig.aerialActive.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import unnamed.FreelookCamera;
import unnamed.PicoConfig;

@Mixin(class_312.class)
public abstract class MouseHandlerMixin {

    /**
     * 마우스 이동이 플레이어 시선에 적용되는 방식을 바꾼다.
     * - 프리룩 활성: 플레이어 시선 고정, 델타는 프리룩 카메라로 전달
     * - 공중 시점 활성: 좌우 회전만 적용 (상하 무시)
     * - 평상시: 정상 회전
     */
    @Redirect(
        method = "method_1606",
        at = @At(value = "INVOKE",
                 target = "Lnet/minecraft/class_746;method_5872(DD)V")
    )
    private void picocam$turn(class_746 player, double dx, double dy) {
        // Free-look is checked first, so when both flags are set the player's view does not move
        // at all.
        if (FreelookCamera.isActive()) {
            // 프리룩: 카메라만 돌리고 플레이어 시선은 고정
            FreelookCamera.applyLook(dx, dy);
        } else if (PicoConfig.aerialActive) {
            player.method_5872(dx, 0.0);
        } else {
            player.method_5872(dx, dy);
        }
    }
}
