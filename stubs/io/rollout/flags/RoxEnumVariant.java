// Stand-in for Rollout (io.rollout.flags.RoxEnumVariant): a multi-valued flag that always has its declared default.
package io.rollout.flags;

public class RoxEnumVariant<T extends Enum<T>> {

    private final T defaultValue;

    public RoxEnumVariant(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T getValue() {
        return defaultValue;
    }
}
