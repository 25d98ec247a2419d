/*
 * Shows the home feed as a list of sections and turns taps on its items into navigation, playback,
 * premium upsell or trailer viewing. onViewCreated builds the delegation adapter and wires its row
 * callbacks to this fragment's private handlers. On each resume, onResume builds a HomeScreen
 * whose refresh stream is given, along with the home algebra and the subscription flag, to
 * wireHomeScreen, which sends loaded sections back through renderHome into the adapter.
 * AutoDispose disposes that subscription at the lifecycle event that matches resume, so every
 * resume starts a fresh wiring. The adapter is the state these steps share, so it must be assigned
 * before renderHome runs.
 */
package media.luminary.phone.luminary.screens.home

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import media.luminary.ConnectivityData
import media.luminary.Dispatchers
import media.luminary.effectMap
import media.luminary.app
import media.luminary.isPlayable
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.playerConnection
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamBucketItemMediaSize
import media.luminary.client.analytics.setParamBucketTitle
import media.luminary.client.analytics.setParamBucketUuid
import media.luminary.client.analytics.setParamContentDisplayImageUrl
import media.luminary.client.analytics.setParamContentDisplayTitle
import media.luminary.client.analytics.setParamContentPosition
import media.luminary.client.analytics.setParamContentUuid
import media.luminary.client.analytics.setParamEpisodeExclusive
import media.luminary.client.analytics.setParamPlayReason
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamShowExclusive
import media.luminary.client.analytics.setParamTrailerPlay
import media.luminary.home.HomeAlgebra
import media.luminary.home.HomeItem
import media.luminary.home.HomeScreen
import media.luminary.home.HomeSection
import media.luminary.home.SectionId
import media.luminary.home.homeAlgebra
import media.luminary.home.wireHomeScreen
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.screens.exhaustive
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.showCustomAlertFormatted
import media.luminary.phone.luminary.utils.showPremiumAlert

class HomeFragment : BaseOfflineBannerFragment() {

    /**
     * Assigned in onViewCreated and written by renderHome; the fragment lifecycle runs
     * onViewCreated before onResume, so the wiring never sees it unset.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<HomeSection>

    /**
     * Read from the application on every access; requireContext throws if the fragment is not
     * attached.
     */
    private val homeAlgebra: HomeAlgebra
        get() = requireContext().app.homeAlgebra

    /* Lifecycle events */

    override fun layoutResourceId() = R.layout.fragment_home
    override fun screenNameRes() = R.string.home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        // The cast assumes the application context is an Application; the player is shared with
        // the adapter so rows can reflect playback.
        val player = (this.context?.applicationContext as Application).playerConnection

        // Each callback is a reference to a private handler below, so a tap in any row ends up in
        // this fragment.
        adapter = homeSectionAdapter(
            context = context,
            player = player,
            itemSelected = ::onItemSelected,
            playSelected = ::onPlaySelected,
            miniPlayerSelected = ::onMiniPlayerSelected,
            becomePremiumSelected = ::onBecomePremiumSelected,
            categoriesSelected = ::onCategoriesSelected,
            itemPremiumClicked = ::itemPremiumClicked
        )

        requireView().apply {
            // Keeps up to 30 off-screen row views bound, so scrolling back does not rebind them.
            findViewById<RecyclerView>(R.id.homeRecyclerView).setItemViewCacheSize(30)
            findViewById<RecyclerView>(R.id.homeRecyclerView).adapter = adapter
        }

