/*
 * Pairs episode items with the id they were loaded for; defaults are an empty list and null.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType

data class EpisodeStaticDisplayData(val episodeData: List<EpisodeItemViewType> = emptyList(), val currentDataId: String? = null)
