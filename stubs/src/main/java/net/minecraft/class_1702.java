// Stand-in for Minecraft's HungerManager (class_1702): the food level, 20 when full.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;

    public int method_7586() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
