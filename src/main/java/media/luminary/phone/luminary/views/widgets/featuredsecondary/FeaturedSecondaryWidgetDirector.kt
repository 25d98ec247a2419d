/*
 * Drives a secondary featured widget. It loads a featured show and episode from the widget's
 * service URL and turns them into static display data. It then keeps posting dynamic data that
 * combines the player's state for that episode with whether the show is in the user's library.
 * fetchWidgetData stores the episode, show and item type in fields that handleAction and
 * getPlayButtonText read later, so play, add and details actions that arrive before a fetch
 * succeeds find null and do nothing. Each successful fetch replaces the dynamic subscription and
 * completes a per-fetch CompletableSubject, which holds back the viewed analytics event until data
 * exists.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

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
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.PlayReason
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.CompatShow
import media.luminary.client.model.FeaturedModel
import media.luminary.client.model.GenericWidgetModel
import media.luminary.client.model.GenericWidgetModel.ItemType
import media.luminary.client.model.GenericWidgetModel.LayoutType
import media.luminary.client.model.GenericWidgetModel.ServiceType
import media.luminary.client.model.GenericWidgetModel.WidgetType
import media.luminary.uuid
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import timber.log.Timber

/**
 * Widget-scoped director that posts FeaturedSecondaryDisplayData as static data and
 * FeaturedSecondaryDynamicData as dynamic data through the inherited base.
 */
