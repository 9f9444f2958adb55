// Stand-in for Minecraft's KeyBinding (class_304): counts presses of its key and knows whether it is held.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game's key handling feeds. */
    public static final List<class_304> REGISTERED = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void onKey(int code, boolean down) {
        for (class_304 binding : REGISTERED) {
            if (binding.code == code) {
                binding.pressed = down;
                if (down) {
                    binding.timesPressed++;
                }
            }
        }
    }
}
