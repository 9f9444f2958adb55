// Stand-in for Minecraft's Entity (class_1297): position, bounding box and movement flags.
package net.minecraft;

public class class_1297 {
    private static int nextId;
    /**
     * Ids come from one counter shared by every entity and begin at 0, while the game's entity
     * counter hands out 1 first.
     */
    public final int id = nextId++;
    private double x;
    private double y;
    private double z;
    private boolean sneaking;
    private boolean swimming;
    private boolean sprinting;

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Every entity here is 0.6 wide and 1.8 tall. */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5681() {
        return swimming;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
