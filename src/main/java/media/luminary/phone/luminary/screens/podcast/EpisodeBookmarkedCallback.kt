/*
 * Passes each bookmarked episode item to the held fragment's onEpisodeBookmarked handler.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.MediaItem

internal class EpisodeBookmarkedCallback(private val fragment: PodcastDetailsFragment) : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) = fragment.onEpisodeBookmarked(item)
}
