/*
 * Turns the field_1687 method_8532 tick count into a 24-hour clock string shown after "Game Time:
 * ", using the shared background box and two-color layout. It skips drawing while its flag is off
 * or field_1687 is null.
 */
package lantevel.utilsmod.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_332;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
public class GameTimeHUD {
    public static void render(class_332 context, int x, int y) {
        if (!ModConfig.GAME_TIME_DISPLAY_ENABLED) return;

        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;

        long timeOfDay = client.field_1687.method_8532();

        String label = "Game Time: ";
        // Tick 0 is 6:00, 1000 ticks per hour
        String value = String.format("%d:%02d",
            (timeOfDay / 1000 + 6) % 24,
            (timeOfDay % 1000 * 60 / 1000)
        );

        if (ModConfig.HUD_BACKGROUND_ENABLED) {
            String fullText = label + value;
            int width = client.field_1772.method_1727(fullText);
            int height = client.field_1772.field_2000;
            context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, ModConfig.HUD_BACKGROUND_COLOR);
        }

        class_2561 labelText = class_2561.method_43470(label).method_10862(class_2583.field_24360.method_36139(ModConfig.HUD_LABEL_COLOR));
        class_2561 valueText = class_2561.method_43470(value).method_10862(class_2583.field_24360.method_36139(ModConfig.HUD_VALUE_COLOR));
        class_2561 fullText = labelText.method_27661().method_10852(valueText);

        context.method_27535(client.field_1772, fullText, x, y, 0xFFFFFF);
    }
}
