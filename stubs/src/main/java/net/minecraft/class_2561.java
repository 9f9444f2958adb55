// Stand-in for Minecraft's Text (class_2561) and MutableText (class_5250): a styled string with appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_2561 {
    /** Translations loaded from the mods' assets/MODID/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String content;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String content) {
        this.content = content;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * The translation is looked up once, here, and the key itself is kept only when it is missing;
     * the game keeps the key and translates when the text is shown.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(LANGUAGE.getOrDefault(key, key));
    }

    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27661() {
        class_2561 copy = new class_2561(content);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    public class_2561 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styleUpdater) {
        return method_10862(styleUpdater.apply(style));
    }

    public class_2561 method_27692(class_124 formatting) {
        return method_10862(style.method_36139(formatting.color));
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(content);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    /** Each part as [#RRGGBB]string; a part with no colour of its own takes its parent's. */
    public String describe(int color) {
        int own = style.color != null ? style.color : color & 0xFFFFFF;
        StringBuilder builder = new StringBuilder(content.isEmpty() ? "" : String.format("[#%06X]%s", own, content));
        siblings.forEach(sibling -> builder.append(sibling.describe(own)));
        return builder.toString();
    }
}
