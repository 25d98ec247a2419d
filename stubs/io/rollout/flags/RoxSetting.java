// Part of the Rollout stand-in (not a type of that SDK): a flag or remote setting, named "namespace.field" when its
// container is registered. Its value is the one the luminary.flags setting gives for that field (Rox.settingFor),
// else the default the app declares.
package io.rollout.flags;

import io.rollout.android.Rox;

public abstract class RoxSetting<T> {

    private final T defaultValue;
    private String name = "";

    protected RoxSetting(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    protected abstract T parse(String text);

    protected T current() {
        String text = Rox.settingFor(name);
        return text == null ? defaultValue : parse(text);
    }

    /** "namespace.field", set when its container is registered. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String value() {
        return String.valueOf(current());
    }
}
