/*
 * Draws "FPS: " followed by the number from method_47599 at (x, y), with the same optional
 * background box and two-color label and value as the other HUD lines. Only FPS_DISPLAY_ENABLED
 * gates it, and no player or world is required.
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
public class FPSHUD {
    public static void render(class_332 context, int x, int y) {
        if (!ModConfig.FPS_DISPLAY_ENABLED) return;

        class_310 client = class_310.method_1551();

        String label = "FPS: ";
        // The number is shown as-is with no padding, so the box grows or shrinks as its digit
        // count changes.
        String value = String.valueOf(client.method_47599());

        // Width is measured on the plain joined string before styling, so the box lines up with
        // the text drawn below it.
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
