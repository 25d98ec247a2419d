/*
 * Supplies the show details screen with show metadata, pages of episodes, the trailer, and the
 * user's library and notification state, and carries out changes to that state. Show data comes
 * from the remote repository, falls back to local storage, and is cached in currentShowData.
 * addShowToLibrary and removeShowFromLibrary read that cache, so fetchShowData must succeed before
 * either is called. Notification state is kept in hasNotificationsOn and pushed through
 * notificationsOnSubject, which observeDynamicData combines with the trailer and membership
 * streams. Episode pages are requested in the order held by sortOrder, which changeSortOrder
 * flips.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import media.luminary.client.model.Trailer
import media.luminary.datastore.downloads.album.AlbumDownloadManager
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.SortType
import media.luminary.repositories.episode.local.LocalEpisodeRepository
import media.luminary.repositories.show.local.LocalShowRepository
import media.luminary.shows.ShowDataRepository
import org.threeten.bp.LocalDateTime

/**
 * Provides show data, episodes and user preferences
 * for the show details screen
 */
class ShowDetailsDataProvider @Inject constructor(
    @Named("show_id")
    private val showUuid: String,
    private val showDataRepository: ShowDataRepository,
    private val myShowsDataRepository: MyShowsDataRepository,
    private val localShowRepository: LocalShowRepository,
    private val localEpisodeRepository: LocalEpisodeRepository,
    private val albumDownloadManager: AlbumDownloadManager,
) {

    /**
     * Stays null until fetchShowData first succeeds; while it is null, the library add and remove
     * methods return an error.
     */
    private var currentShowData: FullShow? = null

    /**
     * Null until a value has been stored; toggleNotifications treats null as false.
     */
    private var hasNotificationsOn: Boolean? = null

    /**
     * Emits whether the show was added to or removed from the user's shows
     */
    private var isInMyShowsSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * A BehaviorSubject replays its latest value, so the value seeded in observeDynamicData
     * reaches combineLatest even though it was set before subscription.
     */
    private val notificationsOnSubject = BehaviorSubject.create<Boolean>()


    private val disposable = CompositeDisposable()

    internal var sortOrder = SortType.NEWEST

    companion object {
        const val PAGE_SIZE = 25
    }

    /**
     * A null value is stored but not emitted.
     */
    private fun setHasNotificationsOn(value: Boolean?) {
        this.hasNotificationsOn = value
        value?.let {
            notificationsOnSubject.onNext(it)
        }
    }

    fun fetchShowData(showUuid: String, forceRefresh: Boolean = false): Single<FullShow> {
        // forceRefresh skips the cache; the showUuid argument is used here, not the constructor's
        // value.
        return if (currentShowData == null || forceRefresh) {
            showDataRepository.getShowData(showUuid)
                .onErrorResumeNext {
                    localShowRepository.getFullShow(showUuid)
                }.map {
                    this.currentShowData = it
                    currentShowData!!
                }
        } else {
            Single.just(currentShowData!!)
        }
    }

    /**
     * Returns a triple exposing Trailer, NotificationsOn status, and isPartOfMyShows status
     */
    fun observeDynamicData(showUuid: String): Observable<Triple<Trailer, Boolean, Boolean>> {
        return myShowsDataRepository.fetchIsInMyShowsAndNotifications(listOf(showUuid))
            .map { response->
                val isInMyShows = response[showUuid]
                // A show missing from the response counts as notifications off; this map exists
                // only to seed the subject before combineLatest subscribes.
                setHasNotificationsOn(isInMyShows?.isNotificationEnabled ?: false)
            }
            .flatMapObservable {
                // combineLatest waits until all three sources have emitted, then emits a new
                // Triple on each change. A trailer error yields an empty Trailer. Membership
                // merges the immediate values from add and remove with the repository stream. Any
                // other error becomes empty trailer, notifications off, in my shows.
                Observable.combineLatest(
                    showDataRepository.getTrailerForShow(showUuid).onErrorReturn { Trailer() }.toObservable(),
                    notificationsOnSubject,
                    Observable.merge(isInMyShowsSubject, myShowsDataRepository.observeIsPartOfMyShows(showUuid)),
                    { trailer: Trailer, notificationsOn: Boolean, isInMyShows: Boolean ->
                        Triple(trailer, notificationsOn, isInMyShows)
                    }
                )
            }.onErrorReturn { Triple(Trailer(), false, true) }
    }

    fun changeSortOrder() {
        // The when covers both SortType values, so each call alternates between NEWEST and OLDEST.
        sortOrder = when (sortOrder) {
            SortType.NEWEST -> SortType.OLDEST
            SortType.OLDEST -> SortType.NEWEST
        }
    }

    fun fetchEpisodePageV2(showUuid: String, page: Int):
            Single<Triple<Int, List<FullEpisode>, SortType >> {
        // If the remote call fails, the page comes from local storage, keeping only downloaded
        // episodes. The total then equals the filtered count: 25 stored episodes with 10
        // downloaded gives 10.
        return showDataRepository.getEpisodesWithTotalForShowV3(
            showUuid,
            sortOrder,
            page
        ).onErrorResumeNext {
            localEpisodeRepository.getEpisodeListForShow(showUuid, page, PAGE_SIZE).map {
                it.filter { item -> albumDownloadManager.isItemDownloaded(item.id) }
            }.flatMap { episodeList ->
                Single.just(Triple(episodeList.size, episodeList, sortOrder))
            }
        }
    }

    fun addShowToLibrary(): Completable {
        // Without cached show data, this error is returned and the repository is never called.
        var completable: Completable = Completable.error(Throwable("Episode not found"))
        currentShowData?.let {
            isInMyShowsSubject.onNext(true)
            // The success flag also becomes the notification state, so a successful add turns
            // notifications on. A false response turns them off and fails the Completable.
            completable =
                myShowsDataRepository.addShowToLibrary(it.id, it.title, it.isExclusive).flatMapCompletable { addEpisodeSuccess ->
                    this.setHasNotificationsOn(addEpisodeSuccess)

                    if (addEpisodeSuccess) {
                        Completable.complete()
                    } else {
                        Completable.error(Throwable("Error adding episode, response success false"))
                    }
                }
        }
        return completable
    }

    fun removeShowFromLibrary(): Completable {
        var completable: Completable = Completable.error(Throwable("Show not found"))
        currentShowData?.let {
            isInMyShowsSubject.onNext(false)
            // Notifications are forced off only when the removal succeeds.
            completable =
                myShowsDataRepository.removeShowFromLibrary(it.id, it.title, it.isExclusive).flatMapCompletable { removedEpisodeSuccess ->
                    if (removedEpisodeSuccess) this.setHasNotificationsOn(false)

                    if (removedEpisodeSuccess)
                        Completable.complete()
                    else {
                        Completable.error(Throwable("Error removing episode, response success false"))
                    }
                }
        }

        return completable
    }

    fun toggleNotifications(): Completable {
        // The flip happens before the request, and null counts as false, so the first toggle turns
        // notifications on. The assertion below holds because a Boolean was just stored.
        this.setHasNotificationsOn(!(hasNotificationsOn ?: false))
        return myShowsDataRepository.updateNotificationsPreference(
            showUuid,
            hasNotificationsOn!!
        ).flatMapCompletable { updateSuccess ->
            if (updateSuccess) {
                Completable.complete()
            } else {
                Completable.error(Throwable("Error toggleNotifications response success false"))
            }
        }.doOnError {
            // Flipping again restores the value held before the toggle. This covers transport
            // errors as well as a false response.
            this.setHasNotificationsOn(!(hasNotificationsOn ?: false)) //Reset in case of error
        }
    }

    fun updateUserShowLastVisitedDate(showUuid: String, lastViewedAt: LocalDateTime): Completable {
        return myShowsDataRepository.updateUserShowLastVisitedDate(showUuid, lastViewedAt)
    }

    /**
     * Empties the CompositeDisposable.
     */
    fun clearSubscriptions() {
        disposable.clear()
    }


}
