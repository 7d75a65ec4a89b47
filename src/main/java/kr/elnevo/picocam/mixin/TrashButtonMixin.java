/*
 * The mixin targets every class_465, but only class_490 instances are affected. The button is a
 * 16-pixel square offset by (77, 44) from field_2776 and field_2800. Drawing and click handling
 * both recompute that square through picocam$x and picocam$y, so moving the button means changing
 * only those two methods.
 */
package kr.elnevo.picocam.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// 플레이어 인벤토리 화면(class_490)에 휴지통 버튼을 그리고, 클릭하면 "휴지통" 명령을 보낸다.
@Mixin(class_465.class)
public abstract class TrashButtonMixin {

    @Shadow protected int field_2776;
    @Shadow protected int field_2800;

    private static final int SIZE = 16;

    private boolean picocam$isInv() {
        return (Object)this instanceof class_490;
    }

    private int picocam$x() { return this.field_2776 + 77; }

    private int picocam$y() { return this.field_2800 + 44; }

    @Inject(method = "method_25394", at = @At("TAIL")) // render
    private void picocam$drawTrash(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!picocam$isInv()) return;
        int x = picocam$x(), y = picocam$y();
        // The range is half-open: with x at 100, columns 100 to 115 count as inside and 116 does
        // not, matching the filled area.
        boolean hovered = mouseX >= x && mouseX < x + SIZE && mouseY >= y && mouseY < y + SIZE;

        // A dark fill comes first, then one-pixel lighter top and left edges and darker right and
        // bottom edges. This gives a bevelled frame drawn under the icon.
        context.method_25294(x, y, x + SIZE, y + SIZE, 0xFF262626);
        context.method_25294(x, y, x + SIZE, y + 1, 0xFF555555);
        context.method_25294(x, y, x + 1, y + SIZE, 0xFF555555);
        context.method_25294(x + SIZE - 1, y, x + SIZE, y + SIZE, 0xFF111111);
        context.method_25294(x, y + SIZE - 1, x + SIZE, y + SIZE, 0xFF111111);

        int c = hovered ? 0xFFFFFFFF : 0xFFBFBFBF;
        // 쓰레기통 아이콘: 뚜껑, 손잡이, 몸통과 세로 홈 세 줄
        context.method_25294(x + 3, y + 4, x + 13, y + 5, c);
        context.method_25294(x + 6, y + 2, x + 10, y + 4, c);
        context.method_25294(x + 4, y + 6, x + 12, y + 13, c);
        // The three grooves reuse the background colour, so they read as gaps cut into the body.
        context.method_25294(x + 6, y + 7, x + 7, y + 12, 0xFF262626);
        context.method_25294(x + 8, y + 7, x + 9, y + 12, 0xFF262626);
        context.method_25294(x + 10, y + 7, x + 11, y + 12, 0xFF262626);

        if (hovered) {
            context.method_51438(class_310.method_1551().field_1772,
                    class_2561.method_43470("휴지통"), mouseX, mouseY);
        }
    }

    @Inject(method = "method_25402", at = @At("HEAD"), cancellable = true) // mouseClicked
    private void picocam$clickTrash(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!picocam$isInv() || button != 0) return;
        int x = picocam$x(), y = picocam$y();
        // These are the same half-open bounds as the hover test, so the highlighted area is
        // exactly the clickable area.
        if (mouseX < x || mouseX >= x + SIZE || mouseY < y || mouseY >= y + SIZE) return;

        class_310 mc = class_310.method_1551();
        // Without a method_1562 result nothing is sent, but the click is still consumed.
        if (mc.method_1562() != null) {
            mc.method_1562().method_45730("휴지통");
        }
        // Returning true cancels the rest of method_25402 for this click, so the screen's own
        // click handling does not run.
        cir.setReturnValue(true);
    }
}
