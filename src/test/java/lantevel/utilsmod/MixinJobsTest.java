/*
 * Checks the behaviour the mod's mixins add to game classes, through the output of scripted
 * sessions: tooltip lines, crosshair fills and sprites, the F3 overlay, the block outline colour
 * and armour lines. Each test contrasts a run without a config file against one where the option
 * is changed, so the defaults are pinned as well.
 */
package lantevel.utilsmod;

import static lantevel.utilsmod.GameSession.playWithConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The jobs done by the mod's mixins on the game's classes. */
class MixinJobsTest {
    @Test
    void durabilityLineIsColouredByTheRemainingShare() throws Exception {
        // Durability is written as damage/max, so the shares left are 150/250 = 60%, 125/250 = 50%
        // and 50/250 = 20%.
        String out = playWithConfig(null, "item 0 iron_sword 100/250", "item 1 iron_sword 125/250", "item 2 iron_sword 200/250",
                "item 3 stick", "tooltip 0", "tooltip 1", "tooltip 2", "tooltip 3");
        // The percentage line sits between the item name and its id. Green at 60%, yellow at 50%
        // and red at 20% show the colour dropping with the share left.
        assertTrue(out.contains("tooltip [#FFFFFF]Iron Sword\ntooltip [#00FF00]60.0%\ntooltip [#FFFFFF]minecraft:iron_sword\n"), out);
        assertTrue(out.contains("tooltip [#FFFF00]50.0%\n"), out);
        assertTrue(out.contains("tooltip [#FF0000]20.0%\n"), out);
        // An item without durability, the stick, gets no percentage line.
        assertTrue(out.endsWith("> tooltip 3\ntooltip [#FFFFFF]Stick\ntooltip [#FFFFFF]minecraft:stick\n"), out);
        assertFalse(playWithConfig("{\"show_durability_percentage\": false}", "item 0 iron_sword 100/250", "tooltip 0").contains("%"));
    }

    @Test
    void crosshairShapesReplaceTheGamesOwn() throws Exception {
        // The default keeps the game's 15x15 sprite at 152 112, which is (320 - 15) / 2 and (240 -
        // 15) / 2 rounded down.
        assertTrue(playWithConfig(null, "frame").contains("sprite hud/crosshair 152 112 15 15\n"));
        String plus = playWithConfig("{\"selected_crosshair\": \"CROSSHAIR1\"}", "frame");
        // CROSSHAIR1 is a plus: a 7x1 bar from x 157 to 164 and a 1x7 bar from y 117 to 124,
        // crossing at 160 120.
        assertTrue(plus.contains("fill 157 120 164 121 #DDFFFFFF\nfill 160 117 161 124 #DDFFFFFF\n"), plus);
        assertFalse(plus.contains("sprite"), plus);
        String dot = playWithConfig("{\"selected_crosshair\": \"CROSSHAIR2\"}", "frame");
        // CROSSHAIR2 is a single 2x2 fill at the centre.
        assertTrue(dot.contains("fill 159 119 161 121 #DDFFFFFF\n"), dot);
        String corners = playWithConfig("{\"selected_crosshair\": \"CROSSHAIR3\"}", "frame");
        // Splitting on the colour gives one more piece than there are fills, hence length - 1:
        // CROSSHAIR3 draws 8 fills.
        assertEquals(8, corners.split("#DDFFFFFF").length - 1, corners);
        assertTrue(corners.contains("fill 156 116 157 117 #DDFFFFFF\n"), corners);
        // Drawn only where the game draws its own: not in third person or as a spectator; the attack cooldown stays.
        String rules = playWithConfig("{\"selected_crosshair\": \"CROSSHAIR2\"}", "key F5", "frame", "key F5", "key F5",
                "spectator on", "frame", "spectator off", "attack", "frame");
        // Three frames are drawn: the first in third person after one F5, the second as a
        // spectator after two more F5 presses return to first person, and the third in first
        // person after the attack. Only the third draws the dot, so there is 1 fill.
        assertEquals(1, rules.split("#DDFFFFFF").length - 1, rules);
        // Right after the attack the indicator's progress sprite has width 0, and it still draws
        // below the custom crosshair.
        assertTrue(rules.endsWith("fill 159 119 161 121 #DDFFFFFF\nsprite hud/crosshair_attack_indicator_background 152 129 16 4\n"
                + "sprite hud/crosshair_attack_indicator_progress 152 129 0 4\n"), rules);
    }

    @Test
    void simplifiedDebugScreenKeepsOnlyTheListedLines() throws Exception {
        // With simplified debug on by default, F3 draws a header over a translucent #26FFFFFF
        // fill, the player XYZ and the targeted block. The server, facing, Java and block-id lines
        // are dropped.
        String on = playWithConfig(null, "target 1 63 2", "key F3", "frame");
        assertTrue(on.contains("fill 1 1 174 11 #26FFFFFF\ntext 2 2 [#FFFFFF]Minecraft 1.21.4 (stand-in/vanilla)\n"), on);
        assertTrue(on.contains("XYZ: 0.500 / 64.000 / 0.500"), on);
        assertTrue(on.contains("Targeted Block: 1 63 2"), on);
        assertFalse(on.contains("Integrated server") || on.contains("Facing") || on.contains("Java:") || on.contains("minecraft:stone"), on);
        String off = playWithConfig("{\"simplified_debug_enabled\": false}", "key F3", "frame");
        // With the option off the full overlay draws from y 20 in #E0E0E0, including the
        // integrated-server and Java lines, and has no backing fill.
        assertTrue(off.contains("text 2 20 [#E0E0E0]Integrated server @ 50 ms ticks\n"), off);
        assertTrue(off.contains("[#E0E0E0]Java: "), off);
        assertFalse(off.contains("#26FFFFFF"), off);
    }

    @Test
    void blockOutlineTakesTheCustomColourWhileOn() throws Exception {
        // With no config the outline is opaque white, so the custom colour is on by default.
        assertTrue(playWithConfig(null, "target 1 2 3", "frame").contains("outline 1 2 3 #FFFFFFFF\n"));
        String custom = playWithConfig("{\"outline_alpha\": 128, \"outline_red\": 255, \"outline_green\": 0, \"outline_blue\": 16}",
                "target 1 2 3", "frame");
        // The four channels combine as #AARRGGBB: alpha 128 is 80, red 255 is FF, green 0 is 00
        // and blue 16 is 10, giving #80FF0010.
        assertTrue(custom.contains("outline 1 2 3 #80FF0010\n"), custom);
        String off = playWithConfig("{\"custom_outline_color\": false, \"outline_red\": 0}", "target 1 2 3", "frame");
        // With custom_outline_color false the game's own #66000000 is drawn, even though
        // outline_red is set.
        assertTrue(off.contains("outline 1 2 3 #66000000\n"), off);
    }

    @Test
    void armourIsHiddenWhileOn() throws Exception {
        String[] session = {"item 39 iron_helmet", "item 36 iron_boots", "frame"};
        // Slot 39 draws as the head and slot 36 as the feet. hide_armor removes every armor line
        // for the frame.
        assertTrue(playWithConfig(null, session).contains("> frame\narmor head iron_helmet\narmor feet iron_boots\n"));
        assertFalse(playWithConfig("{\"hide_armor\": true}", session).contains("armor"));
    }
}
