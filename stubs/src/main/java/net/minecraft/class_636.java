// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): inventory clicks, done at once as the server would.
package net.minecraft;

public class class_636 {
    /**
     * A SWAP click exchanges the clicked slot (36-44 hotbar, 9-35 main) with the hotbar slot named by
     * the button, or with the offhand for button 40.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (actionType != class_1713.field_7791) {
            return;
        }
        class_1661 inventory = player.method_31548();
        int slot = slotId >= 36 ? slotId - 36 : slotId;
        class_1799 clicked = inventory.method_5438(slot);
        inventory.setStack(slot, inventory.method_5438(button));
        inventory.setStack(button, clicked);
    }
}
