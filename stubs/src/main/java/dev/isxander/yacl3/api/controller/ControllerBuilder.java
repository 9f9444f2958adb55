// Stand-in for YetAnotherConfigLib's ControllerBuilder: here the controller itself, showing and changing an option's value.
package dev.isxander.yacl3.api.controller;

import net.minecraft.class_2561;

public interface ControllerBuilder<T> {
    class_2561 display(T value);

    /** The value after one step left (-1) or right (+1). */
    default T step(T value, int direction) {
        return value;
    }

    /** The value after a typed character. */
    default T type(T value, char chr) {
        return value;
    }
}
