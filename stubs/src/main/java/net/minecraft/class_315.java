// Stand-in for Minecraft's GameOptions (class_315): only the forward key, bound to W.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, GLFW.GLFW_KEY_W, "key.categories.movement");

    public class_315() {
        class_304.REGISTERED.add(field_1894);
    }
}
