// Stand-in for Minecraft's DebugHud (class_340): the F3 screen's left and right lines, made from the game's state.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_340 {
    private final class_310 client;

    public class_340(class_310 client) {
        this.client = client;
    }

    public void render(class_332 context) {
        drawLeftText(context);
        drawRightText(context);
    }

    public List<String> method_1835() {
        class_746 player = client.field_1724;
        class_2338 pos = player.method_24515();
        int light = client.field_1687.method_8314(class_1944.field_9282, pos);
        // Most lines are fixed text here, unlike Minecraft's, which reads them from the running
        // game; only the fps, entity count, position, block, chunk and light come from state.
        return new ArrayList<>(List.of(
                "Minecraft 1.21.4 (stand-in/vanilla)",
                client.method_47599() + " fps T: inf",
                "Integrated server @ 50 ms ticks",
                "E: " + client.field_1687.method_8390(class_1297.class, player.method_5829().method_1014(128), e -> true).size(),
                "minecraft:overworld FC: 0",
                String.format("XYZ: %.3f / %.3f / %.3f", player.method_23317(), player.method_23318(), player.method_23321()),
                "Block: " + pos,
                "Chunk: " + (pos.x() & 15) + " " + (pos.y() & 15) + " " + (pos.z() & 15) + " in " + (pos.x() >> 4) + " " + (pos.y() >> 4) + " " + (pos.z() >> 4),
                "Facing: north (Towards negative Z)",
                "Client Light: " + light + " (0 sky, " + light + " block)",
                "Biome: minecraft:plains",
                "Local Difficulty: 0.75 // 0.00 (Day 0)"));
    }

    public List<String> method_1839() {
        Runtime runtime = Runtime.getRuntime();
        List<String> lines = new ArrayList<>(List.of(
                "Java: " + System.getProperty("java.version"),
                "Mem: " + (runtime.totalMemory() - runtime.freeMemory()) * 100 / runtime.maxMemory() + "% " + (runtime.totalMemory() - runtime.freeMemory()) / 1048576 + "/" + runtime.maxMemory() / 1048576 + "MB",
                "Allocated: " + runtime.totalMemory() * 100 / runtime.maxMemory() + "%",
                "CPU: " + runtime.availableProcessors() + "x stand-in",
                "Display: " + client.width + "x" + client.height + " (stand-in)",
                "OpenGL: none"));
        if (client.targetedBlock != null) {
            lines.add("Targeted Block: " + client.targetedBlock);
            // This is always stone here, whereas Minecraft names the block actually found at that
            // position.
            lines.add("minecraft:stone");
        }
        return lines;
    }

    private void drawLeftText(class_332 context) {
        drawLines(context, method_1835(), true);
    }

    private void drawRightText(class_332 context) {
        drawLines(context, method_1839(), false);
    }

    private void drawLines(class_332 context, List<String> lines, boolean left) {
        for (int i = 0; i < lines.size(); i++) {
            int width = client.field_1772.method_1727(lines.get(i));
            int x = left ? 2 : context.method_51421() - 2 - width;
            int y = 2 + 9 * i;
            context.method_25294(x - 1, y - 1, x + width + 1, y + 8, 0x90505050);
            context.method_51433(client.field_1772, lines.get(i), x, y, 0xE0E0E0, false);
        }
    }
}
