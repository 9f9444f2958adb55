/*
 * Persists the static ModConfig fields as a pretty-printed JSON object at config/utilsmod.json,
 * resolved against the working directory. load reads each key through small helpers that fall back
 * to a per-key default when the key is absent. save writes the same keys back, so the two lists
 * must stay in step for a value to round-trip. The outline color is split into separate alpha,
 * red, green and blue keys, while the other colors are stored as single signed ints and enums by
 * constant name. Both methods report failures on standard error instead of throwing.
 */
package lantevel.utilsmod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Path CONFIG_PATH = Path.of("config/utilsmod.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * When the file does not exist nothing is assigned, so every ModConfig field keeps the value
     * it already holds.
     */
    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                // Parsing must yield a JSON object; a top-level array or malformed text throws and
                // lands in the catch below.
                JsonObject json = JsonParser.parseString(Files.readString(CONFIG_PATH)).getAsJsonObject();
                // Fields are assigned one at a time, so a later key with a value of the wrong type
                // stops the sequence: fields above it already carry file values and fields below
                // keep their prior ones.
                ModConfig.AUTO_TOTEM = getBoolean(json, "auto_totem", false);
                ModConfig.AUTO_SPRINT = getBoolean(json, "auto_sprint", false);
                ModConfig.FPS_DISPLAY_ENABLED = getBoolean(json, "fps_display_enabled", true);
                ModConfig.FPS_POS_X = getInt(json, "fps_pos_x", 5);
                ModConfig.FPS_POS_Y = getInt(json, "fps_pos_y", 5);
                ModConfig.COORDINATES_DISPLAY_ENABLED = getBoolean(json, "coordinates_enabled", true);
                ModConfig.COORDINATES_POS_X = getInt(json, "coordinates_pos_x", 5);
                ModConfig.COORDINATES_POS_Y = getInt(json, "coordinates_pos_y", 20);
                ModConfig.REAL_TIME_DISPLAY_ENABLED = getBoolean(json, "real_time_enabled", true); // Загрузка времени суток
                ModConfig.REAL_TIME_POS_X = getInt(json, "real_time_pos_x", 5); // Загрузка позиции X
                ModConfig.REAL_TIME_POS_Y = getInt(json, "real_time_pos_y", 35); // Загрузка позиции Y
                ModConfig.GAME_TIME_DISPLAY_ENABLED = getBoolean(json, "game_time_enabled", true);
                ModConfig.GAME_TIME_POS_X = getInt(json, "game_time_pos_x", 5);
                ModConfig.GAME_TIME_POS_Y = getInt(json, "game_time_pos_y", 50);
                ModConfig.CUSTOM_OUTLINE_COLOR = getBoolean(json, "custom_outline_color", true);
                int alpha = getInt(json, "outline_alpha", 255);
                int red = getInt(json, "outline_red", 255);
                int green = getInt(json, "outline_green", 255);
                int blue = getInt(json, "outline_blue", 255);
                // Channels are packed as 0xAARRGGBB, e.g. alpha 128, red 255, green 0, blue 64
                // gives 0x80FF0040; an alpha of 128 or more sets the sign bit, so the int is
                // negative, which save undoes with masking.
                ModConfig.OUTLINE_COLOR = (alpha << 24) | (red << 16) | (green << 8) | blue;
                ModConfig.HIDE_ARMOR = getBoolean(json, "hide_armor", false);
                ModConfig.SHOW_DURABILITY_PERCENTAGE = getBoolean(json, "show_durability_percentage", true);
                ModConfig.HUD_BACKGROUND_ENABLED = getBoolean(json, "hud_background_enabled", false);
                // Colors are plain ints in the file; 0xFFFFB046, for instance, is written and read
                // back as -20410 because its top bit is set.
                ModConfig.HUD_BACKGROUND_COLOR = getInt(json, "hud_background_color", 0x45000000);
                ModConfig.HUD_LABEL_COLOR = getInt(json, "hud_label_color", 0xFFFFB046);
                ModConfig.HUD_VALUE_COLOR = getInt(json, "hud_value_color", 0xFFB7B7B7);
                ModConfig.SIMPLIFIED_DEBUG_ENABLED = getBoolean(json, "simplified_debug_enabled", true);
                ModConfig.SELECTED_CROSSHAIR = getEnum(json, "selected_crosshair", ModConfig.CrosshairType.DEFAULT);

                ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED = getBoolean(json, "light_level_display_enabled", true);
                ModConfig.LIGHT_LEVEL_POS_X = getInt(json, "light_level_pos_x", 5);
                ModConfig.LIGHT_LEVEL_POS_Y = getInt(json, "light_level_pos_y", 65);

                ModConfig.MOB_COUNTER_POS_X = getInt(json, "mob_counter_pos_x", 5);
                ModConfig.MOB_COUNTER_POS_Y = getInt(json, "mob_counter_pos_y", 80);
                ModConfig.MOB_COUNTER_RADIUS = getInt(json, "mob_counter_radius", 16);
                ModConfig.MOB_COUNTER_TYPE = getEnum(json, "mob_counter_type", ModConfig.MobType.ALL);
            }
        } catch (Exception e) {
            // Any failure, such as an I/O error or a JSON type mismatch, is only printed with its
            // message; load returns normally and the client goes on with the values assigned so
            // far.
            System.err.println("Ошибка загрузки конфига: " + e.getMessage());
        }
    }
    public static void save() {
        try {
            // Creates the config directory if it is absent and does nothing when it already
            // exists.
            Files.createDirectories(CONFIG_PATH.getParent());
            JsonObject json = new JsonObject();
            json.addProperty("auto_totem", ModConfig.AUTO_TOTEM);
            json.addProperty("auto_sprint", ModConfig.AUTO_SPRINT);
            json.addProperty("fps_display_enabled", ModConfig.FPS_DISPLAY_ENABLED);
            json.addProperty("fps_pos_x", ModConfig.FPS_POS_X);
            json.addProperty("fps_pos_y", ModConfig.FPS_POS_Y);
            json.addProperty("coordinates_enabled", ModConfig.COORDINATES_DISPLAY_ENABLED);
            json.addProperty("coordinates_pos_x", ModConfig.COORDINATES_POS_X);
            json.addProperty("coordinates_pos_y", ModConfig.COORDINATES_POS_Y);
            json.addProperty("real_time_enabled", ModConfig.REAL_TIME_DISPLAY_ENABLED); // Сохранение времени суток
            json.addProperty("real_time_pos_x", ModConfig.REAL_TIME_POS_X); // Сохранение позиции X
            json.addProperty("real_time_pos_y", ModConfig.REAL_TIME_POS_Y); // Сохранение позиции Y
            json.addProperty("game_time_enabled", ModConfig.GAME_TIME_DISPLAY_ENABLED);
            json.addProperty("game_time_pos_x", ModConfig.GAME_TIME_POS_X);
            json.addProperty("game_time_pos_y", ModConfig.GAME_TIME_POS_Y);
            json.addProperty("custom_outline_color", ModConfig.CUSTOM_OUTLINE_COLOR);
            // Splits OUTLINE_COLOR back into 0 to 255 channels: for 0xFF000000, >> 24 sign-extends
            // to -1 and & 0xFF turns that into 255, so load rebuilds the same int.
            json.addProperty("outline_alpha", (ModConfig.OUTLINE_COLOR >> 24) & 0xFF);
            json.addProperty("outline_red", (ModConfig.OUTLINE_COLOR >> 16) & 0xFF);
            json.addProperty("outline_green", (ModConfig.OUTLINE_COLOR >> 8) & 0xFF);
            json.addProperty("outline_blue", ModConfig.OUTLINE_COLOR & 0xFF);
            json.addProperty("hide_armor", ModConfig.HIDE_ARMOR);
            json.addProperty("show_durability_percentage", ModConfig.SHOW_DURABILITY_PERCENTAGE);
            json.addProperty("hud_background_enabled", ModConfig.HUD_BACKGROUND_ENABLED);
            json.addProperty("hud_background_color", ModConfig.HUD_BACKGROUND_COLOR);
            json.addProperty("hud_label_color", ModConfig.HUD_LABEL_COLOR);
            json.addProperty("hud_value_color", ModConfig.HUD_VALUE_COLOR);
            json.addProperty("simplified_debug_enabled", ModConfig.SIMPLIFIED_DEBUG_ENABLED);
            // name() gives the exact string Enum.valueOf expects in getEnum, so the choice
            // survives a save and load.
            json.addProperty("selected_crosshair", ModConfig.SELECTED_CROSSHAIR.name());

            json.addProperty("light_level_display_enabled", ModConfig.LIGHT_LEVEL_DISPLAY_ENABLED);
            json.addProperty("light_level_pos_x", ModConfig.LIGHT_LEVEL_POS_X);
            json.addProperty("light_level_pos_y", ModConfig.LIGHT_LEVEL_POS_Y);

            json.addProperty("mob_counter_pos_x", ModConfig.MOB_COUNTER_POS_X);
            json.addProperty("mob_counter_pos_y", ModConfig.MOB_COUNTER_POS_Y);
            json.addProperty("mob_counter_radius", ModConfig.MOB_COUNTER_RADIUS);
            json.addProperty("mob_counter_type", ModConfig.MOB_COUNTER_TYPE.name());
            // writeString with no options creates the file or truncates an existing one, so the
            // whole file is replaced by this snapshot.
            Files.writeString(CONFIG_PATH, GSON.toJson(json));
        } catch (Exception e) {
            System.err.println("Ошибка сохранения конфига: " + e.getMessage());
        }
    }
    /**
     * Returns def only when the key is absent; a present key whose value cannot be read as a
     * boolean throws, and load's catch handles it.
     */
    private static boolean getBoolean(JsonObject json, String key, boolean def) {
        return json.has(key) ? json.get(key).getAsBoolean() : def;
    }
    /**
     * Same rule as getBoolean: a present value that cannot be read as an int throws instead of
     * falling back.
     */
    private static int getInt(JsonObject json, String key, int def) {
        return json.has(key) ? json.get(key).getAsInt() : def;
    }
    /**
     * Takes the enum class from def, so def must not be null. A name with no matching constant,
     * including one that differs only in case, returns def; a value that getAsString cannot read
     * throws past this catch into load's.
     */
    private static <T extends Enum<T>> T getEnum(JsonObject json, String key, T def) {
        if (json.has(key)) {
            try {
                String value = json.get(key).getAsString();
                return Enum.valueOf(def.getDeclaringClass(), value);
            } catch (IllegalArgumentException e) {
                return def;
            }
        }
        return def;
    }
}
