// Stand-in for Rollout (io.rollout.remoteconfiguration.types.RoxConfigurationInt): a remote number setting, set by the luminary.flags setting or its declared default.
package io.rollout.remoteconfiguration.types;

import io.rollout.flags.RoxSetting;

public class RoxConfigurationInt extends RoxSetting<Integer> {

    public RoxConfigurationInt(int defaultValue) {
        super(defaultValue);
    }

    @Override
    protected Integer parse(String text) {
        return Integer.parseInt(text);
    }

    public int getValue() {
        return current();
    }
}
