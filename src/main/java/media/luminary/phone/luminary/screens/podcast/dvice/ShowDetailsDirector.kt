/*
 * Drives the show details screen by turning the show data stream from ShowDetailsDataProvider into
 * three outputs: a one-time static header posted to LiveData, a dynamic header recomputed from
 * show data, collapse state and auto-download membership, and an episode list pushed through a
 * BehaviorSubject to list observers. initDirector must run first to start these subscriptions, and
 * until it does every output stays empty. User actions arrive through handleAction, which changes
 * the show through the provider or the auto-download repository, updates the shared collapse
 * subject, or hands navigation to the flow coordinator. The collapse subject is the state shared
 * between the static load, the dynamic header and the actions.
 */
package media.luminary.phone.luminary.screens.podcast.dvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.model.MediaType
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.exception.GenericException
import media.luminary.phone.luminary.exception.PermissionDeniedException
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.podcast.DynamicHeaderDisplayData
import media.luminary.phone.luminary.screens.podcast.IShowDetailsDirector
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDirectorActions
import media.luminary.phone.luminary.screens.podcast.ShowDetailsDisplayDataOld
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.ratings.RatingCode
import media.luminary.ratings.SelectedRating
import media.luminary.shows.ShowDetailsDataProvider
import media.luminary.shows.model.ShowDetailsModel
import media.luminary.shows.model.ShowEpisodeItem
import media.luminary.utils.LuminaryErrorMessenger

/**
 * showUuid identifies the show for auto-downloads and rating navigation. The two Provider values
 * are read only when an action is handled, so a permission or premium change made after injection
 * is still seen.
 */
