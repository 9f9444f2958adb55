// Stand-in for Minecraft's WolfEntity (class_1493): an animal that may be tamed.
package net.minecraft;

public class class_1493 extends class_1429 {
    private final boolean tamed;

    public class_1493(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean method_6181() {
        return tamed;
    }
}
