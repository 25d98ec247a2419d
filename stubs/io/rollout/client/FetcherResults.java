// Stand-in for Rollout (io.rollout.client.FetcherResults): the outcome of a configuration fetch.
package io.rollout.client;

public class FetcherResults {

    public enum FetcherStatus {
        NOT_FETCHED
    }

    private final FetcherStatus fetcherStatus;

    FetcherResults(FetcherStatus fetcherStatus) {
        this.fetcherStatus = fetcherStatus;
    }

    public FetcherStatus getFetcherStatus() {
        return fetcherStatus;
    }
}
