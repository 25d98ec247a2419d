/*
 * Bundles the fixed details an episode screen renders: image, names, description, premium flags,
 * the downloadable media item and an integer duration.
 */
package media.luminary.phone.luminary.screens.episodedetails

import media.luminary.MediaItem

data class EpisodeDisplayData(
    val imageUrl: String,
    val showName: String,
    val episodeDescription: String,
    val author: String,
    val podcastName: String,
    val showPremiumIndicator: Boolean,
    val showPremiumActions: Boolean,
    val downloadMediaItem: MediaItem,
    val podcastDuration: Int,
)
