/*
 * Moves an item matching class_1802.field_8288 into the offhand after an outside caller raises a
 * flag through setTotemJustUsed. update, meant to run repeatedly, checks that flag and the offhand
 * stack from method_6079. swapTotemToOffhand then scans the inventory and sends one slot click on
 * the player screen handler through field_1761.
 */
package lantevel.utilsmod.features;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1713;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
public class AutoTotem {
    private static final class_310 client = class_310.method_1551();
    /**
     * Written from outside and read by update. It stays true while the offhand still holds a
     * match, so the swap waits until the offhand stack changes.
     */
    private static boolean totemJustUsed = false;

    public static void setTotemJustUsed(boolean used) {
        totemJustUsed = used;
    }

    public static void update() {
        if (!ModConfig.AUTO_TOTEM || client.field_1724 == null || client.field_1761 == null) return;

        if (totemJustUsed && !client.field_1724.method_6079().method_31574(class_1802.field_8288)) {
            swapTotemToOffhand();
            // Cleared even when the scan finds no match, so an item that shows up later is not
            // swapped in until the flag is set again.
            totemJustUsed = false;
        }
    }

    private static void swapTotemToOffhand() {
        // Walks every index that method_5439 reports, in order, and stops at the first match, so
        // only the lowest-index match is moved.
        for (int i = 0; i < client.field_1724.method_31548().method_5439(); i++) {
            // Example of the mapping below: inventory index 3 becomes handler slot 39, while index
            // 20 stays 20.
            if (client.field_1724.method_31548().method_5438(i).method_31574(class_1802.field_8288)) {
                // Hotbar slots 0-8 sit at 36-44 in the player screen handler
                int slot = i >= 9 ? i : i + 36;
                // Button 40 swaps the clicked slot with the offhand
                client.field_1761.method_2906(
                    client.field_1724.field_7498.field_7763,
                    slot,
                    40,
                    class_1713.field_7791,
                    client.field_1724
                );
                break;
            }
        }
    }
}
