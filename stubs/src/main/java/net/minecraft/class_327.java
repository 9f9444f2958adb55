// Stand-in for Minecraft's TextRenderer (class_327): measures strings with the default font's glyph widths.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        int width = 0;
        for (char c : text.toCharArray()) {
            width += glyphWidth(c);
        }
        return width;
    }

    /** Advance of one glyph, its one-pixel gap included. */
    private static int glyphWidth(char c) {
        if ("!',.:;i|".indexOf(c) >= 0) return 2;
        if ("`l".indexOf(c) >= 0) return 3;
        if (" \"()*I[]t{}".indexOf(c) >= 0) return 4;
        if ("<>fk".indexOf(c) >= 0) return 5;
        if (c == '@' || c == '~') return 7;
        return 6;
    }
}
