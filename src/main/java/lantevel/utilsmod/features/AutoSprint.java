/*
 * Sets the field_1724 player's sprint flag through method_5728 each time update is called: true
 * while the field_1894 key reports held and canSprint holds, false once that key is up. Nothing
 * happens while AUTO_SPRINT is off or field_1724 is null.
 */
package lantevel.utilsmod.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
public class AutoSprint {
    private static final class_310 client = class_310.method_1551();

    public static void update() {
        if (!ModConfig.AUTO_SPRINT || client.field_1724 == null) return;

        boolean pressingForward = client.field_1690.field_1894.method_1434();
        // Sprint is allowed only when method_5715 and method_5681 are both false and
        // method_7344().method_7586() is above 6, so a value of exactly 6 blocks it.
        boolean canSprint = !client.field_1724.method_5715() && !client.field_1724.method_5681() && client.field_1724.method_7344().method_7586() > 6;

        if (pressingForward && canSprint) {
            client.field_1724.method_5728(true);
        } else if (!pressingForward) {
            client.field_1724.method_5728(false);
        }
    }
}
