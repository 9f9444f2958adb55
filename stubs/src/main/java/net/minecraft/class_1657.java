// Stand-in for Minecraft's PlayerEntity (class_1657): hunger, inventory, attack cooldown and the player screen handler.
package net.minecraft;

public class class_1657 extends class_1297 {
    public final class_1723 field_7498 = new class_1723();
    private final class_1702 hungerManager = new class_1702();
    private final class_1661 inventory = new class_1661();
    /** Ticks since the last swing; a bare hand (attack speed 4) is ready again after 5. */
    public int lastAttackedTicks = 5;

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    public float getAttackCooldownProgress() {
        return Math.min(1.0F, lastAttackedTicks / 5.0F);
    }
}
