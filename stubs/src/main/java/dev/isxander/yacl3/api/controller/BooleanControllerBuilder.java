// Stand-in for YetAnotherConfigLib's BooleanControllerBuilder: a toggle.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_124;
import net.minecraft.class_2561;

public class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    private ValueFormatter<Boolean> formatter = value -> class_2561.method_43470(value ? "True" : "False");
    private boolean coloured;

    public static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder();
    }

    public BooleanControllerBuilder formatValue(ValueFormatter<Boolean> formatter) {
        this.formatter = formatter;
        return this;
    }

    /**
     * In YACL, coloured shows true in green and false in red; here it only keeps the formatter's
     * own styling.
     */
    public BooleanControllerBuilder coloured(boolean coloured) {
        this.coloured = coloured;
        return this;
    }

    /** Uncoloured, the value shows in the screen's plain white whatever its formatter says. */
    @Override
    public class_2561 display(Boolean value) {
        class_2561 text = formatter.format(value);
        return coloured ? text : class_2561.method_43470(text.getString());
    }

    @Override
    public Boolean step(Boolean value, int direction) {
        return !value;
    }
}
