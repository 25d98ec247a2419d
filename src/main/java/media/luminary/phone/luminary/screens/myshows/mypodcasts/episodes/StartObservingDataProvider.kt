/*
 * Subscribes to the director's episode list data and keeps only emissions for this data id. It
 * builds display items on the io scheduler and posts them, tagged with the id, to the director's
 * static LiveData. The subscription goes into the director's disposable, so clearing that
 * disposable stops updates.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.schedulers.Schedulers
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector.EpisodeLayoutType
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType

internal class StartObservingDataProvider(
    private val director: EpisodeListDirector,
    private val dataUuid: String?
) {
    fun observe() {
        // The filter passes when ids are equal, null included: a null dataUuid accepts only a null
        // currentDataId, and "a" accepts "a" but not null or "b".
        director.disposable.add(
            director.episodeListDataProvider.observeEpisodeListData()
                // Only data belonging to the requested uuid is shown
                .filter { dataUuid == null && it.currentDataId == null || dataUuid == it.currentDataId }
                .observeOn(Schedulers.io())
                .map {
                    // Header and sort order travel with the generated items in the Triple because
                    // the season split needs them.
                    Triple(
                        director.generateEpisodeItems(
                            it.episodeList,
                            it.isContinueListening
                        ), it.header, it.sortOrder
                    )
                }
                .map { (episodeList, title, sortOrder) -> when (director.episodeListDataProvider.episodeLayoutType()) {
                        // Only the compat layout is grouped by season; widget and
                        // continue-listening layouts pass the list through unchanged.
                        EpisodeLayoutType.COMPAT_EPISODE -> {
                            director.separateBySeason(episodeList as List<EpisodeItemViewType.Episode>, title, sortOrder)
                        }
                        EpisodeLayoutType.WIDGET_EPISODE, EpisodeLayoutType.CONTINUE_LISTENING_EPISODE -> episodeList
                    }
                }
                .subscribe { episodeList ->
                    director.staticLiveData.postValue(
                        EpisodeStaticDisplayData(episodeList, dataUuid)
                    )
                }
        )
    }

}
