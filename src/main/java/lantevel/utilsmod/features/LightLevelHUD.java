/*
 * Reads the light value from field_1687 for the class_1944.field_9282 channel at the field_1724
 * block position and shows it after "Light: ". A spawn note is appended when that value is exactly
 * 0. Both field_1724 and field_1687 must be non-null, and drawing follows the shared background
 * and two-color layout.
 */
package lantevel.utilsmod.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1944;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_332;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
public class LightLevelHUD {
    public static void render(class_332 context, int x, int y) {
        if (!ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Only this one class_1944 channel is read, at the position returned by method_24515.
        int lightLevel = client.field_1687.method_8314(class_1944.field_9282, client.field_1724.method_24515());
        // Only 0 qualifies, so a reading of 1 shows the bare number with no note.
        boolean canSpawn = lightLevel == 0;

        String label = "Light: ";
        // Example: level 0 gives "0 (Spawn possible)" and level 7 gives "7". The note also widens
        // the background box.
        String value = String.valueOf(lightLevel) + (canSpawn ? " (Spawn possible)" : "");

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
