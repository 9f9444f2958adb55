/*
 * Checks AutoTotem with scripted sessions. In each, "totem" spends the totem in slot 40, the
 * offhand, and "inventory", run after the next tick, lists which slots still hold totems.
 */
package lantevel.utilsmod;

import static lantevel.utilsmod.GameSession.playWithConfig;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AutoTotemTest {
    /**
     * Spare totems sit in slot 20 (main inventory) and slot 3 (hotbar), next to the one in slot 40
     * that gets spent.
     */
    private static final String[] TWO_SPARE_TOTEMS = {"item 40 totem_of_undying", "item 20 totem_of_undying", "item 3 totem_of_undying",
        "totem", "tick", "inventory"};

    @Test
    void usedTotemIsReplacedFromTheHotbarFirstThenTheMainInventory() throws Exception {
        String out = playWithConfig("{\"auto_totem\": true}", TWO_SPARE_TOTEMS);
        // Slot 3 is gone and slot 40 is filled again, so the hotbar is searched before slot 20.
        assertTrue(out.endsWith("> inventory\nslot 20 totem_of_undying\nslot 40 totem_of_undying\n"), out);
        // Here the only spare is in slot 20, so the first use refills slot 40 from it.
        out = playWithConfig("{\"auto_totem\": true}", "item 40 totem_of_undying", "item 20 totem_of_undying", "totem", "tick",
                "inventory", "totem", "tick", "inventory");
        assertTrue(out.contains("> inventory\nslot 40 totem_of_undying\n> totem"), out);
        // The second use finds no spare, so the last inventory command lists no slot at all.
        assertTrue(out.endsWith("> tick\n> inventory\n"), out);
    }

    @Test
    void offLeavesTheInventoryAlone() throws Exception {
        String out = playWithConfig(null, TWO_SPARE_TOTEMS);
        // Without the option the spent totem is not replaced: slot 40 is missing and both spares
        // stay where they were.
        assertTrue(out.endsWith("> inventory\nslot 3 totem_of_undying\nslot 20 totem_of_undying\n"), out);
    }
}
