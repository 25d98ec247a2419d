// Stand-in for Rollout (io.rollout.flags.RoxFlag): an on/off flag, set by the luminary.flags setting or its declared default.
package io.rollout.flags;

import io.rollout.client.Freeze;

public class RoxFlag extends RoxSetting<Boolean> {

    public RoxFlag() {
        this(false);
    }

    public RoxFlag(boolean defaultValue) {
        super(defaultValue);
    }

    public RoxFlag(boolean defaultValue, Freeze freeze) {
        this(defaultValue);
    }

    @Override
    protected Boolean parse(String text) {
        return Boolean.parseBoolean(text);
    }

    public boolean isEnabled() {
        return current();
    }
}
