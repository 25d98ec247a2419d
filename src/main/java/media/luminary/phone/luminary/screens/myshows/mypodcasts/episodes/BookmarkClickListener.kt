package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This class is responsible for toggling the bookmark state of an Episode.
 */

class BookmarkClickListener(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem
) : () -> Unit {

    override fun invoke() {
        launchPlayback()
    }

    private fun launchPlayback() {
        GlobalScope.launch(director.coroutineDispatcher) {
            // Free episodes, and any episode for a premium user, can always be toggled.
            if (podcastEpisode.isPremium && !director.isUserPremium) {
                // Premium content needs a subscription to be bookmarked
                director.flowCoordinator.showUpSellDialog()
            } else {
                // Adding the subscription to the director's disposable lets it be cleared together
                // with the director's other work.
                director.disposable.add(director.bookmarkDataRepository
                    .toggleBookmarkState(podcastEpisode.uuid)
                    .subscribe({}, {}) // results and errors are ignored.
                )
            }
        }
    }
}
