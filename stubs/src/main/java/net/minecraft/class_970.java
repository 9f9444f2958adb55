// Stand-in for Minecraft's ArmorFeatureRenderer (class_970): prints each armour piece an entity wears.
package net.minecraft;

import java.io.PrintStream;

public class class_970 {
    private static final String[] SLOTS = {"feet", "legs", "chest", "head"};

    public void render(PrintStream out, class_1657 entity) {
        for (int i = 3; i >= 0; i--) {
            class_1799 stack = entity.method_31548().method_5438(36 + i);
            if (!stack.isEmpty()) {
                out.println("armor " + SLOTS[i] + " " + stack.getItem().id);
            }
        }
    }
}
