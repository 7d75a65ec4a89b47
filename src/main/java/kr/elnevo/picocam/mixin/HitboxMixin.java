/*
 * Fully replaces class_898.method_3956 and draws a box only for class_1657 entities. The box is
 * the entity's method_5829 box shifted by the negated method_23317/23318/23321 coordinates, so it
 * is relative to the entity. It is drawn through class_9974.method_62295: reddish at 0.85 alpha
 * when the entity is the client's field_1692, grey at 0.45 alpha otherwise.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_898;
import net.minecraft.class_9974;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_898.class)
public abstract class HitboxMixin {

    @Inject(method = "method_3956", at = @At("HEAD"), cancellable = true)
    private static void picocam$box(class_4587 matrices, class_4588 vertexConsumer,
                                     class_1297 entity, float tickDelta,
                                     float red, float green, float blue,
                                     CallbackInfo ci) {
        // Cancelling first means the original drawing never runs, including for other entities,
        // which return on the next line with nothing drawn.
        ci.cancel();
        if (!(entity instanceof class_1657)) return;

        class_238 box = entity.method_5829()
                .method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321());

        boolean isTargeted = (entity == class_310.method_1551().field_1692);
        if (isTargeted) {
            class_9974.method_62295(matrices, vertexConsumer, box,
                    1f, 0.19f, 0.19f, 0.85f);
        } else {
            class_9974.method_62295(matrices, vertexConsumer, box,
                    0.7f, 0.7f, 0.7f, 0.45f);
        }
    }
}
