// Stand-in for Rollout (io.rollout.flags.RoxFlag): an on/off flag that always has its declared default.
package io.rollout.flags;

import io.rollout.client.Freeze;

public class RoxFlag {

    private final boolean defaultValue;
    private String name = "";

    public RoxFlag() {
        this(false);
    }

    public RoxFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public RoxFlag(boolean defaultValue, Freeze freeze) {
        this(defaultValue);
    }

    public boolean isEnabled() {
        return defaultValue;
    }

    /** "namespace.field", set when its container is registered. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String value() {
        return String.valueOf(isEnabled());
    }
}
