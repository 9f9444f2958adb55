// Stand-in for YetAnotherConfigLib's OptionGroup: a named list of options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class OptionGroup {
    public final class_2561 name;
    public final List<Option<?>> options;

    private OptionGroup(class_2561 name, List<Option<?>> options) {
        this.name = name;
        this.options = options;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public static class Builder {
        private class_2561 name;
        private final List<Option<?>> options = new ArrayList<>();

        public Builder name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * An empty option list builds here; YACL's builder throws when no option was added.
         */
        public OptionGroup build() {
            return new OptionGroup(name, options);
        }
    }
}
