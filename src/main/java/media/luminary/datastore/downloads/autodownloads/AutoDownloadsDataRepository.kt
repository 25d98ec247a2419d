/*
 * Stores the auto-download settings and the set of shows chosen for auto-download. The three
 * settings read and write straight through to AutoDownloadsPreferences. The episodes-to-keep value
 * is also pushed into a BehaviorSubject so that observers see each change. Show membership is kept
 * in AutoDownloadShowsDao, and toggling a show reads the stored list first, then removes or
 * inserts.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.autodownloads.AutoDownloadShow
import media.luminary.client.autodownloads.AutoDownloadShowsDao
import media.luminary.client.model.DownloadRemoveTime
import media.luminary.client.model.KeepEpisodes
import media.luminary.persistence.AutoDownloadsPreferences

@Singleton
class AutoDownloadsDataRepository @Inject constructor(
    private val autoDownloadsPreference: AutoDownloadsPreferences,
    private val autoDownloadShowsDao: AutoDownloadShowsDao,
) {

    /**
     * Seeded with the stored value when the repository is built, so a new subscriber gets the
     * current setting at once; after that it changes only through the setter below.
     */
    private val episodesToKeepSubject: BehaviorSubject<KeepEpisodes> = BehaviorSubject.createDefault(numberOfEpisodesToKeep)

    var frequencyOfDeletion: DownloadRemoveTime
        get() = autoDownloadsPreference.frequencyOfDeletion
        set(value) { autoDownloadsPreference.frequencyOfDeletion = value }

    var numberOfEpisodesToKeep: KeepEpisodes
        get() = autoDownloadsPreference.numberOfEpisodesToKeep
        set(value) {
            autoDownloadsPreference.numberOfEpisodesToKeep = value
            // The value is persisted before it is emitted, so a subscriber reacting to it reads
            // the same value back from preferences.
            episodesToKeepSubject.onNext(value )
        }

    var autoDownloadBookmarked: Boolean
        get() = autoDownloadsPreference.autoDownloadBookmarked
        set(value) { autoDownloadsPreference.autoDownloadBookmarked = value }

    /**
     * hide() hands out a plain Observable, so callers cannot push values into the subject.
     */
    fun observeEpisodesToKeep(): Observable<KeepEpisodes> = episodesToKeepSubject.hide().subscribeOn(Schedulers.io())

    fun getAutoDownloadedShows(): Single<List<AutoDownloadShow>> = autoDownloadShowsDao.getAllAutoDownloadedShow()

    fun observeIsShowPartOfAutoDownloads(showUuid: String): Observable<Boolean> = autoDownloadShowsDao.observeAllAutoDownloadShows()
            .toObservable()
            .map { autoDownloads -> autoDownloads.any { it.showUuid == showUuid } }

    fun toggleAddShowToAutoDownloads(showUuid: String): Completable = autoDownloadShowsDao.getAllAutoDownloadedShow()
        .subscribeOn(Schedulers.io())
        .flatMapCompletable {
            // Example: if the stored list holds show "a" and showUuid is "a", the show is removed;
            // for "b" it is inserted and the returned entity is discarded.
            if (it.any { it.showUuid == showUuid }) {
                removeShowFromAutoDownloads(showUuid)
            } else {
                addShowToAutoDownloads(showUuid).ignoreElement()
            }
        }

    fun addShowToAutoDownloads(showUuid: String): Single<AutoDownloadShow> {
        val autoDownload = AutoDownloadShow(showUuid)
        return autoDownloadShowsDao.insertAutoDownloadShow(autoDownload)
            .subscribeOn(Schedulers.io())
            .andThen(Single.just(autoDownload))
    }

    fun removeShowFromAutoDownloads(showUuid: String): Completable = autoDownloadShowsDao.removeShowFromAutoDownloads(showUuid)

    fun getAutoDownloadForShow(showId: String): Maybe<AutoDownloadShow> = autoDownloadShowsDao.getAutoDownloadForShow(showId)

    fun observeAutoDownloadBookmarksSetting(): Observable<Boolean> = autoDownloadsPreference.observeAutoDownloadBookmarks()

    fun clearUserData(): Completable {
        return Completable.complete()
    }
}