@FragmentScope
class ShowDetailsDirector @Inject constructor(
    @Named("show_id") private val showUuid: String,
    @Named("areNotificationsEnabled") private val areNotificationsEnabled: Provider<Boolean>,
    private val showDetailsDataProvider: ShowDetailsDataProvider,
    private val flowCoordinator: IShowDetailsFlowCoordinator,
    private val mediaControllerHelper: MediaControllerHelper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val luminaryErrorMessenger: LuminaryErrorMessenger,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val features: IFeatures,
    @Named("isUserPremium") private val isUserPremium: Provider<Boolean>,
) : BaseDVICEFragmentDirector(), IShowDetailsDirector, IEpisodeListDataProvider {

    /**
     * Holds the episode list subscription so getEpisodeList can return it to be collected with the
     * others.
     */
    private var episodeListDisposable: Disposable? = null
    private val staticLiveData = MutableLiveData<ShowDetailsDisplayDataOld>()
    private val dynamicHeaderData = MutableLiveData<DynamicHeaderDisplayData>()
    private val episodeListData = MutableLiveData<List<EpisodeItemViewType>>()
    /**
     * Created with no initial value, so the combineLatest in getHeaderDynamicData emits nothing
     * until the static load seeds it or an add, expand or collapse action pushes a value; true
     * means collapsed.
     */
    private var isHeaderCollapsedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Keeps the latest episode list, so a new subscriber to observeEpisodeListData receives it at
     * once and then every later list.
     */
    private val episodeDataSubject = BehaviorSubject.create<EpisodeListData>()

    override fun playbackContext(): PlaybackContext {
        return PlaybackContext.SHOW
    }

    override fun observeStaticData(): LiveData<ShowDetailsDisplayDataOld> {
        return staticLiveData
    }

    override fun observeDynamicHeaderData(): LiveData<DynamicHeaderDisplayData> {
        return dynamicHeaderData
    }

    /**
     * Starts the static, dynamic header and episode list subscriptions on the injected dispatcher
     * and collects their handles in the inherited disposable.
     */
    override fun initDirector() {
        viewModelScope.launch(coroutineDispatcher) {
            disposable.add(getPodcastStaticData())
            disposable.add(getHeaderDynamicData())
            disposable.add(getEpisodeList())
        }
    }

    /**
     * Takes only the first show model and then completes, so later changes to title, description
     * or library state never reach staticLiveData. postValue is used because no observeOn moves
     * this emission to the main thread.
     */
    private fun getPodcastStaticData(): Disposable = showDetailsDataProvider
        .observeShowData()
        .firstElement()
        .map { podcastDetailsModel ->
            isHeaderCollapsedSubject.onNext(podcastDetailsModel.isAddedToLibrary)
            ShowDetailsDisplayDataOld(
                podcastDetailsModel.imageUrl,
                podcastDetailsModel.title,
                podcastDetailsModel.publisherName,
                podcastDetailsModel.isAddedToLibrary,
                podcastDetailsModel.isNotificationEnabled,
                podcastDetailsModel.description,
                SelectedRating.UNDEFINED,
                podcastDetailsModel.totalEpisodes,
                podcastDetailsModel.isPremium,
                podcastDetailsModel.trailersUuids,
                podcastDetailsModel.isAddedToLibrary,
            ) {
                // Trailer click handler carried in the display data. With no trailers it does
                // nothing; otherwise it logs a stop only when something is playing, stops playback
                // either way and opens the trailer at index 0.
                if (podcastDetailsModel.trailersUuids.isNotEmpty()) {
                    if (mediaControllerHelper.isPlaying()) {
                        mediaControllerHelper.logStop(AnalyticsEventLogger.Companion.StopReason.TRAILER_SELECT)
                    }
                    mediaControllerHelper.stop()
                    flowCoordinator.showTrailer(podcastDetailsModel.trailersUuids[0])
                }
            }
        }
        .subscribe({ oldData ->
            staticLiveData.postValue(oldData)
        }, { exception ->
            Timber.e(
                exception,
                "Error observeShowData: " +
                    "message=${exception.message}, " +
                    "cause=${exception.cause}, " +
                    "stackTrace=${exception.stackTrace}"
            )
        })

    /**
     * Recomputes the header when any of the three sources changes, but only after each has emitted
     * once. Example: a library show that is collapsed and has one trailer yields collapsed true
     * and trailer button false; after ExpandClicked it yields collapsed false and trailer button
     * true. A show outside the library is never shown collapsed, whatever the subject holds, and
     * the auto-download control shows only with AUTO_DOWNLOADS on and the show in the library.
     * Results equal to the previous one are dropped, and work runs on io with delivery on the main
     * thread, which setValue needs.
     */
    private fun getHeaderDynamicData(): Disposable {
        return Observable
            .combineLatest(
                showDetailsDataProvider.observeShowData(),
                isHeaderCollapsedSubject,
                autoDownloadsDataRepository.observeIsShowPartOfAutoDownloads(showUuid),
                Function3<ShowDetailsModel, Boolean, Boolean, DynamicHeaderDisplayData> { podcastDetailsModel, isCollapsed, isPartOfAutoDownloads ->
                    DynamicHeaderDisplayData(
                        podcastDetailsModel.rating,
                        podcastDetailsModel.isAddedToLibrary && isCollapsed,
                        podcastDetailsModel.isAddedToLibrary,
                        podcastDetailsModel.ratingsDismissed,
                        podcastDetailsModel.sortOrder,
                        !isCollapsed && podcastDetailsModel.trailersUuids.isNotEmpty(),
                        podcastDetailsModel.isNotificationEnabled,
                        isPartOfAutoDownloads,
                        features.isEnabled(FeatureFlags.AUTO_DOWNLOADS) && podcastDetailsModel.isAddedToLibrary,
                    )
                }
            )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                dynamicHeaderData.setValue(data)
            }, { exception ->
                Timber.e(
                    exception,
                    "Error getHeaderDynamicData: " +
                        "message=${exception.message}, " +
                        "cause=${exception.cause}, " +
                        "stackTrace=${exception.stackTrace}"
                )
            })
    }

    /**
     * Unlike the static load, this follows every show model emission. Each one rebuilds the whole
     * list with its sort order and replaces the value held by episodeDataSubject, so paging and
     * sort changes that alter the model reach list observers.
     */
    private fun getEpisodeList(): Disposable {
        episodeListDisposable = showDetailsDataProvider.observeShowData()
            .map { showDetailsModel -> showDetailsModel.mapEpisodeList() to showDetailsModel.sortOrder }
            .subscribe({ (episodeItem, sortOrder) ->
                episodeDataSubject.onNext(EpisodeListData(episodeItem, sortOrder = sortOrder))
            }, { exception ->
                Timber.e(
                    exception,
                    "Error getEpisodeList: " +
                        "message=${exception.message}, " +
                        "cause=${exception.cause}, " +
                        "stackTrace=${exception.stackTrace}"
                )
            })
        // Non-null here because the assignment above has just run.
        return episodeListDisposable!!
    }

    /**
     * Keeps the order of episodeList and stamps each episode with this show's title and premium
     * flag.
     */
    private fun ShowDetailsModel.mapEpisodeList(): List<EpisodeDataItem> {
        return episodeList.map {
            it.toEpisodeDataItem(title, isPremium)
        }
    }

    /**
     * Runs each action on the injected dispatcher. Failures of the add, remove and notification
     * calls are shown to the user as a GenericException and logged, while auto-download failures
     * are only logged.
     */
    override fun handleAction(action: ShowDetailsDirectorActions) {
        viewModelScope.launch(coroutineDispatcher) {
            when (action) {
                is ShowDetailsDirectorActions.ChangeSortOrder -> showDetailsDataProvider.changeSortOrder()
                is ShowDetailsDirectorActions.AddShow -> {
                    // Collapses before the library call finishes. The header still shows expanded
                    // until the show model reports the show as added, because the collapsed flag
                    // also requires isAddedToLibrary.
                    isHeaderCollapsedSubject.onNext(true)
                    showDetailsDataProvider.addShowToLibrary()
                        .subscribe(
                            { },
                            {
                                luminaryErrorMessenger.sendErrorMessage(GenericException())
                                Timber.e(
                                    it,
                                    "Error addShowToLibrary: " +
                                        "message=${it.message}, " +
                                        "cause=${it.cause}, " +
                                        "stackTrace=${it.stackTrace}"
                                )
                            },
                        )
                }
                is ShowDetailsDirectorActions.RemoveShow -> {
                    // Leaves the collapse subject as it is. Once the model reports the show
                    // removed, the header shows not collapsed anyway.
                    showDetailsDataProvider.removeShowFromLibrary()
                        .subscribe(
                            { },
                            {
                                luminaryErrorMessenger.sendErrorMessage(GenericException())
                                Timber.e(
                                    it,
                                    "Error removeShowFromLibrary: " +
                                        "message=${it.message}, " +
                                        "cause=${it.cause}, " +
                                        "stackTrace=${it.stackTrace}"
                                )
                            },
                        )
                }
                is ShowDetailsDirectorActions.DismissRating -> showDetailsDataProvider.dismissShowRating()
                is ShowDetailsDirectorActions.CollapseClicked -> isHeaderCollapsedSubject.onNext(true)
                is ShowDetailsDirectorActions.SetRating -> flowCoordinator.navigateToRatingScreen(
                    if (action.selectedRating == SelectedRating.LIKE) {
                        // Only LIKE maps to thumbs_up; every other rating, UNDEFINED included,
                        // goes to the rating screen as thumbs_down.
                        RatingCode.thumbs_up
                    } else {
                        RatingCode.thumbs_down
                    },
                    showUuid,
                )
                is ShowDetailsDirectorActions.ExpandClicked -> isHeaderCollapsedSubject.onNext(false)
                is ShowDetailsDirectorActions.RatingUpdated -> showDetailsDataProvider.updateUserRating(action.rating)
                is ShowDetailsDirectorActions.ShowUpsellAlertDialog -> flowCoordinator.showUpSellDialog()
                is ShowDetailsDirectorActions.OnCastPressed -> flowCoordinator.showCastDialog()
                is ShowDetailsDirectorActions.OnShareShowPressed -> {
                    // Reads one current show model to fill the share dialog, then completes; this
                    // handle is kept in the inherited disposable.
                    disposable.add(
                        showDetailsDataProvider.observeShowData()
                            .firstElement()
                            .subscribe({ data ->
                                flowCoordinator.showShareDialog(data.uuid, data.title, data.description, data.imageUrl, data.publisherSlug)
                            }, { exception ->
                                Timber.e(
                                    exception,
                                    "Error OnShareShowPressed line 215: " +
                                        "message=${exception.message}, " +
                                        "cause=${exception.cause}, " +
                                        "stackTrace=${exception.stackTrace}"
                                )
                            })
                    )
                }
                is ShowDetailsDirectorActions.NotificationsClicked -> {
                    // Runs the first branch whose value equals true. If notifications are on for
                    // the show, toggling turns them off with no permission check. A null header
                    // value before the first header emission matches nothing here and falls
                    // through to the permission check.
                    when (true) {
                        dynamicHeaderData.value?.notificationsEnabled -> {
                            showDetailsDataProvider.toggleNotifications()
                                .subscribe({ }, {
                                    luminaryErrorMessenger.sendErrorMessage(GenericException())
                                    Timber.e(
                                        it,
                                        "Error toggleNotifications line 215: " +
                                            "message=${it.message}, " +
                                            "cause=${it.cause}, " +
                                            "stackTrace=${it.stackTrace}"
                                    )
                                })
                        }
                        // Turning notifications on requires areNotificationsEnabled to report
                        // true; otherwise the user gets a PermissionDeniedException and nothing is
                        // toggled.
                        !areNotificationsEnabled.get() -> {
                            luminaryErrorMessenger.sendErrorMessage(PermissionDeniedException())
                        }
                        else -> {
                            // Turns notifications on for the show.
                            showDetailsDataProvider.toggleNotifications().subscribe({ }, {
                                luminaryErrorMessenger.sendErrorMessage(GenericException())
                                Timber.e(
                                    it,
                                    "Error toggleNotifications line 244: " +
                                        "message=${it.message}, " +
                                        "cause=${it.cause}, " +
                                        "stackTrace=${it.stackTrace}"
                                )
                            })
                        }
                    }
                }
                ShowDetailsDirectorActions.AutoDownloadClicked -> {
                    // Upsell happens only for a non-premium user on a premium show. If static data
                    // has not loaded yet, isPremium == true is false, so the toggle goes ahead.
                    if (!isUserPremium.get() && staticLiveData.value?.isPremium == true) {
                        flowCoordinator.showUpSellDialog()
                    } else {
                        autoDownloadsDataRepository.toggleAddShowToAutoDownloads(showUuid)
                            .subscribe({ }, {
                                Timber.e(
                                    it,
                                    "Error toggleAddShowToAutoDownloads: " +
                                        "message=${it.message}, " +
                                        "cause=${it.cause}, " +
                                        "stackTrace=${it.stackTrace}"
                                )
                            })
                    }
                }
                // The trailer, full upsell and acknowledge actions come only from the unified view.
                else -> Unit
            }
        }
    }

    private fun sendTrailerPlayed() {
        val logger = AnalyticsEventLogger()
        logger.setParamButtonLink(R.string.trailer_screen)
        logger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
    }

    /**
     * Arguments are positional and must follow EpisodeDataItem's constructor order. The show name
     * and premium flag come from the parent show, and the media type is always PODCAST.
     */
    private fun ShowEpisodeItem.toEpisodeDataItem(podcastName: String, isPodcastPremium: Boolean) = EpisodeDataItem(
        uuid,
        podcastUuid,
        title,
        description,
        imageUrl,
        date,
        isPremium,
        seasonNumber,
        episodeNumber,
        season,
        duration,
        podcastName,
        isPodcastPremium,
        MediaType.PODCAST,
    )

    /**
     * Runs the base cleanup first, then clears the provider's subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        showDetailsDataProvider.clearSubscriptions()
    }

    override fun observeEpisodeListData(): Observable<EpisodeListData> {
        // hide() exposes the subject only as an Observable, so callers cannot push lists into it.
        return episodeDataSubject.hide()
    }

    /**
     * Only requests the page. Its episodes reach observers through the getEpisodeList pipeline
     * when the show model emits again.
     */
    override fun fetchMoreEpisodes(page: Int) {
        showDetailsDataProvider.fetchEpisodePage(page)
    }

    /**
     * Episode lists from this director are always grouped by season.
     */
    override fun separateBySeason(): Boolean {
        return true
    }
}
