// Stand-in for Minecraft's WorldRenderer (class_761): prints the targeted block's outline and the player's armour.
package net.minecraft;

import java.io.PrintStream;

public class class_761 {
    private final class_638 world;
    private final class_970 armorRenderer = new class_970();

    public class_761(class_638 world) {
        this.world = world;
    }

    public void render(PrintStream out, class_2338 targetedBlock, class_1657 player) {
        if (targetedBlock != null) {
            drawBlockOutline(out, targetedBlock, 0x66000000);
        }
        armorRenderer.render(out, player);
    }

    private void drawBlockOutline(PrintStream out, class_2338 pos, int color) {
        out.printf("outline %s #%08X%n", pos, color);
    }
}
