package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lantevel.utilsmod.config.ModConfig;

/**
 * When SELECTED_CROSSHAIR is DEFAULT, the original renderCrosshair runs. Any other value draws a
 * custom shape and cancels the original.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void renderCustomCrosshair(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (ModConfig.SELECTED_CROSSHAIR != ModConfig.CrosshairType.DEFAULT) {
            renderCrosshair(context);
            ci.cancel();
        }
    }

    private void renderCrosshair(class_332 context) {
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();
        // Integer division rounds down, so an odd width such as 427 gives 213.
        int x = screenWidth / 2;
        int y = screenHeight / 2;
        int color = 0xDDFFFFFF;

        switch (ModConfig.SELECTED_CROSSHAIR) {
            // x+4 minus x-3 is 7, so the bar has column x as its middle cell. The vertical bar
            // crosses it at (x, y).
            case CROSSHAIR1:
                // Первый вариант: знак плюс в центре
                context.method_25294(x - 3, y, x + 4, y + 1, color); // Горизонталь
                context.method_25294(x, y - 3, x + 1, y + 4, color); // Вертикаль
                break;
            case CROSSHAIR2:
                // Второй вариант: точка в центре
                context.method_25294(x - 1, y - 1, x + 1, y + 1, color);
                break;
            // Each corner gets two single-pixel cells. Together they form a short diagonal
            // pointing away from the centre.
            case CROSSHAIR3:
                // Третий вариант: диагональные пиксели по четырём углам

                // Верхний левый угол
                context.method_25294(x - 3, y - 3, x - 2, y - 2, color);
                context.method_25294(x - 4, y - 4, x - 3, y - 3, color);

                // Верхний правый угол
                context.method_25294(x + 2, y - 3, x + 3, y - 2, color);
                context.method_25294(x + 3, y - 4, x + 4, y - 3, color);

                // Нижний левый угол
                context.method_25294(x - 3, y + 2, x - 2, y + 3, color);
                context.method_25294(x - 4, y + 3, x - 3, y + 4, color);

                // Нижний правый угол
                context.method_25294(x + 2, y + 2, x + 3, y + 3, color);
                context.method_25294(x + 3, y + 3, x + 4, y + 4, color);
                break;
            // DEFAULT never reaches this switch, because the hook filters it out. Any unlisted
            // value falls back to the plus.
            default:
                // По умолчанию - как первый вариант
                context.method_25294(x - 3, y, x + 4, y + 1, color); // Горизонталь
                context.method_25294(x, y - 3, x + 1, y + 4, color); // Вертикаль
                break;
        }
    }
}
