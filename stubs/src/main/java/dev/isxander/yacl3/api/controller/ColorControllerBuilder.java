// Stand-in for YetAnotherConfigLib's ColorControllerBuilder: a colour shown and typed in hex.
package dev.isxander.yacl3.api.controller;

import java.awt.Color;

import dev.isxander.yacl3.api.Option;
import net.minecraft.class_2561;

public class ColorControllerBuilder implements ControllerBuilder<Color> {
    private boolean allowAlpha;

    public static ColorControllerBuilder create(Option<Color> option) {
        return new ColorControllerBuilder();
    }

    public ColorControllerBuilder allowAlpha(boolean allowAlpha) {
        this.allowAlpha = allowAlpha;
        return this;
    }

    /** #RRGGBB, or #AARRGGBB where alpha is allowed. */
    @Override
    public class_2561 display(Color value) {
        return class_2561.method_43470(allowAlpha ? String.format("#%08X", value.getRGB()) : String.format("#%06X", value.getRGB() & 0xFFFFFF));
    }

    /** A typed hex digit shifts in from the right, so typing "00FF00" gives #00FF00. */
    @Override
    public Color type(Color value, char chr) {
        int digit = Character.digit(chr, 16);
        if (digit < 0) {
            return value;
        }
        int rgb = value.getRGB() << 4 | digit;
        return allowAlpha ? new Color(rgb, true) : new Color(rgb & 0xFFFFFF);
    }
}
