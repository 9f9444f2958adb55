/*
 * Drives the config screen and the HUD editor with key and mouse commands, then checks both the
 * config file written and what later frames draw. "key down" counts pick rows by position, so
 * adding or reordering options in the config screen changes what these scripts edit. Enter writes
 * the file, while Esc on its own writes nothing.
 */
package lantevel.utilsmod;

import static lantevel.utilsmod.GameSession.CONFIG;
import static lantevel.utilsmod.GameSession.play;
import static lantevel.utilsmod.GameSession.playWithConfig;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The config screen (key U) and the HUD position editor (key F6). */
class ScreensTest {
    @Test
    void savedOptionsAreWrittenAndDrawnAgainAfterARestart() throws Exception {
        // Four changes: three "key right" steps and one typed colour. Typing "00ff00" gives
        // #00FF00, saved with full alpha as 0xFF00FF00, which is -16711936.
        String out = playWithConfig(null, "key U", "tick", "key down", "key down", "key down", "key down", "key down",
                "key down", "key down", "key down", "key right", "key tab", "key right", "key down", "key down", "key down",
                "key down", "key down", "key down", "key down", "key right", "key down", "key down", "key down",
                "type 00ff00", "key enter", "key esc", "frame");
        String file = Files.readString(CONFIG);
        assertTrue(file.contains("\"fps_display_enabled\": false") && file.contains("\"selected_crosshair\": \"CROSSHAIR1\"")
                && file.contains("\"mob_counter_type\": \"HOSTILE\"") && file.contains("\"hud_label_color\": -16711936"), file);
        // Only the frame after the screen closes is checked, so output printed while it was open
        // cannot satisfy the asserts.
        String frame = out.substring(out.lastIndexOf("> frame"));
        // play("frame") starts a new session on the file just written, without rewriting it, so
        // the same result must come from reading the file back.
        for (String drawn : new String[] {frame, play("frame")}) {
            assertFalse(drawn.contains("FPS"), drawn);
            // HOSTILE shows as "Hostile mobs nearby" at the counter's default 5 80, in the newly
            // saved label colour.
            assertTrue(drawn.contains("text 5 80 [#00FF00]Hostile mobs nearby: [#B7B7B7]0\n"), drawn);
            assertTrue(drawn.contains("fill 157 120 164 121 #DDFFFFFF"), drawn);
        }
    }

    @Test
    void escapeWithoutSavingChangesNothing() throws Exception {
        String out = playWithConfig(null, "key U", "tick", "key tab", "key right", "key esc", "frame");
        assertTrue(out.contains("text 5 5 [#FFB046]FPS: "), out);
        // Esc must close the screen: its title line may not come directly before the frame's echo.
        assertFalse(out.contains("Utils Mod Settings\n> frame"), out);
        // No file is created, because nothing is saved without Enter.
        assertFalse(Files.exists(CONFIG));
    }

    @Test
    void resetGoesBackToTheOptionsDefault() throws Exception {
        // Starting from 40 and 7 makes the reset visible. "key r" sets the pending value back to
        // the default, and Enter applies it.
        playWithConfig("{\"mob_counter_radius\": 40, \"outline_red\": 7}", "key U", "tick", "key down", "key down",
                "key down", "key down", "key r", "key tab", "key down", "key down", "key down", "key down", "key down",
                "key down", "key r", "key enter");
        String file = Files.readString(CONFIG);
        // 16 and 255 are the defaults of mob_counter_radius and outline_red.
        assertTrue(file.contains("\"mob_counter_radius\": 16") && file.contains("\"outline_red\": 255"), file);
    }

    @Test
    void draggedElementIsSavedOnClose() throws Exception {
        // The click at 10 8 grabs the FPS line at 5 5 with an offset of 5 3, so dragging to 100 50
        // puts its corner at 95 47.
        String out = playWithConfig(null, "key F6", "tick", "click 10 8", "drag 100 50", "release 100 50", "frame", "key esc", "frame");
        // While the editor is open, a half-transparent backdrop covers the whole 320x240 screen
        // and the line already draws at its new place.
        assertTrue(out.contains("gradient 0 0 320 240 #80000000 #80000000\ntext 95 47 [#FFB046]FPS: "), out);
        String closed = out.substring(out.lastIndexOf("> frame"));
        assertTrue(closed.contains("text 95 47 [#FFB046]FPS: ") && !closed.contains("gradient"), closed);
        // This exact match depends on the file having one key per line with two-space indentation.
        assertTrue(Files.readString(CONFIG).contains("\"fps_pos_x\": 95,\n  \"fps_pos_y\": 47"));
    }

    @Test
    void clickBesideEveryElementMovesNothing() throws Exception {
        // The click at 150 100 lands on no element; closing with F6 still writes the file.
        playWithConfig("{\"mob_counter_pos_y\": 200}", "key F6", "tick", "click 150 100", "drag 250 150", "release 250 150", "key F6");
        String file = Files.readString(CONFIG);
        // Every element keeps its starting position, including the mob counter's configured 200.
        assertTrue(file.contains("\"fps_pos_x\": 5,") && file.contains("\"coordinates_pos_y\": 20,") && file.contains("\"real_time_pos_y\": 35,")
                && file.contains("\"game_time_pos_y\": 50,") && file.contains("\"light_level_pos_y\": 65,")
                && file.contains("\"mob_counter_pos_y\": 200,"), file);
    }
}
