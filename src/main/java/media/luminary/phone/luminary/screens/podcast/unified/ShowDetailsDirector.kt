/*
 * Drives a show or album details screen. On init it loads the static show data, a combined header
 * stream and the first episode page, and publishes each into LiveData that the fragment observes.
 * Episode pages go through a BehaviorSubject that the episode list reads through
 * IEpisodeListDataProvider, and later pages are appended to the held list. User actions enter
 * through handleAction, which launches on the injected dispatcher and calls the data provider, the
 * auto-downloads repository or the flow coordinator. The fields isMusic, isPartOfMyShows and
 * trailerToPlay are written by the loading streams and read by later calls, so what they hold
 * depends on which stream has emitted.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.business.album.DownloadAlbumUseCase
import media.luminary.business.album.DownloadState
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.MediaType
import media.luminary.client.model.Trailer
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.SortType
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.exception.GenericException
import media.luminary.phone.luminary.exception.PermissionDeniedException
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.podcast.HeaderState
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayData
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDynamicData
import media.luminary.phone.luminary.screens.podcast.unified.tabs.ShowDetailsTabDisplayData
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.utils.LuminaryErrorMessenger

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

/**
 * Created once per fragment scope, and showUuid keys every data call. The Provider parameters are
 * read with get() at each use, so premium status and notification permission reflect their current
 * values rather than the values at construction.
 */
