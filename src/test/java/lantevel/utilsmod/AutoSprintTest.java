/*
 * Checks the auto_sprint option by playing scripted sessions and reading the state that each
 * "player" command prints after a tick.
 */
package lantevel.utilsmod;

import static lantevel.utilsmod.GameSession.playWithConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AutoSprintTest {
    @Test
    void sprintsWhileForwardIsHeldUnlessHungrySneakingOrSwimming() throws Exception {
        String out = playWithConfig("{\"auto_sprint\": true}",
                "hold W", "food 6", "tick", "player",
                "food 7", "sneak on", "tick", "player",
                "sneak off", "swim on", "tick", "player",
                "swim off", "tick", "player",
                "unhold W", "tick", "player");
        // The regex drops the echoed "> " command lines and the "player x y z " prefix, so "player
        // 0.5 64.0 0.5 food 6\n" leaves "food 6|". Food 6 shows no sprinting, while food 7 with
        // nothing else set does.
        assertEquals("food 6|food 7 sneaking|food 7 swimming|food 7 sprinting|food 7|",
                out.replaceAll("(?m)^(> .*|player \\S+ \\S+ \\S+ )\n?", "").replace('\n', '|'));
    }

    @Test
    void offDoesNotSprint() throws Exception {
        String out = playWithConfig(null, "hold W", "tick", "player");
        // With no config file auto sprint is off, so the player line ends at "food 20" even though
        // W is held.
        assertEquals("> hold W\n> tick\n> player\nplayer 0.5 64.0 0.5 food 20\n", out);
    }
}
