/*
 * Click handler that, on the director's coroutine dispatcher, navigates to My Podcasts and then
 * cancels the visibility countdown.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GenerateItemOnClickListeners5(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem
) : () -> Unit {
    override fun invoke() {
        // Launched in GlobalScope, so invoke returns at once and the work is not tied to any
        // screen lifecycle.
        GlobalScope.launch(director.coroutineDispatcher) {
            director.flowCoordinator.goToMyPodcasts()
            director.cancelVisibilityCountdown()
        }
    }

}
