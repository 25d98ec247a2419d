/*
 * Passes a selected episode and its nullable position unchanged to the fragment's
 * onEpisodeSelected handler.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.MediaItem

internal class EpisodeSelectedCallback(private val fragment: PodcastDetailsFragment) : (MediaItem, Int?) -> Unit {
    override fun invoke(item: MediaItem, position: Int?) = fragment.onEpisodeSelected(item, position)
}
