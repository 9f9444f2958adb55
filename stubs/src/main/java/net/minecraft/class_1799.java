// Stand-in for Minecraft's ItemStack (class_1799): an item with its damage and maximum damage.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0, 0);
    private final class_1792 item;
    private final int damage;
    private final int maxDamage;

    public class_1799(class_1792 item, int damage, int maxDamage) {
        this.item = item;
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    /**
     * EMPTY holds a null item, so getItem on it gives null where the game's empty stack reports
     * air.
     */
    public boolean isEmpty() {
        return item == null;
    }

    public class_1792 getItem() {
        return item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    /** The name, then for advanced tooltips the item id. */
    public List<class_2561> getTooltip(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(item.getName()));
        if (type == class_1836.ADVANCED) {
            lines.add(class_2561.method_43470("minecraft:" + item.id));
        }
        return lines;
    }
}
