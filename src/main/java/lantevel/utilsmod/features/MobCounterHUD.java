/*
 * Counts class_1308 entities inside a box around field_1724 and shows the count under a label
 * chosen by ModConfig.MOB_COUNTER_TYPE. render returns early on OFF or when field_1724 or
 * field_1687 is null. countMobs then queries the world, runs each mob through three category
 * checks, and counts those matching the chosen type. The checks are independent, so a mob can pass
 * several or none; a mob that passes none is counted only under ALL.
 */
package lantevel.utilsmod.features;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1429;
import net.minecraft.class_1439;
import net.minecraft.class_1456;
import net.minecraft.class_1473;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4466;
import net.minecraft.class_4836;

import lantevel.utilsmod.config.ModConfig;

@Environment(EnvType.CLIENT)
public class MobCounterHUD {
    public static void render(class_332 context, int x, int y) {
        if (ModConfig.MOB_COUNTER_TYPE == ModConfig.MobType.OFF) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        // The world query runs again on every render call; nothing is cached between calls.
        int count = countMobs(client, ModConfig.MOB_COUNTER_TYPE);

        String label = getMobLabel(ModConfig.MOB_COUNTER_TYPE);
        String value = String.valueOf(count);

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

    /**
     * The default branch covers any other value, such as OFF, though render has already returned
     * for OFF.
     */
    private static String getMobLabel(ModConfig.MobType type) {
        return switch (type) {
            case ALL -> "Mobs nearby: ";
            case HOSTILE -> "Hostile mobs nearby: ";
            case NEUTRAL -> "Neutral mobs nearby: ";
            case FRIENDLY -> "Friendly mobs nearby: ";
            default -> "Mobs: ";
        };
    }

    private static int countMobs(class_310 client, ModConfig.MobType type) {
        int count = 0;
        // MOB_COUNTER_RADIUS goes to method_1014 on the field_1724 box from method_5829, and the
        // box that comes back bounds the method_8390 query.
        double radius = ModConfig.MOB_COUNTER_RADIUS;

        // The predicate keeps only class_1308 instances, so the instanceof in the loop always
        // matches and serves to bind the mob variable.
        List<class_1297> entities = client.field_1687.method_8390(
            class_1297.class,
            client.field_1724.method_5829().method_1014(radius),
            entity -> entity instanceof class_1308
        );

        for (class_1297 entity : entities) {
            if (entity instanceof class_1308 mob) {
                // All three checks run for every mob, even though at most one of them decides the
                // chosen type.
                boolean isHostile = isHostileMob(mob);
                boolean isNeutral = isNeutralMob(mob);
                boolean isFriendly = isFriendlyMob(mob);

                // ALL counts every mob found, whatever its category; each other type needs its own
                // check to be true. Example: an untamed class_1493 passes isNeutralMob and fails
                // isFriendlyMob, so it counts under NEUTRAL and not under FRIENDLY.
                if (type == ModConfig.MobType.ALL ||
                    (type == ModConfig.MobType.HOSTILE && isHostile) ||
                    (type == ModConfig.MobType.NEUTRAL && isNeutral) ||
                    (type == ModConfig.MobType.FRIENDLY && isFriendly)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Hostile means exactly an instance of class_1588; no other test applies.
     */
    private static boolean isHostileMob(class_1308 mob) {
        return mob instanceof class_1588;
    }

    /**
     * && binds tighter than ||, so the method_6181 test applies only to the class_1493 term, and
     * the other six types count as neutral with no further condition.
     */
    private static boolean isNeutralMob(class_1308 mob) {
        // Untamed wolves count as neutral, tamed ones as friendly
        return mob instanceof class_1560 ||
               mob instanceof class_4836 ||
               mob instanceof class_1439 ||
               mob instanceof class_1473 ||
               mob instanceof class_1493 && !((class_1493) mob).method_6181() ||
               mob instanceof class_4466 ||
               mob instanceof class_1456;
    }

    /**
     * Any class_1429 is friendly, except that a class_1429 which is also a class_1493 is friendly
     * only when method_6181 is true. Any class_1646 is friendly, and everything else returns
     * false.
     */
    private static boolean isFriendlyMob(class_1308 mob) {
        if (mob instanceof class_1429) {
            if (mob instanceof class_1493) {
                return ((class_1493) mob).method_6181();
            }
            return true;
        }
        if (mob instanceof class_1646) {
            return true;
        }
        return false;
    }
}