        // isInGracePeriod is nullable; only an explicit true shows the alert, and it is shown
        // again on every view creation while the flag holds.
        if (Preferences.userInfo.isInGracePeriod == true) {
            this.context?.showCustomAlertFormatted(titleRes = R.string.grace_period_title, messageRes = R.string.grace_period_message, buttonRes = R.string.done)
        }
    }

    override fun onResume() {
        super.onResume()

        // Built anew on each resume and captures this fragment's view, so it is valid only while
        // the view exists.
        val screen = object : HomeScreen {
            // Emits once at start through startWith, once for each pull-to-refresh, and once 8 s
            // after playback switches to a different mediaId. Example: playing A, pausing, then
            // playing A again emits nothing; starting B emits one refresh 8 s later. Each emission
            // also logs a refresh analytics event.
            override fun refresh(): Observable<Unit> {
                return requireView().findViewById<SwipeRefreshLayout>(R.id.homeSwipeRefresh)
                    .refreshes()
                    .mergeWith(
                        (context?.applicationContext as Application).playerConnection.playback
                            .filter { it is PlaybackState.Playing }
                            .distinctUntilChanged { playbackState -> playbackState.item.mediaId }
                            .map { Unit }
                            .delay(8, TimeUnit.SECONDS)
                    ).startWith(Unit).effectMap {
                        AnalyticsEventLogger()
                            .apply { setParamScreenName() }
                            .log(R.string.analytics_refresh)
                    }
            }


            // The skeleton and the refresh spinner are cleared before the items change, so the
            // first render and every later refresh both end the loading state; the differ compares
            // the new list with the previous one.
            override suspend fun renderHome(home: List<HomeSection>) {
                requireView().findViewById<LottieAnimationView>(R.id.homeSkeletonView).visibility =
                    View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.homeSwipeRefresh).isRefreshing =
                    false
                adapter.items = home
            }
        }

        // The subscription flag is read once here, with null counted as not subscribed, so a
        // change is picked up only on the next resume.
        val homeScreenWiring = wireHomeScreen(
            screen,
            requireContext().app.homeAlgebra,
            Dispatchers(),
            Preferences.userInfo.isSubscribed ?: false
        )

        // An UnknownHostException becomes a single Unit and the stream then completes, so no more
        // refreshes run until the next resume; any other error is passed on unchanged.
        homeScreenWiring
            // A missing network is not treated as an error of the home screen
            .onErrorResumeNext(Function<Throwable, ObservableSource<out Unit>> { e ->
                if (e is UnknownHostException) Observable.just(Unit) else Observable.error(e)
            })
            .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    private fun onMiniPlayerSelected() {
        (requireActivity() as MainActivity).expandMiniPlayer()
    }

    /**
     * Analytics are logged before routing. Wide and Featured sections route by item type, Trailer
     * opens the trailer viewer with the whole section, and BecomePremium and AllCategories do
     * nothing here because their taps come through their own callbacks. Reading .exhaustive makes
     * the when an expression, so every HomeSection subtype has to be handled.
     */
    private fun onItemSelected(item: HomeItem, section : HomeSection) {
        sendItemSelectionAnalytics(section, item)
        when (section) {
            is HomeSection.Episode -> navigateToEpisodeDetails(item.uuid)
            is HomeSection.Wide -> when (item) {
                is HomeItem.Episode -> navigateToEpisodeDetails(item.uuid)
                is HomeItem.Podcast -> navigateToPodcastDetails(item.uuid, item.isPremium)
            }
            is HomeSection.Podcast, is HomeSection.ContinueListening ->
                navigateToPodcastDetails(item.uuid, item.isPremium)
            is HomeSection.Trailer -> trailerSelected(item, section.items)
            HomeSection.BecomePremium -> Unit
            HomeSection.AllCategories -> Unit
            is HomeSection.Featured -> when (item) {
                is HomeItem.Episode -> navigateToEpisodeDetails(item.uuid)
                is HomeItem.Podcast -> navigateToPodcastDetails(item.uuid, item.isPremium)
            }
        }.exhaustive
    }

    /**
     * isExclusiveShow receives the item's isPremium flag from every caller.
     */
    private fun navigateToPodcastDetails(showUuid: String,isExclusiveShow: Boolean) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionHomeFragmentToPodcastDetailsFragment(showUuid,isExclusiveShow)
        )
    }

    /**
     * The home screen name is passed as the source of the episode dialog.
     */
    private fun navigateToEpisodeDetails(uuid: String) {
        findNavController().navigateSafe(
            HomeFragmentDirections.actionHomeFragmentToEpisodeDialogFragment(uuid,false,0,source = getString(R.string.home))
        )
    }

    /**
     * Episode items always play with the CONTINUE_LISTENING context. For Podcast items only the
     * first branch of status plays: it uses the resume episode's id, with CONTINUE_LISTENING when
     * the section id is continueListening and SHOW otherwise. The second branch does nothing.
     */
    private fun onPlaySelected(item: HomeItem, section: HomeSection) {
        when (item) {
            is HomeItem.Episode -> playOrShowUpsell(item.uuid, item.isPremium, PlaybackContext.CONTINUE_LISTENING)
            is HomeItem.Podcast -> item.status.fold(
                { resume -> playOrShowUpsell(resume.id, resume.isPremium, if (section.id == SectionId.continueListening) PlaybackContext.CONTINUE_LISTENING else PlaybackContext.SHOW) },
                { /* Noop */ }
            )
        }
    }

    /**
     * When isPlayable refuses the item, nothing plays; the premium alert's action opens the upsell
     * screen instead.
     */
    private fun playOrShowUpsell(uuid: String, isPremium: Boolean, playbackContext: PlaybackContext) {
        if (isPlayable(isPremium)) {
            (context?.applicationContext as Application).playerConnection
                .playEpisodeByUUID(uuid, playbackContext)
        } else {
            requireContext().showPremiumAlert() {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
            }
        }
    }

    /**
     * With the flag on, navigation happens only when SubscriptManagerNew is in SUCCESS, and in any
     * other state the tap does nothing. With the flag off, the first upsell screen opens.
     */
    private fun onBecomePremiumSelected() {
        if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
            if (SubscriptManagerNew.state == SubscriptManagerState.SUCCESS) {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragmentNew)
            }
        } else {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }

    private fun onCategoriesSelected() {
        findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToCategoriesFragment())
    }

    private fun itemPremiumClicked() {
        requireContext().showPremiumAlert() {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }

    /**
     * When offline, the fragment opens the offline screen and returns before touching the player,
     * so current playback keeps going.
     */
    private fun trailerSelected(item: HomeItem, homeTrailers: List<HomeItem>) {
        if (!ConnectivityData.status.connected) {
            findNavController().navigateSafe(HomeFragmentDirections.actionHomeFragmentToOfflineFragment())
            return
        }

        (context?.applicationContext as Application).playerConnection.run {
            // The stop reason is logged only if something was playing, but stop is called in
            // either case.
            if (isPlaying()) logStop(AnalyticsEventLogger.Companion.StopReason.TRAILER_SELECT)
            stop()
        }

        sendTrailerAnalytics(item)
        // Only Episode items supply trailer ids; the start index is the tapped item's position in
        // the full section list.
        val trailerIds = homeTrailers.filterIsInstance<HomeItem.Episode>().map { it.id }.toTypedArray()
        findNavController().navigateSafe(
            HomeFragmentDirections.actionHomeFragmentToTrailersDialogFragment(
                trailerIds,
                homeTrailers.indexOf(item),
                isFromHomeScreen = true
            )
        )
    }

    /**Sending analytics events for a selected home item */
    private fun sendItemSelectionAnalytics(section: HomeSection, item: HomeItem) {
        AnalyticsEventLogger()
            .apply {
                setParamBucketUuid(section.id)
                setParamBucketTitle(section.title)
                setParamContentUuid(item.uuid)
                setParamContentDisplayTitle(item.title)
                // List.indexOf gives the first equal item, or -1 if the item is not in the
                // section.
                setParamContentPosition(section.items.indexOf(item))
                setParamContentDisplayImageUrl(item.imageUrl)
                setParamEpisodeExclusive(item.isPremium)
                // BecomePremium and AllCategories have no media item type, so they report null.
                setParamBucketItemMediaSize(
                    when (section) {
                        is HomeSection.Episode -> AnalyticsEventLogger.Companion.BucketMediaItemType.TWO_STACK.type
                        is HomeSection.Podcast -> AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type
                        is HomeSection.Trailer -> AnalyticsEventLogger.Companion.BucketMediaItemType.TRAILER.type
                        is HomeSection.Wide -> AnalyticsEventLogger.Companion.BucketMediaItemType.WIDE.type
                        is HomeSection.ContinueListening -> AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type
                        is HomeSection.Featured -> AnalyticsEventLogger.Companion.BucketMediaItemType.FEATURED.type
                        HomeSection.BecomePremium -> null
                        HomeSection.AllCategories -> null
                    }
                )
                // The screen name is passed explicitly here, whereas the refresh event calls
                // setParamScreenName with no argument.
                setParamScreenName(getString(R.string.home))
                setParamShowExclusive(item.isPremium)
            }
            .log(R.string.analytics_content_select)
    }

    /**Sending Analytics Event*/
    private fun sendTrailerAnalytics(item: HomeItem) {
        // Logged after playback has stopped and before the trailer viewer opens, with the home
        // screen selection as the play reason.
        AnalyticsEventLogger()
            .apply {
                setParamTrailerPlay(item.uuid)
                setParamPlayReason(AnalyticsEventLogger.Companion.TrailerPlayReason.HOMESCREEN_SELECT.reason)
            }
            .log(R.string.analytics_trailer_play)
    }
}
