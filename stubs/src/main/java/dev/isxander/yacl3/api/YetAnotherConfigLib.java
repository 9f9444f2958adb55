// Stand-in for YetAnotherConfigLib's config root: a title, categories, a save callback and the screen made from them.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import dev.isxander.yacl3.gui.YACLScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    public final class_2561 title;
    public final List<ConfigCategory> categories;
    public final Runnable saveFunction;

    private YetAnotherConfigLib(class_2561 title, List<ConfigCategory> categories, Runnable saveFunction) {
        this.title = title;
        this.categories = categories;
        this.saveFunction = saveFunction;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public class_437 generateScreen(class_437 parent) {
        return new YACLScreen(this, parent);
    }

    public static class Builder {
        private class_2561 title;
        private final List<ConfigCategory> categories = new ArrayList<>();
        private Runnable saveFunction = () -> { };

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable saveFunction) {
            this.saveFunction = saveFunction;
            return this;
        }

        /**
         * This builds without a title or any category, while YACL's builder rejects a missing
         * title and an empty category list.
         */
        public YetAnotherConfigLib build() {
            return new YetAnotherConfigLib(title, categories, saveFunction);
        }
    }
}
