/*
 * Holds the changing header state as one immutable value. Every field is nullable and defaults to
 * null, so a value can be built with only the fields that are known.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.persistence.SortType
import media.luminary.ratings.SelectedRating

data class DynamicHeaderDisplayData(
    val podcastRating: SelectedRating? = null,
    val isCollapsed: Boolean? = null,
    val isAddedToLibrary: Boolean? = null,
    val isRatingDismissed: Boolean? = null,
    val sortOrder: SortType? = null,
    val showTrailers: Boolean? = null,
    val notificationsEnabled: Boolean? = null,
    val autoDownloadEnabled: Boolean? = null,
    val showAutoDownloadsButton: Boolean? = null
)
