// Stand-in for Rollout (io.rollout.client.ConfigurationFetchedHandler): told when a configuration was fetched; none ever is here.
package io.rollout.client;

public interface ConfigurationFetchedHandler {
    void onConfigurationFetched(FetcherResults fetcherResults);
}
