/*
 * Reads and writes the fragment's podcastDetails property on each call, so callers see its current
 * value.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.podcasts.PodcastDetails

internal class PodcastDetailsAccessor(private val fragment: PodcastDetailsFragment) {
    
    fun get(): PodcastDetails = fragment.podcastDetails
    
    fun set(value: PodcastDetails) {
        fragment.podcastDetails = value
    }
}
