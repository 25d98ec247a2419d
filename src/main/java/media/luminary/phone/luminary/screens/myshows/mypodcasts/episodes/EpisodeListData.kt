/*
 * Bundles an episode list with an optional header type, sort order and current item id for one
 * list display.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import media.luminary.persistence.SortType
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType

data class EpisodeListData(
    val episodeList: List<EpisodeDataItem>,
    val header: EpisodeItemViewType? = null,
    val sortOrder: SortType? = null,
    val currentDataId: String? = null,
    val isContinueListening: Boolean = false,
)
