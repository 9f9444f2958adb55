/*
 * Holds client settings as public static fields that start at the defaults shown and are read and
 * assigned directly by other classes; HUDConfigScreen copies the position fields when it is built
 * and writes them back before calling ConfigManager.save().
 */
package lantevel.utilsmod.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModConfig {
    public static boolean AUTO_TOTEM = false;
    public static boolean AUTO_SPRINT = false;
    public static boolean FPS_DISPLAY_ENABLED = true;
    /**
     * Default positions stack the six HUD elements at x 5, with y rising by 15 per element: 5, 20,
     * 35, 50, 65, 80.
     */
    public static int FPS_POS_X = 5;
    public static int FPS_POS_Y = 5;
    public static boolean COORDINATES_DISPLAY_ENABLED = true;
    public static int COORDINATES_POS_X = 5;
    public static int COORDINATES_POS_Y = 20;
    public static boolean REAL_TIME_DISPLAY_ENABLED = true;
    public static int REAL_TIME_POS_X = 5;
    public static int REAL_TIME_POS_Y = 35;
    public static boolean GAME_TIME_DISPLAY_ENABLED = true;
    public static int GAME_TIME_POS_X = 5;
    public static int GAME_TIME_POS_Y = 50;
    public static boolean CUSTOM_OUTLINE_COLOR = true;
    public static int OUTLINE_COLOR = 0xFFFFFFFF;
    public static boolean HIDE_ARMOR = false;
    public static boolean SHOW_DURABILITY_PERCENTAGE = true;
    public static boolean HUD_BACKGROUND_ENABLED = false;
    public static int HUD_BACKGROUND_COLOR = 0x45000000;
    public static int HUD_LABEL_COLOR = 0xFFFFB046;
    public static int HUD_VALUE_COLOR = 0xFFB7B7B7;
    public static boolean SIMPLIFIED_DEBUG_ENABLED = true;
    public static CrosshairType SELECTED_CROSSHAIR = CrosshairType.DEFAULT;
    public static boolean LIGHT_LEVEL_DISPLAY_ENABLED = true;
    public static int LIGHT_LEVEL_POS_X = 5;
    public static int LIGHT_LEVEL_POS_Y = 65;
    public static int MOB_COUNTER_POS_X = 5;
    public static int MOB_COUNTER_POS_Y = 80;
    public static int MOB_COUNTER_RADIUS = 16;
    /**
     * OFF makes HUDConfigScreen skip the mob counter's hit test, so it cannot be dragged; ALL is
     * the default.
     */
    public static MobType MOB_COUNTER_TYPE = MobType.ALL;
    public static boolean NULL = true;

    @Environment(EnvType.CLIENT)
    public enum CrosshairType {
        DEFAULT,
        CROSSHAIR1,
        CROSSHAIR2,
        CROSSHAIR3
    }

    @Environment(EnvType.CLIENT)
    public enum MobType {
        OFF,
        ALL,
        HOSTILE,
        NEUTRAL,
        FRIENDLY
    }
}
