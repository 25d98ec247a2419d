/*
 * Describes what each tab on the show details page shows, as a sealed hierarchy whose subtypes all
 * carry a tabTitle, so a view holder's bind can cast to the one subtype it expects.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import media.luminary.persistence.SortType

sealed class ShowDetailsTabDisplayData {
    abstract val tabTitle: String

    /**
     * As a data class, two instances compare equal only when their headerOnClickListener lambdas
     * also compare equal.
     */
    data class EpisodeListTabDisplayData(
        override val tabTitle: String,
        val sortType: SortType,
        val headerOnClickListener: (() -> Unit),
        val numberOfEpisodesText: String
    ) : ShowDetailsTabDisplayData()

    data class AboutShowTabDisplayData(
        override val tabTitle: String,
        val aboutText: String
    ) : ShowDetailsTabDisplayData()

    data class SimilarShowsTabDisplayData(
        override val tabTitle: String,
        val showUuid: String
    ) : ShowDetailsTabDisplayData()

    data class TrackListDisplayData(
        override val tabTitle: String,
        val numberOfTracksText: String
    ) : ShowDetailsTabDisplayData()
}
