/*
 * Declares storage operations for auto-download shows keyed by showUuid: insert, remove, clear,
 * one-shot reads, and a Flowable that observes the whole list.
 */
package media.luminary.client.autodownloads

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface AutoDownloadShowsDao {

    fun insertAutoDownloadShow(autoDownloadShow: AutoDownloadShow): Completable

    fun removeShowFromAutoDownloads(showUuid: String): Completable

    fun clearUserData(): Completable

    fun getAllAutoDownloadedShow(): Single<List<AutoDownloadShow>>

    /**
     * Returns a Maybe, so a show with no entry completes empty.
     */
    fun getAutoDownloadForShow(showUuid: String): Maybe<AutoDownloadShow>

    fun observeAllAutoDownloadShows(): Flowable<List<AutoDownloadShow>>
}