@WidgetScope
class FeaturedSecondaryWidgetDirector @Inject constructor(
    private val mediaControllerHelper: MediaControllerHelper,
    private val myShowsDataRepository: MyShowsDataRepository,
    private val featuredWidgetFlowCoordinator: FeaturedSecondaryWidgetFlowCoordinator,
    private val directorStringBuilder: DirectorStringBuilder,
    private val luminaryAnalytics: LuminaryAnalytics,
    @Named("AnalyticsScreenName") private val analyticsScreenName: String,
    @Named("isUserPremium") private val isUserPremium: Provider<Boolean>,
    private val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    @Named("wifiStrength") private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager
) : IFeaturedSecondaryWidgetDirector, BaseDVICEWidgetDirector<FeaturedSecondaryDisplayData, FeaturedSecondaryDynamicData>() {

    /**
     * Set only inside a successful fetch's map step and read by actions and button text.
     */
    private var episode: CompatEpisode? = null
    private var show: CompatShow? = null
    /**
     * Starts as FEATURED and is overwritten with the model's item type on each successful fetch,
     * which may be null.
     */
    private var itemType: ItemType? = ItemType.FEATURED

    // Completes once the static data has been fetched; the "featured viewed" event waits for it.
    private var dataFullyFetchedCompletable: CompletableSubject = CompletableSubject.create()

    // The play and add state subscription for the latest fetch.
    private var dynamicDataDisposable: Disposable? = null

    /**
     * Runs on the injected dispatcher inside GlobalScope, then moves the request to the io
     * scheduler.
     */
    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {

        GlobalScope.launch(coroutineDispatcher) {
            val fetchCompletable = CompletableSubject.create()
            // The subject is published before the request starts, so a FeaturedWidgetOnDisplay
            // handled after this point waits for this fetch rather than an earlier one.
            dataFullyFetchedCompletable = fetchCompletable

            // With a null serviceUrl nothing is requested and this fetch's subject never
            // completes. substringAfter returns the whole URL when the prefix is absent, so the
            // repository gets the full string in that case.
            genericWidgetModel.serviceUrl?.substringAfter(BASE_URL_PREFIX)?.let {
                disposable.add(
                    widgetDataRepository.getFeaturedWidgetData(it)
                        .subscribeOn(Schedulers.io())
                        .map {
                            // Fields are assigned in map, before subscribe runs, so postStaticData
                            // and the dynamic subscription below already see the new show and
                            // episode.
                            episode = it.episode
                            show = it.show
                            itemType = genericWidgetModel.itemType
                            toDisplayData(it, genericWidgetModel)
                        }
                        .subscribe({
                            postStaticData(it, genericWidgetModel.widgetUuid)
                            val localShow = show
                            val localEpisode = episode
                            // Drops the previous fetch's play and add stream, so only the latest
                            // episode's state is posted.
                            dynamicDataDisposable?.let { disposable.remove(it) }
                            if (localShow != null && localEpisode != null) {
                                subscribeToDynamicData(localShow.id, localEpisode.id, genericWidgetModel.widgetUuid)
                            }

                            // Completes only on success. After an error this subject stays open,
                            // and the viewed event waiting on it is never logged.
                            fetchCompletable.onComplete()

                        }, { error ->
                            Timber.e(error, "Error fetching featured show, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}")
                        })

                )
            }
        }
    }

    /**
     * Returns the result of adding the combined subscription to the inherited disposable, and also
     * keeps it in dynamicDataDisposable for removal on the next fetch.
     */
    private fun subscribeToDynamicData(showUuid: String, episodeUuid: String, widgetUuid: String?): Boolean {
        return disposable.add(Observable.combineLatest(
            mediaControllerHelper.playback
                .map { playbackState ->
                    when {
                        // Any other item playing counts as PLAY. For example, when a different
                        // episode is Playing, this widget still shows PLAY, not PAUSE.
                        playbackState.item.uuid != episodeUuid -> PlayButtonStates.PLAY
                        playbackState is PlaybackState.Playing -> PlayButtonStates.PAUSE
                        playbackState is PlaybackState.Buffering -> PlayButtonStates.BUFFERING
                        else -> PlayButtonStates.PLAY
                    }
                }
                .distinctUntilChanged(),
            myShowsDataRepository.observeIsPartOfMyShows(showUuid),
            BiFunction<PlayButtonStates, Boolean, FeaturedSecondaryDynamicData> { playButtonStates, isAdded ->
                FeaturedSecondaryDynamicData(getPlayButtonText(playButtonStates).orEmpty(), isAdded, playButtonStates)
            }
        ).subscribeOn(Schedulers.io())
            .subscribe({
                postDynamicData(it, widgetUuid)
            }, {
                Timber.e(it, "Error subscribeToDynamicData")
            }).also { dynamicDataDisposable = it })

    }

    override fun handleAction(action: FeaturedSecondaryWidgetDirectorActions) {
        GlobalScope.launch(coroutineDispatcher) {
            when (action) {
                is FeaturedSecondaryWidgetDirectorActions.PlayButtonPressed -> {
                    // Without a fetched episode nothing plays, but the click below is still
                    // logged.
                    episode?.let {
                        // Paid episodes play only for premium users. Other users are sent to the
                        // upsell flow instead.
                        if (!it.isFree) {
                            if (isUserPremium.get()) {
                                // The home check wins over the originals check. A screen name such
                                // as "HomeOriginals" lowercases to contain "home" and gives
                                // HOME_FEATURED_SELECT.
                                val playReason = if (parentIsHome(analyticsScreenName))
                                    PlayReason.HOME_FEATURED_SELECT
                                else if (parentIsOriginals(analyticsScreenName))
                                    PlayReason.ORIGINAL_FEATURED_SELECT
                                else
                                    PlayReason.PRESS_PLAY

                                mediaControllerHelper.playButtonPressedForEpisodeByUUID(it.id, PlaybackContext.NONE, analyticsScreenName, playReason)
                            } else {
                                featuredWidgetFlowCoordinator.navigateToPremiumUpSell()
                            }
                        } else {
                            val playReason = if (parentIsHome(analyticsScreenName))
                                PlayReason.HOME_FEATURED_SELECT
                            else if (parentIsOriginals(analyticsScreenName))
                                PlayReason.ORIGINAL_FEATURED_SELECT
                            else
                                PlayReason.PRESS_PLAY

                            mediaControllerHelper.playButtonPressedForEpisodeByUUID(it.id, PlaybackContext.NONE, analyticsScreenName, playReason)
                        }
                    }

                    disposable.add(luminaryAnalytics.logButtonClicked(action.buttonText)
                        .onErrorComplete().subscribe())
                }
                is FeaturedSecondaryWidgetDirectorActions.AddShowPressed -> {
                    // Optimistic update: the flipped library state is posted before the toggle
                    // request finishes.
                    show?.let { show ->
                        val isPartOfMyShows = myShowsDataRepository.isPartOfMyShows(show.id)
                        // Reuses the widget id and data from the last posted dynamic value, so a
                        // dynamic value must already have been posted.
                        val widgetUuid = dynamicLiveData.value!!.widgetUuid
                        val data = dynamicLiveData.value!!.data.copy(isInMyShows = !isPartOfMyShows)
                        postDynamicData(data, widgetUuid)

                        myShowsDataRepository.toggleAddShowToLibrary(show.id, show.title, show.isExclusive)
                            .subscribe({ _, error ->
                                error?.let {
                                    // On failure the pre-toggle state (isPartOfMyShows) is posted
                                    // again, undoing the optimistic flip.
                                    postDynamicData(data.copy(isInMyShows = isPartOfMyShows), widgetUuid)
                                    Timber.e(it, "Error on toggleAddShowToLibrary ")
                                }
                            })
                        disposable.add(luminaryAnalytics.logButtonClicked(action.buttonText)
                            .onErrorComplete().subscribe())
                    }
                }
                is FeaturedSecondaryWidgetDirectorActions.SeeDetailsPressed -> {
                    disposable.add(luminaryAnalytics.logViewFeaturedContent(action.widgetTitle)
                            .onErrorComplete().subscribe())

                    // The fetched item type picks the destination: a show page for FEATURED, an
                    // episode page for FEATURED_EPISODE.
                    when (itemType) {
                        ItemType.FEATURED -> {
                            show?.let {
                                featuredWidgetFlowCoordinator.goToShow(it.id, it.isExclusive)
                            }
                        }
                        ItemType.FEATURED_EPISODE -> {
                            episode?.let {
                                featuredWidgetFlowCoordinator.goToEpisode(it.id, analyticsScreenName, PlaybackContext.NONE)
                            }
                        }
                        else -> {
                            // Also reached when the model's item type was null.
                            Timber.e("Unsupported itemType $itemType for FeaturedWidget")
                        }
                    }
                }
                is FeaturedSecondaryWidgetDirectorActions.FeaturedWidgetOnDisplay -> {
                    // Waits for the current fetch's subject, so the event is logged once static
                    // data is in place, using the show title present at that moment.
                    dataFullyFetchedCompletable.subscribe {
                        show?.let {
                            disposable.add(luminaryAnalytics.logViewFeaturedViewed(it.title)
                                .onErrorComplete().subscribe())
                        }
                    }
                }
            }.exhaustive
        }
    }


    /**
     * Combines the widget model's texts with the show's fields, with the model's non-empty values
     * taking priority.
     */
    private fun toDisplayData(featuredModel: FeaturedModel, data: GenericWidgetModel): FeaturedSecondaryDisplayData {

        // Falls back from the featured image to the default image, then to an empty string.
        val imageUrl = featuredModel.show.images.featured
            ?: featuredModel.show.images.default
            ?: ""

        val isExclusive = featuredModel.show.isExclusive

        // The subtitle comes only from the widget model and has no fallback to the show.
        val subTitle = if (!data.subTitle.isNullOrEmpty()) data.subTitle!!
        else ""

        // A non-empty model title replaces the show title. For example, a model title of "" or
        // null yields featuredModel.show.title.
        val title = if (!data.title.isNullOrEmpty()) data.title ?: ""
        else featuredModel.show.title

        // Same rule as the title, but a show without a description gives an empty string.
        val descriptionText = if (!data.descriptionText.isNullOrEmpty()) data.descriptionText ?: ""
        else featuredModel.show.description ?: ""

        val categoryName = featuredModel.show.categoryName ?: ""

        return FeaturedSecondaryDisplayData(imageUrl, isExclusive, subTitle, title, descriptionText, categoryName)
    }

    private fun getPlayButtonText(state: PlayButtonStates): String? {

        val episode = episode

        // Music episodes use the track word and all others use the episode word. That word is
        // inserted into every label below.
        val episodeString = if (episode?.mediaType?.isMusic() == true) {
            directorStringBuilder.getStringForResource(R.string.media_type_track)
        } else {
            directorStringBuilder.getStringForResource(R.string.media_type_episode)
        }

        return when (state) {
            PlayButtonStates.PLAY -> {
                // The free label appears only for a non-premium user viewing a free episode.
                // Premium users always get the plain play label.
                if (!isUserPremium.get() && episode!!.isFree) {
                    directorStringBuilder.getStringForResource(R.string.play_free_title, episodeString)
                } else {
                    directorStringBuilder.getStringForResource(R.string.play_title, episodeString)
                }
            }
            PlayButtonStates.BUFFERING -> {
                directorStringBuilder.getStringForResource(R.string.loading_title, episodeString)
            }
            PlayButtonStates.PAUSE -> {
                directorStringBuilder.getStringForResource(R.string.pause_title, episodeString)
            }
        }
    }

    companion object {
        const val BASE_URL_PREFIX = "media-host.example"
        private const val SUPPORTED_SERVICE_URL = "v2/recommendation/"
        private const val HOME = "home"
        private const val ORIGINAL = "originals"

        /**
         * All four conditions must hold. A null serviceUrl makes the last check false.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == WidgetType.SERVICE
                    && genericWidgetModel.layoutType == LayoutType.FEATURED_SECONDARY
                    && genericWidgetModel.serviceType == ServiceType.FEATURED
                    && genericWidgetModel.serviceUrl?.contains(SUPPORTED_SERVICE_URL) == true
        }

        /**
         * Matching is case-insensitive and by substring, so any screen name containing "home"
         * counts.
         */
        private fun parentIsHome(parentScreenName: String): Boolean {
            return parentScreenName.toLowerCase(Locale.getDefault()).contains(HOME)
        }

        private fun parentIsOriginals(parentScreenName: String): Boolean {
            return parentScreenName.toLowerCase(Locale.getDefault()).contains(ORIGINAL)
        }
    }
}
