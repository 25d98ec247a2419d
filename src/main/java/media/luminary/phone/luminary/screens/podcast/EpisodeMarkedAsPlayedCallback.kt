/*
 * Passes each episode item marked as played to the held fragment's onEpisodeMarkedAsPlayed
 * handler.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.MediaItem

internal class EpisodeMarkedAsPlayedCallback(private val fragment: PodcastDetailsFragment) : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) = fragment.onEpisodeMarkedAsPlayed(item)
}
