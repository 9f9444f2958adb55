/*
 * Each test writes a config, or none, through GameSession.playWithConfig and runs commands such as
 * "frame", "tick", "player" or "mob". It then searches the output for a line of the form "text x y
 * [#label]Label: [#value]value". With no file, the lines sit at x 5 with y 5, 20 and 35, the
 * labels use #FFB046 and the values use #B7B7B7, so most asserts also pin those defaults.
 */
package lantevel.utilsmod;

import static lantevel.utilsmod.GameSession.playWithConfig;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The HUD lines, read off the frames the stand-in game prints. */
class HudTest {
    @Test
    void settingsAreReadFromTheConfigFileAtStart() throws Exception {
        // fps_pos_x and fps_pos_y move only the FPS line. coordinates_enabled false removes the
        // XYZ line, while Real Time keeps its default 5 35.
        String frame = playWithConfig("{\"fps_pos_x\": 40, \"fps_pos_y\": 100, \"coordinates_enabled\": false}", "frame");
        assertTrue(frame.contains("text 40 100 [#FFB046]FPS: "), frame);
        assertFalse(frame.contains("XYZ: "), frame);
        assertTrue(frame.contains("text 5 35 [#FFB046]Real Time: "), frame);
    }

    @Test
    void brokenConfigFileKeepsWhatWasReadBeforeTheFault() throws Exception {
        // The array under coordinates_pos_x cannot be read as a number. fps_pos_x, read before it,
        // keeps 40; coordinates_pos_y, after it, stays at its default 20 instead of 99.
        String frame = playWithConfig("{\"fps_pos_x\": 40, \"coordinates_pos_x\": [], \"coordinates_pos_y\": 99}", "frame");
        assertTrue(frame.contains("text 40 5 [#FFB046]FPS: "), frame);
        assertTrue(frame.contains("text 5 20 [#FFB046]XYZ: "), frame);
    }

    @Test
    void fpsCountsTheFramesOfTheLastSecond() throws Exception {
        // Thirty frames, then 20 ticks (one second at the game's 20 ticks a second), then one more
        // frame to read the count from.
        String out = playWithConfig(null, "frame 30", "tick 20", "frame");
        assertTrue(out.contains("text 5 5 [#FFB046]FPS: [#B7B7B7]30"), out);
    }

    @Test
    void coordinatesAreTruncatedTowardZero() throws Exception {
        // Each coordinate is cut toward zero, not floored: -1.7 gives -1 where flooring would give
        // -2, and 12.9 gives 12.
        String out = playWithConfig(null, "player -1.7 64 12.9", "frame");
        assertTrue(out.contains("text 5 20 [#FFB046]XYZ: [#B7B7B7]-1 64 12"), out);
    }

    @Test
    void realTimeShowsTheClock() throws Exception {
        String out = playWithConfig(null, "frame");
        // Only the HH:MM:SS shape is checked, since the digits depend on when the test runs.
        assertTrue(out.matches("(?s).*text 5 35 \\[#FFB046]Real Time: \\[#B7B7B7]\\d\\d:\\d\\d:\\d\\d\n.*"), out);
    }

    @Test
    void gameTimeStartsAtSixAndWrapsTheDay() throws Exception {
        // Worked numbers at 1000 ticks an hour: 13500 ticks after the 6:00 start is 13.5 hours,
        // giving 19:30. 42000 ticks is 42 hours, and 6 + 42 = 48 wraps to 0:00, with the hour not
        // zero-padded.
        String out = playWithConfig(null, "time 13500", "frame", "time 42000", "frame");
        assertTrue(out.contains("Game Time: [#B7B7B7]19:30"), out);
        assertTrue(out.contains("Game Time: [#B7B7B7]0:00"), out);
    }

    @Test
    void lightLevelNotesSpawningOnlyAtZero() throws Exception {
        String out = playWithConfig(null, "light 0", "frame", "player 10 70 10", "light 1", "frame");
        // Only light 0 adds the spawning note. The second frame, at light 1, must show the bare
        // number with nothing after it.
        assertTrue(out.contains("Light: [#B7B7B7]0 (Spawn possible)\n"), out);
        assertTrue(out.contains("Light: [#B7B7B7]1\n"), out);
    }

    @Test
    void mobCounterCountsEachKindWithinTheRadius() throws Exception {
        // Thirteen mobs around the player at 0.5 64 0.5. Only the zombie at x 40 lies outside the
        // default radius of 16, so ALL shows 12.
        String[] session = {"mob zombie 3 64 3", "mob creeper 5 64 0", "mob enderman 0 64 8", "mob piglin -4 64 2",
            "mob cow 2 64 -2", "mob wolf 6 64 6", "mob tamed_wolf -6 64 -6", "mob bee 1 66 1", "mob polar_bear 10 64 0",
            "mob iron_golem 0 64 -10", "mob snow_golem -10 64 0", "mob villager 12 64 12", "mob zombie 40 64 0", "frame"};
        assertTrue(playWithConfig(null, session).contains("Mobs nearby: [#B7B7B7]12\n"));
        assertTrue(playWithConfig("{\"mob_counter_type\": \"HOSTILE\"}", session).contains("Hostile mobs nearby: [#B7B7B7]4\n"));
        assertTrue(playWithConfig("{\"mob_counter_type\": \"NEUTRAL\"}", session).contains("Neutral mobs nearby: [#B7B7B7]7\n"));
        assertTrue(playWithConfig("{\"mob_counter_type\": \"FRIENDLY\"}", session).contains("Friendly mobs nearby: [#B7B7B7]5\n"));
        // Raising the radius to 64 takes in the far zombie as well: 13.
        assertTrue(playWithConfig("{\"mob_counter_radius\": 64}", session).contains("Mobs nearby: [#B7B7B7]13\n"));
        // OFF removes the counter line entirely; "obs" matches both "Mobs" and "mobs" in every
        // label variant.
        assertFalse(playWithConfig("{\"mob_counter_type\": \"OFF\"}", session).contains("obs"));
    }

    @Test
    void labelAndValueColoursAndBackgroundBox() throws Exception {
        // As signed ints, -16711936 is 0xFF00FF00, -65536 is 0xFFFF0000 and 1140850688 is
        // 0x44000000. The colours print as #00FF00, #FF0000 and #44000000.
        String out = playWithConfig("{\"hud_label_color\": -16711936, \"hud_value_color\": -65536, "
                + "\"hud_background_enabled\": true, \"hud_background_color\": 1140850688}", "player 1 2 3", "frame");
        // The background fill starts one pixel left of and above the XYZ text at 5 20 and is drawn
        // before the text, so it sits behind it.
        assertTrue(out.contains("fill 4 19 56 30 #44000000\ntext 5 20 [#00FF00]XYZ: [#FF0000]1 2 3\n"), out);
    }
}
