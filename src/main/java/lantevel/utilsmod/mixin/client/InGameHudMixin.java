package lantevel.utilsmod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import java.util.function.Function;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import lantevel.utilsmod.config.ModConfig;

/**
 * When SELECTED_CROSSHAIR is DEFAULT, the original crosshair texture is drawn. Any other value draws a
 * custom shape in its place; the original renderCrosshair still decides whether it shows (first person,
 * not spectating) and draws the attack indicator.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    @Redirect(method = "renderCrosshair", at = @At(value = "INVOKE", ordinal = 0,
            target = "Lnet/minecraft/class_332;method_52706(Ljava/util/function/Function;Lnet/minecraft/class_2960;IIII)V"))
    private void renderCustomCrosshair(class_332 context, Function<class_2960, class_1921> renderLayers, class_2960 sprite,
                                       int x, int y, int width, int height) {
        if (ModConfig.SELECTED_CROSSHAIR != ModConfig.CrosshairType.DEFAULT) {
            renderCrosshair(context);
        } else {
            context.method_52706(renderLayers, sprite, x, y, width, height);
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
