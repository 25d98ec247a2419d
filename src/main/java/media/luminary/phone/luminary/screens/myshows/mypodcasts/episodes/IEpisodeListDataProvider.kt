package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.Observable
import io.reactivex.Single

import media.luminary.persistence.PlaybackContext

/**
 * This interface will provide the episode data to display to the episode list.
 */
interface IEpisodeListDataProvider {

    fun fetchMoreEpisodes(page: Int)

    fun playbackContext(): PlaybackContext

    /** What type of episode cell layout should be used for display. */
    fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType = EpisodeListDirector.EpisodeLayoutType.COMPAT_EPISODE

    /** Whether episodes should be separated by season.
     * @default false.
     * */
    fun separateBySeason(): Boolean = false

    fun observeEpisodeListData(): Observable<EpisodeListData>

    /**
     * Takes only the first emission. If upstream completes without emitting, this yields an empty
     * list instead of an error.
     */
    fun observeEpisodeFullListData(): Single<List<EpisodeDataItem>> {
        return observeEpisodeListData()
            .first(EpisodeListData(emptyList()))
            .map {
                it.episodeList
            }
    }
}
