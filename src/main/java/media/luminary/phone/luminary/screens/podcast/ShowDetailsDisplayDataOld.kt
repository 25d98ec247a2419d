/*
 * Bundles what is shown for one show: image, text, rating, episode count, library, notification
 * and premium flags, trailers and collapse state.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.ratings.SelectedRating

/**
 * Only trailersButtonOnClick has a default, null, so callers may leave it out.
 */
data class ShowDetailsDisplayDataOld(
    val image: String,
    val title: String,
    val publisher: String,
    val isInUserLibrary: Boolean,
    val notificationsEnabled: Boolean,
    val description: String,
    val rating: SelectedRating,
    val numberOfEpisodes: Int,
    val isPremium: Boolean,
    val trailerList: List<String>,
    val isCollapsed: Boolean,
    val trailersButtonOnClick: (() -> Unit)? = null
)
