// Stand-in for YetAnotherConfigLib's generated screen: one category at a time, its options with their values, keyboard-driven.
package dev.isxander.yacl3.gui;

import java.util.ArrayList;
import java.util.List;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

/**
 * Tab: next category. Up/Down: select an option. Left/Right: change it. Typed hex digits: set a
 * colour. R: back to the default. Enter: save. Esc: back to the parent, dropping what was not saved.
 */
public class YACLScreen extends class_437 {
    private final YetAnotherConfigLib config;
    private final class_437 parent;
    private int category;
    private int selected;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title);
        this.config = config;
        this.parent = parent;
    }

    private List<Option<?>> options() {
        List<Option<?>> options = new ArrayList<>();
        config.categories.get(category).groups.forEach(group -> options.addAll(group.options));
        return options;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Only lines of text are drawn here, with no widgets and no mouse handling, while the
        // library's screen is built from clickable option widgets.
        context.method_27535(field_22793, title, (field_22789 - field_22793.method_1727(title.getString())) / 2, 5, 0xFFFFFF);
        ConfigCategory current = config.categories.get(category);
        context.method_27535(field_22793, class_2561.method_43470("< ").method_10852(current.name).method_10852(class_2561.method_43470(" >")), 5, 20, 0xFFFFFF);
        int y = 35;
        int index = 0;
        for (OptionGroup group : current.groups) {
            context.method_27535(field_22793, group.name, 5, y, 0xAAAAAA);
            y += 11;
            for (Option<?> option : group.options) {
                String marker = index++ == selected ? "> " : "  ";
                context.method_27535(field_22793, class_2561.method_43470(marker).method_10852(option.name.method_27661())
                        .method_10852(class_2561.method_43470(": ")).method_10852(display(option)), 5, y, 0xFFFFFF);
                y += 11;
            }
        }
    }

    private static <T> class_2561 display(Option<T> option) {
        return option.controller().display(option.pendingValue());
    }

    private static <T> void step(Option<T> option, int direction) {
        option.requestSet(option.controller().step(option.pendingValue(), direction));
    }

    private static <T> void type(Option<T> option, char chr) {
        option.requestSet(option.controller().type(option.pendingValue(), chr));
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        List<Option<?>> options = options();
        switch (keyCode) {
            case GLFW.GLFW_KEY_TAB -> {
                // Tab steps to the next category and wraps from the last to the first, resetting
                // the selection; the library's screen switches categories with tabs shown along
                // its top.
                category = (category + 1) % config.categories.size();
                selected = 0;
            }
            case GLFW.GLFW_KEY_UP -> selected = Math.max(0, selected - 1);
            case GLFW.GLFW_KEY_DOWN -> selected = Math.min(options.size() - 1, selected + 1);
            case GLFW.GLFW_KEY_LEFT -> step(options.get(selected), -1);
            case GLFW.GLFW_KEY_RIGHT -> step(options.get(selected), 1);
            case GLFW.GLFW_KEY_R -> options.get(selected).requestSetDefault();
            case GLFW.GLFW_KEY_ENTER -> save();
            default -> {
                return super.method_25404(keyCode, scanCode, modifiers);
            }
        }
        return true;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        type(options().get(selected), chr);
        return true;
    }

    /** Every changed option's setter, then the save callback. */
    private void save() {
        config.categories.forEach(c -> c.groups.forEach(g -> g.options.forEach(Option::applyValue)));
        config.saveFunction.run();
    }

    @Override
    public void method_25419() {
        class_310.method_1551().method_1507(parent);
    }
}
