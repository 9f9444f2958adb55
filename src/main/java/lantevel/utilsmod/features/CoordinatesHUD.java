/*
 * Draws one line at (x, y): the label "XYZ: " followed by the field_1724 position as three whole
 * numbers, with an optional filled box behind it. Label and value each take their own color from
 * ModConfig and are joined into one text before a single draw call. Nothing is drawn while the
 * feature flag is off or field_1724 is null.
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
public class CoordinatesHUD {
    public static void render(class_332 context, int x, int y) {
        if (!ModConfig.COORDINATES_DISPLAY_ENABLED) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        String label = "XYZ: ";
        // The int casts truncate toward zero, so -3.7 shows as -3, not -4.
        String value = String.format("%d %d %d",
            (int) client.field_1724.method_23317(),
            (int) client.field_1724.method_23318(),
            (int) client.field_1724.method_23321()
        );

        // The box spans the measured text plus one pixel on every side. For text 50 wide and 9
        // high at (10, 10), it covers 9,9 to 61,20.
        if (ModConfig.HUD_BACKGROUND_ENABLED) {
            String fullText = label + value;
            int width = client.field_1772.method_1727(fullText);
            int height = client.field_1772.field_2000;
            context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, ModConfig.HUD_BACKGROUND_COLOR);
        }

        class_2561 labelText = class_2561.method_43470(label).method_10862(class_2583.field_24360.method_36139(ModConfig.HUD_LABEL_COLOR));
        class_2561 valueText = class_2561.method_43470(value).method_10862(class_2583.field_24360.method_36139(ModConfig.HUD_VALUE_COLOR));
        // The styled label and value are joined here, so one draw call renders both in their
        // separate colors.
        class_2561 fullText = labelText.method_27661().method_10852(valueText);

        context.method_27535(client.field_1772, fullText, x, y, 0xFFFFFF);
    }
}
