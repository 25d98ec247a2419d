/*
 * Fetches one page of the player queue for a show and episode through the injected API, always
 * sending the fixed context value so callers supply only paging and identifiers.
 */
package media.luminary.phone.luminary.screens.queue.list

import io.reactivex.Single
import javax.inject.Inject
import media.luminary.client.api.PlayerQueueApi
import media.luminary.client.model.FullEpisode

class PlayerQueueRepository @Inject constructor(
    private val playerQueueApi: PlayerQueueApi
) {
    fun getQueue(
        from: Int,
        size: Int,
        showId: String,
        episodeId: String
    ): Single<List<FullEpisode>> = playerQueueApi.getQueue(
        from,
        size,
        showId,
        episodeId,
        DEFAULT_CONTEXT
    )

    companion object {
        const val DEFAULT_CONTEXT = "up-next"
    }
}
