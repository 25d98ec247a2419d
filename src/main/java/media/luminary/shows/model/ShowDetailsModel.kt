/*
 * Immutable value describing one show: its metadata, publisher, library and notification state,
 * and its episodes.
 */
package media.luminary.shows.model

import media.luminary.persistence.SortType
import media.luminary.ratings.SelectedRating

/**
 * Because rating comes after three fields with defaults, a call that leaves those defaults out
 * must pass rating by name.
 */
data class ShowDetailsModel(
    val uuid : String,
    val title : String,
    val description : String,
    val imageUrl : String,
    val isPremium : Boolean,
    val publisherName : String,
    val publisherSlug : String,
    val isAddedToLibrary : Boolean,
    val isNotificationEnabled : Boolean,
    val userPodcastUuid : String?,
    val totalEpisodes : Int,
    val episodeList : List<ShowEpisodeItem>,
    val ratingsDismissed: Boolean = false,
    val sortOrder: SortType? = null,
    val trailersUuids: List<String> = emptyList(),
    val rating: SelectedRating
)
