/*
 * Navigation actions an episode list requests: open an episode at a position, show an upsell
 * dialog, share an item.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import media.luminary.MediaItem
import media.luminary.persistence.PlaybackContext

interface IEpisodeListFlowCoordinator {
    fun goToEpisode(episodeUuid: String, position: Int, playbackContext: PlaybackContext)
    fun showUpSellDialog(): Unit?
    fun shareEpisode(item: MediaItem)
}
