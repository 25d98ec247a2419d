// Stand-in for Rollout (io.rollout.remoteconfiguration.types.RoxConfigurationString): a remote text setting that always has its declared default.
package io.rollout.remoteconfiguration.types;

public class RoxConfigurationString {

    private final String defaultValue;

    public RoxConfigurationString(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return defaultValue;
    }
}
