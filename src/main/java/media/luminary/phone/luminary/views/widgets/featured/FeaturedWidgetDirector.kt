/*
 * Drives a featured widget: it fetches a featured show and episode from a service path, turns them
 * into display data, and then keeps a live play-button and my-shows state for that episode.
 * fetchWidgetData stores the fetched episode and show in mutable fields that handleAction and
 * getPlayButtonText read later, so every action works on whatever the latest successful fetch
 * returned. A CompletableSubject, replaced on each fetch, lets the on-display analytics wait until
 * that fetch has succeeded. Each entry point launches a coroutine on the injected dispatcher, and
 * its Rx chains subscribe on the io scheduler and are held in the inherited disposable container.
 */
package media.luminary.phone.luminary.views.widgets.featured

import android.net.wifi.WifiManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.CompatShow
import media.luminary.client.model.FeaturedModel
import media.luminary.client.model.GenericWidgetModel
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.uuid
import timber.log.Timber

/**
 * Provider-wrapped values such as isUserPremium and wifiStrength are read with get() each time
 * they are used, so a change in premium status shows up on the next button text or play press.
 */
@WidgetScope
class FeaturedWidgetDirector @Inject constructor(
    val mediaControllerHelper: MediaControllerHelper,
    val myShowsDataRepository: MyShowsDataRepository,
    val featuredWidgetFlowCoordinator: FeaturedWidgetFlowCoordinator,
    private val directorStringBuilder: DirectorStringBuilder,
    val luminaryAnalytics: LuminaryAnalytics,
    @Named("AnalyticsScreenName") val analyticsScreenName: String,
    @Named("isUserPremium") val isUserPremium: Provider<Boolean>,
    val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    @Named("wifiStrength") val wifiStrength: Provider<Int>,
    val wifiManager: WifiManager
) : BaseDVICEWidgetDirector<FeaturedDisplayData, FeaturedDynamicData>(), IFeaturedWidgetDirector {

    /**
     * Set only from the featured fetch and null until it succeeds; a play press before then does
     * nothing except log the button click.
     */
    var episode: CompatEpisode? = null
    var show: CompatShow? = null
    /**
     * Nothing is fetched when serviceUrl is null. A failed fetch only logs, so the previous
     * episode, show and dynamic subscription stay in place.
     */
    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        GlobalScope.launch(coroutineDispatcher) {
            val fetchCompletable = CompletableSubject.create()
            // Replaced before the request starts, so an on-display action that arrives during a
            // refetch waits on the new fetch, not on an older one that has already completed.
            dataFullyFetchedCompletable = fetchCompletable
            // substringAfter returns the whole URL when the prefix is missing, so a URL whose path
            // is "/v2/recommendation/7" right after the prefix yields "/v2/recommendation/7", and
            // a URL without the prefix is passed through unchanged.
            genericWidgetModel.serviceUrl?.substringAfter(BASE_URL_PREFIX)?.let { path ->
                disposable.add(
                    widgetDataRepository.getFeaturedWidgetData(path)
                        .subscribeOn(Schedulers.io())
                        .map {
                            // These assignments run inside map, before toDisplayData and the
                            // subscriber run, so the fields already hold the new models when the
                            // dynamic subscription is built.
                            this@FeaturedWidgetDirector.episode = it.episode
                            this@FeaturedWidgetDirector.show = it.show
                            itemType = genericWidgetModel.itemType
                            it.toDisplayData(genericWidgetModel)
                        }
                        .subscribe({
                            postStaticData(it, genericWidgetModel.widgetUuid)
                            // Drops the play and my-shows subscription from the previous fetch so
                            // that only one episode's state keeps posting to this widget.
                            dynamicDataDisposable?.let { disposable.remove(it) }
                            // Dynamic data is only wired up when the response carries both a show
                            // and an episode.
                            show?.let { showModel ->
                                episode?.let { episodeModel ->
                                    subscribeToDynamicData(
                                        showModel.id,
                                        episodeModel.id,
                                        genericWidgetModel.widgetUuid
                                    )
                                }
                            }
                            // Only a successful fetch completes the subject; the error branch
                            // below leaves it pending.
                            fetchCompletable.onComplete()
                        }, {
                            // Logs the Wi-Fi on/off state and signal level next to the error to
                            // help tell network failures apart.
                            Timber.e(
                                it,
                                "Error fetching featured show, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                            )
                        })
                )
            }
        }
    }

    /**
     * Combines playback state with my-shows membership, and combineLatest emits nothing until both
     * sources have emitted at least once.
     */
    fun subscribeToDynamicData(
        showUuid: String,
        episodeUuid: String,
        widgetUuid: String?
    ) = disposable.add(
        Observable.combineLatest(
            mediaControllerHelper
                .playback
                .map {
                    // Any playback of another item counts as PLAY for this widget, so a Playing
                    // state for episode B still shows PLAY on episode A's widget.
                    return@map when {
                        it.item.uuid != episodeUuid -> PlayButtonStates.PLAY
                        // Playing maps to PAUSE because the button then offers to pause; any other
                        // state of this episode maps to PLAY.
                        it is PlaybackState.Playing -> PlayButtonStates.PAUSE
                        // distinctUntilChanged below stops repeated playback updates in the same
                        // state from rebuilding the text and posting again.
                        it is PlaybackState.Buffering -> PlayButtonStates.BUFFERING
                        else -> PlayButtonStates.PLAY
                    }
                }.distinctUntilChanged(),
            myShowsDataRepository
                .observeIsPartOfMyShows(showUuid),
            BiFunction { playButtonState: PlayButtonStates,
                         isPartOfMyShows ->
                return@BiFunction FeaturedDynamicData(
                    playButtonText = getPlayButtonText(playButtonState),
                    isInMyShows = isPartOfMyShows,
                    playButtonState = playButtonState
                )
            })
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Keeps the handle in dynamicDataDisposable so that the next fetch can remove it.
                postDynamicData(it, widgetUuid)
            }, {
                Timber.e(it, "Error subscribeToDynamicData")
            }).also { dynamicDataDisposable = it }
    )

    override fun handleAction(action: FeaturedWidgetDirectorActions) {
        GlobalScope.launch(
            coroutineDispatcher
        ) {
            // The when is made exhaustive, so adding an action subtype without a branch here fails
            // to compile.
            when (action) {
                is FeaturedWidgetDirectorActions.PlayButtonPressed -> {
                    episode?.let {
                        // Paid episodes need premium: non-premium users are sent to the upsell
                        // flow and nothing plays, while free episodes play for everyone.
                        if (!it.isFree) {
                            if (!isUserPremium.get()) {
                                featuredWidgetFlowCoordinator.navigateToPremiumUpSell()
                            } else {
                                // The screen name picks the reason: a name containing "home" gives
                                // HOME_FEATURED_SELECT, one containing "originals" gives
                                // ORIGINAL_FEATURED_SELECT, and the home check wins if both
                                // appear.
                                val playReason = when {
                                    parentIsHome(analyticsScreenName) -> AnalyticsEventLogger.Companion.PlayReason.HOME_FEATURED_SELECT
                                    parentIsOriginals(analyticsScreenName) -> AnalyticsEventLogger.Companion.PlayReason.ORIGINAL_FEATURED_SELECT
                                    else -> AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY
                                }
                                mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                    uuid = it.id,
                                    context = PlaybackContext.NONE,
                                    screenName = analyticsScreenName,
                                    playbackReason = playReason
                                )
                            }
                        } else {
                            val playReason = when {
                                parentIsHome(analyticsScreenName) -> AnalyticsEventLogger.Companion.PlayReason.HOME_FEATURED_SELECT
                                parentIsOriginals(analyticsScreenName) -> AnalyticsEventLogger.Companion.PlayReason.ORIGINAL_FEATURED_SELECT
                                else -> AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY
                            }
                            mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                                uuid = it.id,
                                context = PlaybackContext.NONE,
                                screenName = analyticsScreenName,
                                playbackReason = playReason
                            )
                        }
                    }
                    // Logged even when no episode is loaded yet; onErrorComplete keeps an
                    // analytics failure from reaching the subscriber as an error.
                    disposable.add(
                        luminaryAnalytics.logButtonClicked(
                            action.buttonText
                        ).onErrorComplete().subscribe()
                    )
                }

                is FeaturedWidgetDirectorActions.SeeDetailsPressed -> {
                    disposable.add(
                        luminaryAnalytics.logViewFeaturedContent(action.widgetTitle).onErrorComplete()
                            .subscribe()
                    )
                    // itemType comes from the last fetch's widget model and keeps its FEATURED
                    // default until a fetch succeeds.
                    when (itemType) {
                        GenericWidgetModel.ItemType.FEATURED ->
                            show?.let {
                                featuredWidgetFlowCoordinator.goToShow(
                                    it.id,
                                    it.isExclusive
                                )
                            }
                        GenericWidgetModel.ItemType.FEATURED_EPISODE ->
                            episode?.let {
                                featuredWidgetFlowCoordinator.goToEpisode(
                                    it.id,
                                    analyticsScreenName,
                                    PlaybackContext.NONE
                                )
                            }
                        else -> Timber.e("Unsupported itemType $itemType for FeaturedWidget")
                    }
                }
                is FeaturedWidgetDirectorActions.AddShowPressed -> {
                    // Optimistic update: the new membership is posted right away and reverted
                    // below if the toggle fails.
                    show?.let { model ->
                        val isPartOfMyShows = myShowsDataRepository.isPartOfMyShows(model.id)
                        // Reuses the widget uuid and the other fields of the last posted dynamic
                        // data and flips only isInMyShows.
                        val widgetUuid = dynamicLiveData.value!!.widgetUuid
                        val currentData = dynamicLiveData.value!!.data.copy(
                            isInMyShows = !isPartOfMyShows
                        )
                        postDynamicData(currentData, widgetUuid)

                        myShowsDataRepository
                            .toggleAddShowToLibrary(
                                model.id, model.title, model.isExclusive
                            )
                            .subscribe { _, throwable ->
                                if (throwable != null) {
                                    // Restores the membership read before the toggle, so the UI
                                    // goes back to its state before the press.
                                    postDynamicData(
                                        currentData.copy(isInMyShows = isPartOfMyShows),
                                        widgetUuid
                                    )
                                    Timber.e(
                                        throwable,
                                        "Error on toggleAddShowToLibrary "
                                    )
                                }
                            }
                        disposable.add(
                            luminaryAnalytics.logButtonClicked(
                                action.buttonText
                            ).onErrorComplete().subscribe()
                        )
                    }
                }
                is FeaturedWidgetDirectorActions.FeaturedWidgetOnDisplay ->
                    dataFullyFetchedCompletable.subscribe {
                        // Fires once the current fetch's subject completes, or at once if it
                        // already has, so a display event before the data arrives is still logged
                        // with the show's title.
                        show?.let {
                            disposable.add(
                                luminaryAnalytics.logViewFeaturedViewed(
                                    widgetTitle = it.title
                                )
                                    .onErrorComplete().subscribe()
                            )
                        }
                    }
            }.exhaustive
        }
    }

    /**
     * The featured image falls back to the default image and then to an empty string. Title and
     * description from the widget model win when they are non-empty, so a null or "" title falls
     * back to the show's title.
     */
    fun FeaturedModel.toDisplayData(data: GenericWidgetModel) =
        FeaturedDisplayData(
            image = this.show.images.featured
                ?: this.show.images.default
                ?: "",
            isExclusive = this.show.isExclusive,
            featuredHeader = data.subTitle.orEmpty(),
            title = if (data.title.isNullOrEmpty())
                this.show.title
            else
                data.title ?: "",
            description = if (data.descriptionText.isNullOrEmpty())
                this.show.description ?: ""
            else
                data.descriptionText ?: "",
            category = this.show.categoryName ?: ""
        )

    /**
     * Starts as FEATURED, so before any fetch a see-details press takes the show branch, which
     * does nothing while show is null.
     */
    var itemType: GenericWidgetModel.ItemType = GenericWidgetModel.ItemType.FEATURED
    var dataFullyFetchedCompletable: CompletableSubject = CompletableSubject.create()
    // The play and add state subscription for the latest fetch.
    private var dynamicDataDisposable: Disposable? = null

    /**
     * The media word comes from the episode's media type: the track string for music and the
     * episode string otherwise.
     */
    private fun getPlayButtonText(state: PlayButtonStates): String {
        val mediaString = if (episode?.mediaType?.isMusic() == true) {
            directorStringBuilder.getStringForResource(R.string.media_type_track)
        } else {
            directorStringBuilder.getStringForResource(R.string.media_type_episode)
        }
        return when (state) {
            PlayButtonStates.PLAY -> {
                // Non-premium users get the free-play wording only for free episodes; premium
                // users always get the plain play wording.
                if (!isUserPremium.get() && this.episode!!.isFree) {
                    directorStringBuilder.getStringForResource(R.string.play_free_title, mediaString)
                } else {
                    directorStringBuilder.getStringForResource(R.string.play_title, mediaString)
                }
            }
            PlayButtonStates.BUFFERING ->
                directorStringBuilder.getStringForResource(R.string.loading_title, mediaString)
            PlayButtonStates.PAUSE ->
                directorStringBuilder.getStringForResource(R.string.pause_title, mediaString)
        }
    }

    companion object {
        private const val HOME = "home"
        private const val ORIGINAL = "originals"
        const val SUPPORTED_SERVICE_URL: String = "v2/recommendation/"
        /**
         * Everything after this marker in a service URL is treated as the request path in
         * fetchWidgetData.
         */
        const val BASE_URL_PREFIX: String = "luminarypodcasts.com"

        /**
         * Lowercases with the default locale before matching, so "Home Screen" and "HOME" both
         * count as home.
         */
        fun parentIsHome(parentScreenName: String) = parentScreenName.toLowerCase(Locale.getDefault()).contains(HOME)

        fun parentIsOriginals(parentScreenName: String) = parentScreenName.toLowerCase(Locale.getDefault()).contains(ORIGINAL)

        /**
         * All four checks must hold; a null serviceUrl gives false through the elvis, and any URL
         * containing "v2/recommendation/" passes the last check wherever it appears.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel) =
            genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.FEATURED &&
                genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.FEATURED &&
                genericWidgetModel.serviceUrl?.contains(SUPPORTED_SERVICE_URL) ?: false
    }
}
