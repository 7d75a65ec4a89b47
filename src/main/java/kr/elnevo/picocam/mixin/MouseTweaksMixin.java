/*
 * Both shortcuts send a single method_2906 call with button 0 and field_7794 for the hovered
 * slot's field_7874. Both skip when method_34255 of the handler is not empty or when field_1761 or
 * field_1724 is null. Scrolling moves the slot once per wheel event and consumes that event. A
 * left-button drag moves each slot at most once, tracked in a per-screen set of slot indices that
 * every mouse click clears.
 */
package kr.elnevo.picocam.mixin;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unnamed.PicoConfig;

// 컨테이너 화면(class_465)에서 스크롤 또는 좌클릭 드래그로 커서 아래 슬롯을 QUICK_MOVE(class_1713.field_7794) 한다.
// 두 기능 모두 PicoConfig.mouseScroll 로 켜고 끈다.
@Mixin(class_465.class)
public abstract class MouseTweaksMixin {

    @Shadow protected class_1735 field_2787;

    @Shadow public abstract class_1703 method_17577();

    @Unique private Set<Integer> picocam$dragged;
    /**
     * Allocates the set on first use, so callers always get a non-null set.
     */
    @Unique private Set<Integer> picocam$dragged() {
        if (picocam$dragged == null) picocam$dragged = new HashSet<>();
        return picocam$dragged;
    }

    @Inject(method = "method_25401", at = @At("HEAD"), cancellable = true) // mouseScrolled
    private void picocam$scrollMove(double mouseX, double mouseY, double h, double v, CallbackInfoReturnable<Boolean> cir) {
        if (!PicoConfig.mouseScroll) return;
        class_1735 hovered = this.field_2787;
        if (hovered == null || !hovered.method_7681()) return;
        // Stacks for which method_31573 with class_3489.field_54294 is true fall through to the
        // normal scroll handling.
        if (hovered.method_7677().method_31573(class_3489.field_54294)) return;
        if (!this.method_17577().method_34255().method_7960()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1761 == null || mc.field_1724 == null) return;

        mc.field_1761.method_2906(this.method_17577().field_7763, hovered.field_7874, 0, class_1713.field_7794, mc.field_1724);
        // Returning true cancels the screen's own scroll handling for this event. Returning early
        // elsewhere leaves it untouched.
        cir.setReturnValue(true);
    }

    @Inject(method = "method_25402", at = @At("HEAD")) // mouseClicked — 드래그 세트 리셋 (버튼 무관)
    private void picocam$dragStart(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        picocam$dragged().clear();
    }

    @Inject(method = "method_25403", at = @At("HEAD")) // mouseDragged
    private void picocam$drag(double mouseX, double mouseY, int button, double dx, double dy, CallbackInfoReturnable<Boolean> cir) {
        if (!PicoConfig.mouseScroll) return;
        if (button != 0) return;

        class_1735 hovered = this.field_2787;
        if (hovered == null || !hovered.method_7681()) return;
        if (!this.method_17577().method_34255().method_7960()) return;
        // Set.add returns false for an index already seen in this drag. So sweeping back and forth
        // over a slot moves it only once until the next click resets the set.
        if (!picocam$dragged().add(hovered.field_7874)) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1761 == null || mc.field_1724 == null) return;

        mc.field_1761.method_2906(this.method_17577().field_7763, hovered.field_7874, 0, class_1713.field_7794, mc.field_1724);
    }
}
