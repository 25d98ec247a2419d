// Stand-in for Rollout (io.rollout.flags.RoxEnumVariant): a multi-valued flag, set by the luminary.flags setting (a constant's name) or its declared default.
package io.rollout.flags;

public class RoxEnumVariant<T extends Enum<T>> extends RoxSetting<T> {

    private final Class<T> type;

    public RoxEnumVariant(T defaultValue) {
        super(defaultValue);
        this.type = defaultValue.getDeclaringClass();
    }

    @Override
    protected T parse(String text) {
        return Enum.valueOf(type, text);
    }

    public T getValue() {
        return current();
    }
}
