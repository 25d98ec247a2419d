// Stand-in for Rollout (io.rollout.android.client.RoxOptions): setup options; nothing is fetched, so the handler is never called.
package io.rollout.android.client;

import io.rollout.client.ConfigurationFetchedHandler;

public class RoxOptions {

    private RoxOptions() {
    }

    public static class Builder {

        public Builder withConfigurationFetchedHandler(ConfigurationFetchedHandler handler) {
            return this;
        }

        public RoxOptions build() {
            return new RoxOptions();
        }
    }
}
