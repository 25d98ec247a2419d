/*
 * Connects the remote library endpoints to the in-memory BookmarkDao. Fetched UUIDs and episode
 * pages are written into the DAO. Bookmark toggles go to the server first and change local state
 * only after a successful reply. Reads are passed through from the DAO, with subscription moved to
 * the io scheduler. Successful adds and removes also emit a (UUID, bookmarked) pair on a change
 * stream.
 */
package media.luminary.bookmarks

import android.net.wifi.WifiManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.client.api.UserEpisodeApi
import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.UserEpisode
import media.luminary.persistence.Preferences
import timber.log.Timber

@Singleton
class BookmarkDataRepository @Inject constructor (
    private val userEpisodeApi: UserEpisodeApi,
    private val bookmarkDao: BookmarkDao,
    private val preferences: Preferences,
    @Named("centralizedLogOut") private val centralizedLogOutEnabled: Provider<Boolean>,
    @Named("wifiStrength") private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager
    ) {

    companion object {
        /**
         * Page size sent with every episode page request.
         */
        private const val FETCH_LIMIT = "25"
    }

    /**
     * A PublishSubject keeps no history, so only subscribers present when a change happens receive
     * it.
     */
    private val onBookmarkChangedSubject = PublishSubject.create<Pair<String, Boolean>>()

    init {
        // When the flag is false, construction alone starts loading the UUID list whenever the
        // user becomes available.
        if (!centralizedLogOutEnabled.get()) {
            observeUserIsAvailable()
        }
    }

    private fun observeUserIsAvailable() =
        preferences.observeUserIsAvailable()
            .distinctUntilChanged()
            .filter { it }
            .flatMapCompletable { fetchBookmarksFromApi() }
            .subscribeOn(Schedulers.io())
            .subscribe({
                /* empty: no-op */
            }, { e ->
                Timber.e(e, "Error loading initial user bookmarks, Wifi=${
                wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}")
            })


    fun fetchBookmarksFromApi(): Completable =
        userEpisodeApi.getLibraryEpisodeids()
            .retry(3)
            .observeOn(Schedulers.single())
            .flatMapCompletable {
                bookmarkDao.setBookmarkList(it.map { episode -> episode.episodeUuid })
            }

    fun fetchBookmarkEpisodePage(page: Int): Completable =
        userEpisodeApi.getLibraryEpisodesV11(page.toString(), FETCH_LIMIT).flatMapCompletable { response -> bookmarkDao.updateBookmarkList(response.episodes)  }

    fun isEpisodeBookMarked(episodeUuid: String): Boolean =
        bookmarkDao.isEpisodeBookmarked(episodeUuid)

    fun toggleBookmarkState(episodeUuid: String): Completable =
        if (isEpisodeBookMarked(episodeUuid)) {
            removeEpisodeBookmarkApi(episodeUuid)
        } else {
            setEpisodeBookmarkApi(episodeUuid)
        }

    fun setEpisodeBookmarkApi(episodeUuid: String): Completable =
        userEpisodeApi.addLibraryEpisode(AddEpisodeAttrs(episodeUuid))
            .subscribeOn(Schedulers.io())
            .map { it.success }
            .flatMapCompletable { success ->
                if (success) {
                    bookmarkDao.addEpisodeBookmark(episodeUuid)
                    onBookmarkChangedSubject.onNext(episodeUuid to true)
                    Completable.complete()
                } else {
                    Completable.error(Throwable("setEpisodeBookmark Api returned success = false"))
                }
            }

    fun removeEpisodeBookmarkApi(episodeUuid: String): Completable =
        userEpisodeApi.deleteLibraryEpisodeV12(episodeUuid)
            .subscribeOn(Schedulers.io())
            .map { it.success }
            .flatMapCompletable { success ->
                if (success) {
                    bookmarkDao.removeEpisodeBookmark(episodeUuid)
                    onBookmarkChangedSubject.onNext(episodeUuid to false)
                    Completable.complete()
                } else {
                    Completable.error(Throwable("removeEpisodeBookmark Api returned success = false"))
                }
            }

    fun observeBookMarkedEpisodeUuid(): Observable<List<String>>  =
        bookmarkDao.getAllBookmarks().subscribeOn(Schedulers.io())

    fun observeBookmarkEpisodes(): Observable<List<UserEpisode>>  =
        bookmarkDao.observeBookmarkEpisodes().subscribeOn(Schedulers.io())


    fun onBookmarkChangedList(): Observable<Pair<String, Boolean>> = onBookmarkChangedSubject.hide()

    fun observeBookmarkForEpisode(episodeUuid: String): Observable<Boolean> =
        bookmarkDao.observeBookmarkForEpisode(episodeUuid)
            .subscribeOn(Schedulers.io())

    fun refreshBookmarkEpisodes(): Completable =
        bookmarkDao.clearBookmarkEpisodes().andThen(fetchBookmarkEpisodePage(1));

    fun observeTotalBookmarksNumber(): Observable<Int> =
        bookmarkDao.numberOfBookmarks().subscribeOn(Schedulers.io())
}
