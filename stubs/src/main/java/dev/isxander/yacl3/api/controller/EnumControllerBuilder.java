// Stand-in for YetAnotherConfigLib's EnumControllerBuilder: cycles through an enum's constants.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

/**
 * create ignores its option argument, which YetAnotherConfigLib's builder keeps to build the
 * controller.
 */
public class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {
    private Class<E> enumClass;
    private ValueFormatter<E> formatter = value -> class_2561.method_43470(value.name());

    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        this.enumClass = enumClass;
        return this;
    }

    public EnumControllerBuilder<E> formatValue(ValueFormatter<E> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public class_2561 display(E value) {
        return formatter.format(value);
    }

    @Override
    public E step(E value, int direction) {
        E[] constants = enumClass.getEnumConstants();
        return constants[Math.floorMod(value.ordinal() + direction, constants.length)];
    }
}
