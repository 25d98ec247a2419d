// Stand-in for Rollout (io.rollout.remoteconfiguration.types.RoxConfigurationInt): a remote number setting that always has its declared default.
package io.rollout.remoteconfiguration.types;

public class RoxConfigurationInt {

    private final int defaultValue;

    public RoxConfigurationInt(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return defaultValue;
    }
}
