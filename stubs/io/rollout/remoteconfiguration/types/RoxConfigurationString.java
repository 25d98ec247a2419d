// Stand-in for Rollout (io.rollout.remoteconfiguration.types.RoxConfigurationString): a remote text setting, set by the luminary.flags setting or its declared default.
package io.rollout.remoteconfiguration.types;

import io.rollout.flags.RoxSetting;

public class RoxConfigurationString extends RoxSetting<String> {

    public RoxConfigurationString(String defaultValue) {
        super(defaultValue);
    }

    @Override
    protected String parse(String text) {
        return text;
    }

    public String getValue() {
        return current();
    }
}
