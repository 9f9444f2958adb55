// Stand-in for YetAnotherConfigLib's IntegerSliderControllerBuilder: a whole number moved in steps within a range.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

/**
 * create ignores its option argument, which YetAnotherConfigLib's builder keeps to build the
 * slider.
 */
public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min;
    private int max;
    private int step = 1;
    private ValueFormatter<Integer> formatter = value -> class_2561.method_43470(String.valueOf(value));

    public static IntegerSliderControllerBuilder create(Option<Integer> option) {
        return new IntegerSliderControllerBuilder();
    }

    public IntegerSliderControllerBuilder range(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilder step(Integer step) {
        this.step = step;
        return this;
    }

    public IntegerSliderControllerBuilder formatValue(ValueFormatter<Integer> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public class_2561 display(Integer value) {
        return formatter.format(value);
    }

    @Override
    public Integer step(Integer value, int direction) {
        return Math.max(min, Math.min(max, value + direction * step));
    }
}
