package media.luminary.myshows.mypodcasts

import android.net.wifi.WifiManager

import androidx.paging.DataSource

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamPodcastIsExclusive
import media.luminary.client.analytics.setParamPodcastTitle
import media.luminary.client.analytics.setParamPodcastUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.api.UserPodcastApi
import media.luminary.client.model.Episode
import media.luminary.client.model.ImagesModel
import media.luminary.client.model.IsInMyShows
import media.luminary.client.model.PodcastAttrs
import media.luminary.client.model.UserAddPodcast
import media.luminary.client.model.UserPodcast
import media.luminary.core.R
import media.luminary.myshows.MyShowsEpisodeDao
import media.luminary.myshows.persistence.UserLibraryShowsDao
import media.luminary.myshows.persistence.model.UserLibraryShow
import media.luminary.persistence.Preferences

import org.threeten.bp.LocalDateTime

import timber.log.Timber

/**
 * Singleton, so the subscriptions started in init live as long as the process; their Disposables
 * are never kept or disposed.
 */
@Singleton
class MyShowsDataRepository @Inject constructor(
    private val userPodcastApi: UserPodcastApi,
    private val myShowsDao: MyShowsDao,
    private val preferences: Preferences,
    private val myShowsEpisodesDao: MyShowsEpisodeDao,
    @Named("centralizedLogOut") private val centralizedLogOutEnabled: Provider<Boolean>,
    @Named("auto_downloads_FF") private val autoDownloadsEnabled: Provider<Boolean>,
    private val userLibraryShowDao: UserLibraryShowsDao,
    @Named("wifiStrength") private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager
) {
    /**
     * Emits the Podcast Uuid of shows the user added/removed from their My Shows list
     * Second item is true if show is added by the user, false otherwise
     * Third item is true if show is premium
     */
    private val onShowsChanged: PublishSubject<Triple<String, Boolean, Boolean>> = PublishSubject.create()

    companion object {
        // Kept as a String because the API takes paging parameters as strings, as does
        // page.toString().
        const val FETCH_LIMIT = "25"
        const val FIRST_PAGE = 1
    }

    init {
        if (!centralizedLogOutEnabled.get()) {
            observeUserIsAvailable()
        }

        if (autoDownloadsEnabled.get()) {
            observeChangesOnLibraryToClearCachedShows()
        }
    }

    private fun observeChangesOnLibraryToClearCachedShows(): Disposable {
        // distinctUntilChanged lets the first size through and then only real changes, so the
        // cached library shows are cleared once at start and again each time the count differs.
        return myShowsDao.myShowsLibrarySizeObservable()
                .distinctUntilChanged()
                .flatMapCompletable {
                    userLibraryShowDao.clearUserLibraryShows()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it, "Error observeChangesOnLibraryToClearCachedShows") })
    }

    private fun observeUserIsAvailable(): Disposable {
        // Fetches only when the flag turns true; repeated true values are dropped, and a later
        // false then true fetches again.
        return preferences.observeUserIsAvailable()
                .distinctUntilChanged()
                .filter { it }
                .subscribeOn(Schedulers.io())
                .subscribe {
                    fetchMyShowsFromApi()
                }
    }

    private fun fetchMyShowsFromApi() {
        // refreshMyShowsList retries the request up to 3 times (4 attempts in all) before an error
        // reaches this logger; success needs no handling.
        refreshMyShowsList().subscribe(
                { /* do nothing */ },
                { t: Throwable -> Timber.e(t, "Error fetching Initial list of my shows, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}") }
        )
    }

    /**
     * Refreshes uuid list
     */
    fun refreshMyShowsList(): Completable = userPodcastApi.getLibraryPodcastIds()
            .retry(3)
            .flatMapCompletable {
                myShowsDao.updateMyShowsUuidList(it)
            }
            .subscribeOn(Schedulers.io())

    /**
     * Returns the local source of my shows
     */
    fun observeMyShows(): Observable<Pair<Int, List<UserPodcast>>> = myShowsDao.observeShowList()

    /**
     * Notifies when a show is added/removed from the library
     */
    fun observeMyShowsOnChanged(): Observable<Triple<String, Boolean, Boolean>> = onShowsChanged.hide()

    /**
     * Fetches the next page from the endpoint and updates the local source
     * @param page index of next page
     */

    fun fetchMyShowsNextPage(page: Int = 0): Completable =
            userPodcastApi.getLibraryPodcastsV11(page.toString(), FETCH_LIMIT)
                    .flatMapCompletable {
                        // Only page 1 clears the stored list before writing, so fetching from page
                        // 1 replaces the list while later pages append to it.
                        if (page == FIRST_PAGE)
                            myShowsDao.clearShowList()
                        myShowsDao.updateMyShowList(it.podcasts)
                    }
                    .observeOn(Schedulers.io())

    /**
     * Fetches the [page] passed and converts the response from Server to [UserLibraryShow] objects
     */
    fun fetchUserLibraryShowForPage(page: Int = 0): Single<List<UserLibraryShow>> {
        // Only converts the page; nothing is written to the local store here.
        return userPodcastApi.getLibraryPodcastsV11(page.toString(), FETCH_LIMIT)
                .map { paginationResponse ->
                    paginationResponse.podcasts.map {
                        // A missing podcast gives empty title, publisher and publisher uuid
                        // strings and a false exclusive flag; images and description stay null.
                        val podcastTitle = it.podcast?.title ?: ""
                        val imageUrl = it.podcast?.imageUrl
                        val logoImageUrl = it.podcast?.imageUrl
                        val isExclusive = it.podcast?.isExclusive ?: false
                        val publisher = it.podcast?.publisher?.name ?: ""
                        val publisherUuid = it.podcast?.publisherUuid ?: ""
                        val description = it.podcast?.description
                        UserLibraryShow(
                                it.podcastUuid,
                                podcastTitle,
                                ImagesModel(logoImageUrl, imageUrl),
                                isExclusive,
                                publisher,
                                publisherUuid,
                                description,
                                null,
                                it.updatedAt
                        )
                    }
                }
    }

    /**
     * Returns the local source of my shows episodes
     */
    fun observeMyShowsEpisodes(): Observable<List<Episode>> = myShowsEpisodesDao.observeEpisodeList()

    /**
     * Fetches the next page from the endpoint and updates the local source
     * @param page index of next page (Default set to 0)
     */
    fun fetchMyShowsEpisodesNextPage(page: Int = 0): Completable =
            userPodcastApi.getLibraryPodcastEpisodesV11(page.toString(), FETCH_LIMIT)
                    .observeOn(Schedulers.single())
                    .flatMapCompletable {
                        // Only page 1 clears the stored episodes first; later pages append.
                        if (page == FIRST_PAGE)
                            myShowsEpisodesDao.clearEpisodeList()
                        myShowsEpisodesDao.updateEpisodeList(it.episodes)
                    }
                    .observeOn(Schedulers.io())

    /**
     * Observes if a given show is stored in the library
     * @param showUuid Uuid of the show
     */
    fun observeIsPartOfMyShows(showUuid: String): Observable<Boolean> = myShowsDao.observeIsShowPartOfMyShows(showUuid)

    /**
     * Returns true if a given show is stored in the user's library
     * Note: Querying from local source only
     * @param showUuid Uuid of the show
     */
    fun isPartOfMyShows(showUuid: String): Boolean = getUserUuidForShow(showUuid) != null

    /**
     * Returns the specific user uuid of the given show if it exists in the library, returns null otherwise
     * @param showUuid Uuid of the show
     */
    fun getUserUuidForShow(showUuid: String): String? = myShowsDao.getUserShowUuid(showUuid)

    /**
     * Emits changes from library size, used to observe if the user's library is empty or not
     */
    fun observeLibrarySize(): Observable<Int> = myShowsDao.myShowsLibrarySizeObservable()

    /**
     * Returns [Single<Boolean>] to determine the success of toggling a show in the library: removes it if
     * already in the library, adds it otherwise
     * @param showUuid Uuid of the show
     * @param showTitle title of the show
     * @param isShowPremium true if show is premium
     */
    fun toggleAddShowToLibrary(showUuid: String, showTitle: String, isShowPremium: Boolean): Single<Boolean> {
        // The add-or-remove choice reads only the local store, so it is as current as the last
        // refreshMyShowsList or local add/remove.
        return if (isPartOfMyShows(showUuid)) {
            removeShowFromLibrary(showUuid, showTitle, isShowPremium)
        } else {
            addShowToLibrary(showUuid, showTitle, isShowPremium)
        }
    }

    /**
     * Returns [Single<Boolean>] to determine the success of adding a show to the library
     * @param showUuid Uuid of the show
     */
    fun addShowToLibrary(showUuid: String, showTitle: String, isShowPremium: Boolean): Single<Boolean> {
        // Logged as soon as this is called, before the request and whatever its outcome, even if
        // the returned Single is never subscribed.
        AnalyticsEventLogger().apply {
            setParamPodcastIsExclusive(isShowPremium)
            setParamPodcastTitle(showTitle)
            setParamPodcastUuid(showUuid)
            setParamScreenName()
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_my_shows_add)
        return userPodcastApi.addLibraryPodcast(UserAddPodcast(showUuid))
                .map { result ->
                    if (result.success) {
                        // Stores the server-assigned library entry uuid against the show uuid;
                        // removal and preference updates need this id, not the show uuid.
                        myShowsDao.addShowUuid(showUuid, result.uuid)
                        // Emitted only on success; the second value is true for an add.
                        onShowsChanged.onNext(Triple(showUuid, true, isShowPremium))
                    }
                    result.success
                }
    }

    /**
     * Returns [Single<Boolean>] to determine the success of removing a show from the library
     * Results in an error if show not part of library
     * @param showUuid Uuid of the show
     * @param showTitle Title of the show
     * @param isShowPremium true if show is premium
     */
    fun removeShowFromLibrary(showUuid: String, showTitle: String, isShowPremium: Boolean): Single<Boolean> {
        // Logged as soon as this is called, before the request and whatever its outcome.
        AnalyticsEventLogger().apply {
            setParamPodcastIsExclusive(isShowPremium)
            setParamPodcastTitle(showTitle)
            setParamPodcastUuid(showUuid)
            setParamScreenName()
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_my_shows_remove)
        // Looked up when this is called, not on subscribe; a show added after this call still
        // takes the error branch.
        val userShowUuid: String? = myShowsDao.getUserShowUuid(showUuid)
        return if (userShowUuid != null) {
            userPodcastApi.deleteLibraryPodcast(userShowUuid)
                    .map { result ->
                        if (result.success) {
                            // Local removal and the change event happen only after the server
                            // confirms, so a failed delete leaves the show in the local list.
                            myShowsDao.removeShow(showUuid)
                            // Second value false marks a removal.
                            onShowsChanged.onNext(Triple(showUuid, false, isShowPremium))
                        }
                        result.success
                    }
                    .subscribeOn(Schedulers.io())
        } else {
            Single.error(Throwable("Show not in the user's library"))
        }
    }

    /**
     * Returns [Single<Boolean>] to determine the success of updating the notifications preference
     * Results in an error if show not part of library
     * @param showUuid Uuid of the show
     * @param newValue New value of the notifications preference
     */
    fun updateNotificationsPreference(showUuid: String, newValue: Boolean): Single<Boolean> {
        val userShowUuid = myShowsDao.getUserShowUuid(showUuid)
        // Unknown shows fail without a network call; a false server result is passed on as false,
        // not as an error.
        return if (userShowUuid != null) {
            userPodcastApi.updateLibraryPodcast(userShowUuid, PodcastAttrs(isNotificationEnabled = newValue))
                    .map { it.success }
        } else {
            Single.error(Throwable("Show not in the user's library"))
        }
    }

    /**
     * Returns a [Completable] that updates the user show last visited date remotely and, on success, locally.
     * Completes immediately if the show is not part of the library.
     */
    fun updateUserShowLastVisitedDate(showUuid: String, lastViewedAt: LocalDateTime): Completable {
        // Looked up when this is called; a show not in the library completes at once with no
        // network call.
        return myShowsDao.getUserShowUuid(showUuid)?.let { userUuid ->
            userPodcastApi.updateLibraryPodcast(userUuid, PodcastAttrs(lastViewedAt = lastViewedAt))
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable {
                        // The local date changes only after the server reports success; a false
                        // result becomes an error.
                        if (it.success) {
                            myShowsDao.updateUserShowLastVisitedDate(showUuid, lastViewedAt)
                            Completable.complete()
                        } else {
                            Completable.error(Throwable("Error updating show last visited date"))
                        }
                    }
        } ?: Completable.complete()
    }

    /**
     * Observe user library shows, the returned factory should be used with paging library
     */
    fun observeUserLibraryShows(): DataSource.Factory<Int, UserLibraryShow> = userLibraryShowDao.getUserLibraryShows()

    /**
     * Returns [Single<Map<String, IsInMyShows>>] which provides the My Shows and notifications settings of the given shows
     * @param showList list of ids to check
     */
    fun fetchIsInMyShowsAndNotifications(showList: List<String>): Single<Map<String, IsInMyShows>> {
        return userPodcastApi.isInMyShows(showList)
                .map { it.settings }
    }
}
