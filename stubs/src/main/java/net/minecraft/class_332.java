// Stand-in for Minecraft's DrawContext (class_332): prints each draw call as one line instead of drawing it.
package net.minecraft;

import java.io.PrintStream;
import java.util.function.Function;

public class class_332 {
    private final PrintStream out;
    private final int width;
    private final int height;

    public class_332(PrintStream out, int width, int height) {
        this.out = out;
        this.width = width;
        this.height = height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        out.printf("gradient %d %d %d %d #%08X #%08X%n", x1, y1, x2, y2, colorStart, colorEnd);
    }

    /** Prints the text part by part, each with its own colour, or the given one where it has none. */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        out.printf("text %d %d %s%n", x, y, text.describe(color));
        return x + textRenderer.method_1727(text.getString());
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        return method_27535(textRenderer, class_2561.method_43470(text), x, y, color);
    }

    /** The game's own textures, such as its crosshair, are named rather than drawn. */
    public void method_52706(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height) {
        out.printf("sprite %s %d %d %d %d%n", sprite.path(), x, y, width, height);
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }
}
