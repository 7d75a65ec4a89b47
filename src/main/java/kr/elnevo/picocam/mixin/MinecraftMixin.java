/*
 * Runs at the head of every class_310.method_1574 call. It advances FreelookCamera and
 * AutoTextHandler with the client instance, then checks the minus key.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unnamed.AutoTextHandler;
import unnamed.FreelookCamera;
import unnamed.PicoConfigScreen;

// '-' 키를 GLFW 로 직접 폴링해, 눌린 첫 틱에 PicoConfigScreen 을 연다.
@Mixin(class_310.class)
public abstract class MinecraftMixin {

    @Unique private static boolean picocam$minusWasDown;

    @Inject(method = "method_1574", at = @At("HEAD"))
    private void picocam$tick(CallbackInfo ci) {
        class_310 mc = (class_310)(Object)this;
        FreelookCamera.update(mc);
        AutoTextHandler.onClientTick(mc);
        long window = GLFW.glfwGetCurrentContext();
        // A zero handle from glfwGetCurrentContext counts as the key being released.
        boolean minusDown = window != 0L && GLFW.glfwGetKey(window, GLFW.GLFW_KEY_MINUS) == GLFW.GLFW_PRESS;
        // Opens the screen only on a rising edge, with no field_1755 screen open and field_1724
        // set. Holding the key does not reopen it, because picocam$minusWasDown stays true.
        if (minusDown && !picocam$minusWasDown && mc.field_1755 == null && mc.field_1724 != null) {
            mc.method_1507(new PicoConfigScreen(null));
        }
        picocam$minusWasDown = minusDown;
    }
}
