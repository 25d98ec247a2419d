/*
 * Declares storage operations for auto-downloaded episodes: insert, remove by episodeUuid, clear,
 * per-show and full one-shot reads, and a Flowable over all entries.
 */
package media.luminary.client.autodownloads

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AutoDownloadedEpisodesDao {

    fun insertAutoDownloadedEpisode(autoDownloadedEpisode: AutoDownloadedEpisode): Completable

    fun removeEpisodeFromAutoDownloads(episodeUuid: String): Completable

    fun clearUserData(): Completable

    /**
     * Filters by showUuid rather than episodeUuid.
     */
    fun getAllAutoDownloadedEpisodesForShow(showUuid: String): Single<List<AutoDownloadedEpisode>>

    fun observeAllAutoDownloadEpisodes(): Flowable<List<AutoDownloadedEpisode>>

    fun getAllAutoDownloadedEpisode(): Single<List<AutoDownloadedEpisode>>
}