@FragmentScope
class ShowDetailsDirector @Inject constructor(
    @param:Named("show_id")       private val showUuid: String,
    @param:Named("is_add_to_my_shows") private val isAddToMyShows: Boolean,
    @param:Named("areNotificationsEnabled") private val areNotificationsEnabled: Provider<Boolean>,
    private val showDetailsDataProvider: ShowDetailsDataProvider,
    private val flowCoordinator: IShowDetailsFlowCoordinator,
    private val mediaControllerHelper: MediaControllerHelper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val luminaryErrorMessenger: LuminaryErrorMessenger,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    @param:Named("isUserPremium") private val isUserPremium: Provider<Boolean>,
    private val features: IFeatures,
    private val stringBuilder: DirectorStringBuilder,
    private val downloadAlbumUseCase: DownloadAlbumUseCase
) : BaseDVICEFragmentDirector(), IEpisodeListDataProvider {

    /**
     * Reassigned on every getEpisodeList call, so it holds only the latest first-page
     * subscription. Each subscription is also added to the shared disposable.
     */
    private var episodeListDisposable: Disposable? = null
    /**
     * Set inside the static data mapping and false until that stream emits. The header mapping and
     * episodeLayoutType both read it, so a header emission that arrives before the static data
     * treats the show as non-music.
     */
    private var isMusic: Boolean = false
    /**
     * Refreshed on each dynamic header emission. Only updateUserShowLastVisitedDate reads it, as a
     * gate.
     */
    private var isPartOfMyShows: Boolean = false
    /**
     * Trailer id from the latest header emission. When it is null or empty, TrailersButtonPlayed
     * does nothing.
     */
    private var trailerToPlay: String? = null

    /**
     * Each screen stream pairs a private MutableLiveData with a read-only getter. The static value
     * is also read back here for its isPremium flag, by the header mapping and by
     * AutoDownloadClicked.
     */
    private val staticLiveData             = MutableLiveData<ShowDetailsDisplayData>()
    fun observeStaticData(): LiveData<ShowDetailsDisplayData> = staticLiveData

    private val dynamicHeaderData          = MutableLiveData<ShowDetailsDynamicData>()
    fun observeDynamicHeaderData(): LiveData<ShowDetailsDynamicData> = dynamicHeaderData

    private val tabsLiveData               = MutableLiveData<List<ShowDetailsTabDisplayData>>()
    fun observeTabsLiveData(): LiveData<List<ShowDetailsTabDisplayData>> = tabsLiveData

    /**
     * Carries one-shot view events. The view sends AcknowledgeViewEvent, which replaces the event
     * with NoViewEvent so it is not delivered again to a new observer.
     */
    private val viewEventsLiveData         = MutableLiveData<ShowDetailsEventsData>()
    fun observeViewEventsLiveData(): LiveData<ShowDetailsEventsData> = viewEventsLiveData

    private val downloadAlbumButtonState   = MutableLiveData<DownloadState>()
    fun observeDownloadAlbumState(): LiveData<DownloadState> = downloadAlbumButtonState

    private var isHeaderCollapsedSubject = BehaviorSubject.create<Boolean>()

    override fun playbackContext() = PlaybackContext.SHOW

    /**
     * The three data subscriptions are created inside a coroutine on the injected dispatcher and
     * collected in disposable. The download state subscription is made directly on the calling
     * thread.
     */
    fun initDirector() {
        viewModelScope.launch(coroutineDispatcher) {
            disposable.add(getPodcastStaticData())
            disposable.add(getHeaderDynamicData())
            disposable.add(getEpisodeList())
        }
        observeDownloadButtonState()
    }

    /**
     * When the screen was opened with the add flag set, runs AddShow exactly as if the user had
     * tapped it.
     */
    fun checkForIsAddToMyShows() {
        if (isAddToMyShows) {
            handleAction(ShowDetailsDirectorActions.AddShow)
        }
    }

    /**
     * Maps fetched show data into display data and sets isMusic as a side effect of the map. A
     * missing default image becomes "". The last argument is true only when the show is exclusive
     * and the user is not premium, so an exclusive show gives true, true for a free user and true,
     * false for a premium user. postValue is used because the emission thread is not fixed here.
     */
    private fun getPodcastStaticData() =
        showDetailsDataProvider.fetchShowData(showUuid)
            .map { showData ->
                this.isMusic = MediaType.fromString(showData.mediaType) == MediaType.MUSIC
                ShowDetailsDisplayData(
                    showData.images.default ?: "",
                    showData.title,
                    showData.publisherName,
                        showData.isExclusive,
                        showData.isExclusive && !isUserPremium.get())
            }
            .subscribe(
                { staticLiveData.postValue(it) },
                {
                    Timber.e(it, "Error observeShowData: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                }
            )

    /**
     * combineLatest emits only after both the dynamic data and the auto-downloads flag have
     * emitted, then again whenever either one changes. distinctUntilChanged drops results equal to
     * the previous one. Work runs on io, and results arrive on the main thread, so the value can
     * be set directly.
     */
    private fun getHeaderDynamicData() =
        Observable.combineLatest(
                showDetailsDataProvider.observeDynamicData(showUuid),
                autoDownloadsDataRepository.observeIsShowPartOfAutoDownloads(showUuid),
                BiFunction<Triple<Trailer, Boolean, Boolean>, Boolean, ShowDetailsDynamicData> { (trailer, notificationsEnabled, isPartOfMyShows), isShowInAutoDownloads ->
                    this.trailerToPlay = trailer.id
                    this.isPartOfMyShows = isPartOfMyShows
                    // The header is collapsed when the show is in the library. Auto-download is
                    // offered only when its flag is on and the show is in the library. For
                    // example, a music show in the library for a premium user sets the seventh
                    // argument to true. The last argument falls back to false while static data
                    // has not loaded yet.
                    ShowDetailsDynamicData(
                        if (isPartOfMyShows) HeaderState.Collapsed else HeaderState.Expanded,
                        !trailer.id.isNullOrEmpty(),
                        !isMusic,
                        notificationsEnabled,
                        isShowInAutoDownloads,
                        features.isEnabled(FeatureFlags.AUTO_DOWNLOADS) && isPartOfMyShows,
                        isMusic && isPartOfMyShows && isUserPremium.get(),
                        staticLiveData.value?.isPremium ?: false
                )
                })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Runs on every distinct header emission, so the last visited date can be
                    // written several times during one visit.
                    updateUserShowLastVisitedDate()
                    dynamicHeaderData.value = it
                },
                {
                    Timber.e(it, "Error getHeaderDynamicData: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                }
            )

    /**
     * Fetches page FIRST_PAGE, maps its episodes (a null list becomes empty), builds the tabs from
     * the total count and the sort type, then pushes the page into the subject. This replaces any
     * earlier list, so a reload after a sort change discards pages loaded with fetchMoreEpisodes.
     */
    private fun getEpisodeList() =
            showDetailsDataProvider.fetchEpisodePageV2(showUuid, FIRST_PAGE)
                .map { (totalEpisodes, episodeList, sortType) ->
                    Triple(totalEpisodes, mapEpisodeList(episodeList ?: emptyList()), sortType)
                }
                .subscribe(
                    { (totalEpisodes, episodeList, sortType) ->
                        startObservingTabs(totalEpisodes, sortType)
                        // onNext replaces the list rather than appending, unlike
                        // fetchMoreEpisodes.
                        episodeDataSubject
                            .onNext(
                                EpisodeListData(
                                    episodeList,
                                    sortOrder = sortType
                                )
                            )
                    },
                    {
                        Timber.e(it, "Error getEpisodeList: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                    }
                )
            .addTo(disposable)
            .also { episodeListDisposable = it }

    /**
     * Writes the current UTC time as the last visit, but only when the blue-dot feature flag is on
     * and the show is in the user's library. Errors from the update are swallowed.
     */
    private fun updateUserShowLastVisitedDate() {
        if (!features.isEnabled(FeatureFlags.NEW_EPISODE_BLUE_DOT_NOTIFICATION)) return
        if (!isPartOfMyShows) return
        val lastVisitedDate = org.threeten.bp.LocalDateTime.now(org.threeten.bp.ZoneId.of("UTC"))
        showDetailsDataProvider
            .updateUserShowLastVisitedDate(showUuid, lastVisitedDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
            .addTo(disposable)
    }

    /**
     * Fetches the show data again to pick the tab set. A music show gets album and album details
     * tabs. A non-music show gets episodes, about and similar shows when it is exclusive or the
     * hide flag is off, and only episodes and about otherwise. For example, a non-exclusive
     * podcast with HIDE_SIMILAR_SHOW enabled gets two tabs.
     */
    private fun startObservingTabs(totalEpisodes: Int, sortType: SortType) {
            showDetailsDataProvider.fetchShowData(showUuid)
                .subscribe({
                    val tabsList = if (MediaType.fromString(it.mediaType) == MediaType.MUSIC) {
                        listOf(
                            ShowDetailsTabDisplayData.TrackListDisplayData(
                                stringBuilder.getStringForResource(R.string.album),
                                stringBuilder.getPluralsForResource(R.plurals.num_tracks, totalEpisodes)
                            ),
                            ShowDetailsTabDisplayData.AboutShowTabDisplayData(
                                stringBuilder.getStringForResource(R.string.album_details),
                                it.description
                            )
                        )
                    } else if(it.isExclusive || !features.isEnabled(FeatureFlags.HIDE_SIMILAR_SHOW)){
                        // The sort control's callback routes back through handleAction, which
                        // toggles the order and reloads the first page.
                        listOf(
                            ShowDetailsTabDisplayData.EpisodeListTabDisplayData(
                                stringBuilder.getStringForResource(R.string.episodes),
                                sortType,
                                { handleAction(ShowDetailsDirectorActions.ChangeSortOrder) },
                                stringBuilder.getPluralsForResource(R.plurals.num_episodes, totalEpisodes)
                            ),
                            ShowDetailsTabDisplayData.AboutShowTabDisplayData(
                                stringBuilder.getStringForResource(R.string.about_the_show),
                                it.description ?: ""
                            )
                            ,
                            ShowDetailsTabDisplayData.SimilarShowsTabDisplayData(
                                stringBuilder.getStringForResource(R.string.similar_shows),
                                showUuid
                            )
                        )
                    }else{
                        listOf(
                            ShowDetailsTabDisplayData.EpisodeListTabDisplayData(
                                stringBuilder.getStringForResource(R.string.episodes),
                                sortType,
                                { handleAction(ShowDetailsDirectorActions.ChangeSortOrder) },
                                stringBuilder.getPluralsForResource(R.plurals.num_episodes, totalEpisodes)
                            ),
                            ShowDetailsTabDisplayData.AboutShowTabDisplayData(
                                stringBuilder.getStringForResource(R.string.about_the_show),
                                it.description ?: ""
                            )
                        )
                    }
                    // postValue lets the tabs be published from whatever thread fetchShowData
                    // emits on.
                    tabsLiveData.postValue(tabsList)
                }, {
                    Timber.e(it, "Error startObservingTabs")
                }).addTo(disposable)
    }

    private fun mapEpisodeList(episodeList: List<FullEpisode>) =
        episodeList.map { it.toEpisodeDataItem() }

    /**
     * Returns at once: each action runs in a coroutine on the injected dispatcher. The Rx calls
     * inside these branches are subscribed without being added to disposable.
     */
    fun handleAction(action: ShowDetailsDirectorActions) {
        viewModelScope.launch(coroutineDispatcher) {
            when(action) {
                is ShowDetailsDirectorActions.ChangeSortOrder -> {
                    // The order is toggled before the first page is fetched again, and the new
                    // page and its tabs take their sort type from what the provider returns.
                    showDetailsDataProvider.changeSortOrder()
                    getEpisodeList()
                }
                is ShowDetailsDirectorActions.AddShow -> {
                    // The collapse signal is pushed before the library call completes, so it fires
                    // even if adding the show fails.
                    isHeaderCollapsedSubject.onNext(true)
                    showDetailsDataProvider.addShowToLibrary()
                            .subscribe({
                                // On success, posts a widget event for the view, which the view
                                // later clears with AcknowledgeViewEvent.
                                viewEventsLiveData.postValue(ShowDetailsEventsData.ShowOthersAddedWidget(showUuid))
                            }, {
                                luminaryErrorMessenger.sendErrorMessage(GenericException())
                                Timber.e(it, "Error addShowToLibrary: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                            })
                }
                is ShowDetailsDirectorActions.RemoveShow -> {
                    showDetailsDataProvider.removeShowFromLibrary()
                        .subscribe({}, {
                            luminaryErrorMessenger.sendErrorMessage(GenericException())
                            Timber.e(it, "Error removeShowFromLibrary: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                        })
                }
                is ShowDetailsDirectorActions.ShowUpsellAlertDialog ->
                    flowCoordinator.showUpSellDialog()
                is ShowDetailsDirectorActions.OnCastPressed ->
                    flowCoordinator.showCastDialog()
                is ShowDetailsDirectorActions.OnShareShowPressed ->
                    showDetailsDataProvider.fetchShowData(showUuid)
                        .subscribe({
                            // The share image prefers the thumbnail, then the default image, then
                            // "".
                            flowCoordinator.showShareDialog(
                                it.id,
                                it.title,
                                it.description,
                                it.images.thumbnail?: it.images.default?: "",
                                it.publisherName
                            )
                        }, {
                            Timber.e(it, "Error OnShareShowPressed line 215: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                        })
                is ShowDetailsDirectorActions.NotificationsClicked -> {
                    // Turning notifications off never checks permission. Turning them on requires
                    // areNotificationsEnabled to be true at that moment; otherwise a
                    // PermissionDeniedException message is sent and nothing is toggled.
                    if (dynamicHeaderData.value?.notificationsEnabled == true) {
                        showDetailsDataProvider.toggleNotifications()
                            .subscribe({}, {
                                Timber.e(it, "Error toggleNotifications line 222: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                            })
                    } else {
                        if(!areNotificationsEnabled.get()) {
                            luminaryErrorMessenger.sendErrorMessage(PermissionDeniedException())
                        }else{
                            showDetailsDataProvider.toggleNotifications()
                                .subscribe({}, {
                                    Timber.e(it, "Error toggleNotifications line 229: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                                })
                        }
                    }
                }
                ShowDetailsDirectorActions.AutoDownloadClicked -> {
                    val staticData = staticLiveData.value
                    // The upsell is shown only for a non-premium user on a show whose static data
                    // has loaded and is flagged premium. If static data has not loaded yet, the
                    // toggle goes ahead.
                    if (!isUserPremium.get() && staticData != null && staticData.isPremium) {
                        flowCoordinator.showUpSellDialog()
                    } else {
                        autoDownloadsDataRepository.toggleAddShowToAutoDownloads(showUuid)
                            .subscribe({ }, {
                                Timber.e(it, "Error toggleAddShowToAutoDownloads: message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                            })
                    }
                }
                ShowDetailsDirectorActions.TrailersButtonPlayed -> {
                    // Logs a stop reason only if something is playing, but always stops the player
                    // before opening the trailer and logging the analytics click.
                    if (!trailerToPlay.isNullOrEmpty()) {
                        if (mediaControllerHelper.isPlaying()) {
                            mediaControllerHelper.logStop(AnalyticsEventLogger.Companion.StopReason.TRAILER_SELECT)
                        }
                        mediaControllerHelper.stop()
                        flowCoordinator.showTrailer(trailerToPlay!!)
                        sendTrailerPlayed()
                    }
                }
                ShowDetailsDirectorActions.ShowUpsellFullDialog -> {
                    flowCoordinator.navigateToPremiumUpSell()
                }
                ShowDetailsDirectorActions.AcknowledgeViewEvent -> {
                    // Clears the pending view event so it is not handled twice.
                    viewEventsLiveData.postValue(ShowDetailsEventsData.NoViewEvent)
                }
                // The rating and collapse actions come only from the dvice views.
                else -> Unit
            }
        }
    }

    /**
     * Builds a new logger on each call, sets the trailer screen as the button link and logs it as
     * a button click event.
     */
    private fun sendTrailerPlayed() {
        AnalyticsEventLogger()
            .apply { setParamButtonLink(R.string.trailer_screen) }
            .log(
                AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                R.string.analytics_button_click
            )
    }

    /**
     * releasedAt is read as epoch seconds and converted into the device's time zone, so releasedAt
     * 0 on a UTC device gives 1970-01-01T00:00. episodeNumber is always 0, and season is passed
     * both as a Long and as a String. The image falls back from thumbnail to default to "".
     */
    private fun FullEpisode.toEpisodeDataItem() =
        EpisodeDataItem(
            id,
            showId,
            title,
            description,
            images.thumbnail ?: images.default ?: "",
            LocalDateTime.ofInstant(Instant.ofEpochSecond(releasedAt), ZoneId.systemDefault()),
            isExclusive,
            seasonNumber = season.toLong(),
            episodeNumber = 0,
            season = season.toString(),
            duration = runtime,
            podcastName = showTitle,
            mediaType = MediaType.fromString(mediaType),
            isPodcastPremium = isShowExclusive
        )

    /**
     * After the base cleanup, also asks the data provider to drop its own subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        showDetailsDataProvider.clearSubscriptions()
    }

    /**
     * A BehaviorSubject lets a list observer that subscribes late receive the latest list at once.
     * It is exposed through hide(), so consumers cannot push into it.
     */
    private val episodeDataSubject = BehaviorSubject.create<EpisodeListData>()

    override fun separateBySeason() = true

    override fun observeEpisodeListData() = episodeDataSubject.hide()

    /**
     * Appends the requested page to the list currently held and ignores the page's total count.
     * Its sort type replaces the previous one. With 20 episodes held and 20 fetched, the subject
     * emits 40. With nothing held, it emits only the new page. Fetching the same page twice
     * appends its episodes twice.
     */
    override fun fetchMoreEpisodes(page: Int) {
        showDetailsDataProvider.fetchEpisodePageV2(showUuid, page)
            .map { (_, episodeList, sortType) ->
                Pair(mapEpisodeList(episodeList ?: emptyList()), sortType)
            }
            .subscribe(
                { (episodeList, sortType) ->
                    val prevList = episodeDataSubject.value?.episodeList
                    episodeDataSubject.onNext(
                        EpisodeListData(
                            listOf(prevList ?: emptyList(), episodeList).flatten(),
                            sortOrder = sortType
                        )
                    )
                },
                {
                    Timber.e(it, "Error getting Episode List LoadMoreEpisodes")
                }
            ).addTo(disposable)
    }

    /**
     * Music shows use the widget layout; every other show uses the interface's default layout.
     */
    override fun episodeLayoutType() =
        if (isMusic) EpisodeListDirector.EpisodeLayoutType.WIDGET_EPISODE
        else super<IEpisodeListDataProvider>.episodeLayoutType()

    /**
     * Mirrors the album download state into LiveData, with the subscription lifetime handled by
     * autoDispose from the base director.
     */
    private fun observeDownloadButtonState() {
        downloadAlbumUseCase.observeDownloadState(showUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                downloadAlbumButtonState.postValue(it)
            }, {
                Timber.e(it, "Can't get download state")
            }).autoDispose()
    }

    /**
     * Starts downloading the whole show. Progress reaches the UI only through
     * observeDownloadButtonState, and errors are only logged.
     */
    fun onDownloadButtonClick() {
        downloadAlbumUseCase.downloadShow(showUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it, "Show can't be downloaded")
            }).autoDispose()
    }

    /**
     * Deletes the show's downloads. As with downloading, the resulting state reaches the UI
     * through the observed download state.
     */
    fun onDeleteFromDownloadClick() {
        downloadAlbumUseCase.deleteShow(showUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                Timber.e(it, "Show can't be downloaded")
            }).autoDispose()
    }

    companion object {
        /**
         * The page number getEpisodeList requests and treats as the start of the list;
         * fetchMoreEpisodes appends any other page number to it.
         */
        const val FIRST_PAGE = 1
    }
}
