/*
 * Checks ConfigManager against the real file at config/utilsmod.json. Save then load must bring
 * values back into ModConfig's static fields, and a value that cannot convert stops the read at
 * that key. Because ModConfig is global state shared across tests, each test sets the fields it
 * checks before loading.
 */
package lantevel.utilsmod.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    private static final Path FILE = Path.of("config/utilsmod.json");

    @BeforeEach
    void noFile() throws Exception {
        // Each test starts with no file, so load sees only what that test writes.
        Files.deleteIfExists(FILE);
    }

    @Test
    void savedValuesLoadBack() {
        ModConfig.AUTO_SPRINT = true;
        ModConfig.FPS_POS_X = 42;
        // 0x80336699 and 0xFF00FF00 are negative as ints, so the round trip must keep the sign
        // bit.
        ModConfig.OUTLINE_COLOR = 0x80336699;
        ModConfig.HUD_LABEL_COLOR = 0xFF00FF00;
        ModConfig.MOB_COUNTER_TYPE = ModConfig.MobType.HOSTILE;
        ConfigManager.save();
        // The fields are overwritten after saving, so the asserts can only pass if load reads the
        // values back from the file.
        ModConfig.AUTO_SPRINT = false;
        ModConfig.FPS_POS_X = 5;
        ModConfig.OUTLINE_COLOR = 0;
        ModConfig.HUD_LABEL_COLOR = 0;
        ModConfig.MOB_COUNTER_TYPE = ModConfig.MobType.ALL;

        ConfigManager.load();

        assertEquals(true, ModConfig.AUTO_SPRINT);
        assertEquals(42, ModConfig.FPS_POS_X);
        assertEquals(0x80336699, ModConfig.OUTLINE_COLOR);
        assertEquals(0xFF00FF00, ModConfig.HUD_LABEL_COLOR);
        assertEquals(ModConfig.MobType.HOSTILE, ModConfig.MOB_COUNTER_TYPE);
    }

    @Test
    void valueThatCannotConvertKeepsWhatWasReadBeforeIt() throws Exception {
        ModConfig.FPS_POS_Y = 5;
        ModConfig.COORDINATES_POS_Y = 20;
        Files.createDirectories(FILE.getParent());
        // The string "left" cannot become an int, so reading stops there: the 70 before it is
        // applied, and the 90 after it is not.
        Files.writeString(FILE, "{\"fps_pos_y\": 70, \"coordinates_pos_x\": \"left\", \"coordinates_pos_y\": 90}");

        ConfigManager.load();

        assertEquals(70, ModConfig.FPS_POS_Y);
        assertEquals(20, ModConfig.COORDINATES_POS_Y);
    }

    @Test
    void unknownEnumNameFallsBackToDefault() throws Exception {
        ModConfig.SELECTED_CROSSHAIR = ModConfig.CrosshairType.CROSSHAIR2;
        Files.createDirectories(FILE.getParent());
        // Lower-case "crosshair2" does not match the constant name CROSSHAIR2, so the field falls
        // back to DEFAULT rather than keeping its earlier value.
        Files.writeString(FILE, "{\"selected_crosshair\": \"crosshair2\"}");

        ConfigManager.load();

        assertEquals(ModConfig.CrosshairType.DEFAULT, ModConfig.SELECTED_CROSSHAIR);
    }
}
