// Stand-in for YetAnotherConfigLib's Option: a value bound to a getter and setter, changed as a pending value until saved.
package dev.isxander.yacl3.api;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

public class Option<T> {
    public final class_2561 name;
    public final OptionDescription description;
    private final T defaultValue;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(Builder<T> builder) {
        name = builder.name;
        description = builder.description;
        defaultValue = builder.defaultValue;
        getter = builder.getter;
        setter = builder.setter;
        pendingValue = getter.get();
        controller = builder.controller.apply(this);
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public ControllerBuilder<T> controller() {
        return controller;
    }

    public T pendingValue() {
        return pendingValue;
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    public void requestSetDefault() {
        pendingValue = defaultValue;
    }

    public boolean changed() {
        return !Objects.equals(pendingValue, getter.get());
    }

    /** Hands a changed pending value to the setter. */
    public void applyValue() {
        if (changed()) {
            setter.accept(pendingValue);
        }
    }

    public static class Builder<T> {
        private class_2561 name;
        private OptionDescription description;
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ? extends ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ? extends ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        /**
         * A missing name is accepted here, and a missing binding or controller fails only as a
         * NullPointerException in the constructor; YACL's builder checks all three before
         * building.
         */
        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
