/*
 * Receives each rollout configuration fetch and logs its status name at debug level under
 * HelperRollout's tag; HelperRollout sets it as the fetch handler only for the stage variant.
 */
package media.luminary.phone.luminary.helpers

import io.rollout.client.ConfigurationFetchedHandler
import io.rollout.client.FetcherResults

import timber.log.Timber

internal object FetcherStatusLogger : ConfigurationFetchedHandler {
    override fun onConfigurationFetched(fetcherResults: FetcherResults) {
        val status = fetcherResults.fetcherStatus
        Timber.tag(HelperRollout.TAG).d("Fetcher Status ==> ${status.name}")
    }
}
