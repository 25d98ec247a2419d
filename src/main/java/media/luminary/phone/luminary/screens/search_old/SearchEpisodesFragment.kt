/*
 * Shows a growing list of episodes that match a search query passed in the navigation arguments,
 * and logs analytics about what the user sees and taps. In onViewCreated the adapter is built
 * first, then the RecyclerView is set up, and then wireSearchScreen is given a SearchScreen that
 * appends each result page to the adapter and reports load-more signals from the list. That stream
 * is tied to the view lifecycle, while bookmark and played-state writes are tied to the fragment
 * lifecycle. Scroll-idle, resume and pause all report the visible range through logContentViewed,
 * and row callbacks handle selection, premium prompts, bookmarking and marking as played.
 */
package media.luminary.phone.luminary.screens.search_old

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamBucketItemMediaSize
import media.luminary.client.analytics.setParamBucketItemScrollDepth
import media.luminary.client.analytics.setParamBucketMediaSize
import media.luminary.client.analytics.setParamBucketPosition
import media.luminary.client.analytics.setParamBucketTitle
import media.luminary.client.analytics.setParamBucketType
import media.luminary.client.analytics.setParamBucketUuid
import media.luminary.client.analytics.setParamBundleUuid
import media.luminary.client.analytics.setParamContentDisplayImageUrl
import media.luminary.client.analytics.setParamContentDisplayTitle
import media.luminary.client.analytics.setParamContentItemsSeen
import media.luminary.client.analytics.setParamContentPosition
import media.luminary.client.analytics.setParamContentType
import media.luminary.client.analytics.setParamContentUuid
import media.luminary.client.analytics.setParamEpisodeExclusive
import media.luminary.client.analytics.setParamPageUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.search.SearchAlgebra
import media.luminary.search.SearchScreen
import media.luminary.search.searchAlgebra
import media.luminary.search.wireSearchScreen
import javax.inject.Inject
import timber.log.Timber

class SearchEpisodesFragment : BaseOfflineFullScreenFragment() {

    /**
     * Replaced with a new, empty adapter on every onViewCreated, so a recreated view starts from
     * an empty list and a fresh search subscription.
     */
    private lateinit var episodesAdapter: AsyncListDifferDelegationAdapter<MediaItem>

    @Inject
    lateinit var lastPositionHeardDataRepository: LastPositionHeardDataRepository

    @Inject
    lateinit var bookmarkDataRepository: BookmarkDataRepository

    @Inject
    lateinit var mediaControllerHelper: MediaControllerHelper

    @Inject
    lateinit var features: IFeatures

    override fun layoutResourceId(): Int = R.layout.fragment_generic_list

    /**
     * Supplies searchQuery, which is read once when the search stream is wired.
     */
    private val searchEpisodesFragmentArgs: SearchEpisodesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance across configuration changes; the view, adapter and search
        // stream are still rebuilt with each new view.
        retainInstance = true
    }

    /**
     * Looked up from the Application on every access, so it needs an attached context;
     * requireContext throws otherwise.
     */
    private val searchAlgebra: SearchAlgebra
        get() = (requireContext().applicationContext as Application).searchAlgebra

    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).mediaStore

    override fun screenNameRes(): Int = R.string.search_episodes_screen

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()
        requireView().findViewById<Toolbar>(R.id.includeToolbar)?.title = context?.getString(R.string.all_episodes)

        // Must be assigned before setupRecyclerView and wireSearchScreen, because both read
        // episodesAdapter.
        episodesAdapter = searchEpisodesAdapter(
                this::itemPremiumClicked,
                this::episodeSelected,
                this::onEpisodeMarkedAsPlayed,
                this::onEpisodeBookmarked,
                lastPositionHeardDataRepository,
                features
        )
        setupRecyclerView()

        wireSearchScreen(
                query = searchEpisodesFragmentArgs.searchQuery,
                screen = object: SearchScreen {
                    override suspend fun renderEpisodes(result: List<MediaItem>) {
                        // Concatenation builds a new list, so the AsyncListDiffer gets a fresh
                        // instance to diff; with 20 items shown and a 20-item page, the list
                        // becomes 40.
                        episodesAdapter.items = episodesAdapter.items + result
                    }

                    // The RecyclerView is looked up on each call, and its load-more events drive
                    // the requests for further pages.
                    override fun loadMore(): Observable<Int> = requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).attachOnLoadMoreListener()
                },
                algebra = searchAlgebra,
                dispatchers = Dispatchers()
        )
                .doOnError { Timber.e(it, "Episode search stream failed") }
                .onErrorReturn {}
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe()
    }

    private fun setupRecyclerView() {

        val context = context
        // With no context, none of the list setup happens, and the list has no adapter or layout
        // manager.
        if (context != null) {
            val recyclerItemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            recyclerItemDecorator.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider)!!)

            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).adapter = episodesAdapter
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addItemDecoration(recyclerItemDecorator)
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logging only when scrolling settles gives one event per scroll gesture
                    // rather than one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        logContentViewed()
                    }
                }
            })
        }
    }

    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    private fun logContentViewed() {
        // requireView throws when there is no view; a missing list or a non-linear layout manager
        // skips logging.
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val logger = AnalyticsEventLogger()
            // Visible positions can be RecyclerView.NO_POSITION (-1) on an empty list, so both
            // ends go through indexInBounds with the adapter's last index before use.
            val startIndex = layoutManager.findFirstVisibleItemPosition().indexInBounds(episodesAdapter.items.lastIndex)
            val endIndex = layoutManager.findLastVisibleItemPosition().indexInBounds(episodesAdapter.items.lastIndex)

            // Scroll depth is the index of the last visible item.
            logger.setParamBucketItemScrollDepth(endIndex)
            logger.setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
            logger.setParamBucketPosition(0)
            logger.setParamBucketTitle(getString(R.string.all_episodes))
            logger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
            logger.setParamBucketUuid()


            // Keeps items whose index lies in the visible range; with startIndex 3 and endIndex 7
            // this reports five uuids, and if endIndex is below startIndex the range is empty and
            // so is the list.
            val uuids = episodesAdapter.items
                    .filterIndexed { index, _ ->
                        (startIndex..endIndex).contains(index)
                    }
                    .map { it.uuid }

            logger.setParamContentItemsSeen(uuids)
            logger.setParamContentType(getString(R.string.episode))

            logger.setParamPageUuid()
            logger.setParamScreenName()
            logger.log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_content_viewed)
        }
    }

    /**
     * Logs a content-select event for the tapped row, then opens the episode dialog.
     */
    private fun episodeSelected(episode: MediaItem, position: Int) {
        val logger = AnalyticsEventLogger()
        logger.setParamBucketTitle(getString(R.string.episode))
        logger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
        logger.setParamBucketUuid()
        logger.setParamBundleUuid()
        logger.setParamContentPosition(position)

        logger.setParamContentDisplayTitle(episode.title)

        logger.setParamContentUuid(episode.uuid)

        logger.setParamContentType(getString(R.string.episode))
        logger.setParamContentDisplayImageUrl(episode.imageUrl)
        logger.setParamEpisodeExclusive()
        logger.setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
        logger.setParamScreenName()
        logger.setParamEpisodeExclusive(episode.isPremium)
        logger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_select)
        // The dialog receives the episode uuid, false, the row position and this screen's name
        // string.
        findNavController().navigateSafe(SearchEpisodesFragmentDirections.actionSearchEpisodesFragmentToEpisodeDialogFragment(episode.uuid, false, position, getString(R.string.search_episodes_screen)))

    }

    /**
     * The alert's callback picks the destination: with SUBSCRIPTION_FLOW on it opens the upsell
     * dialog; otherwise it opens the upsell fragment only when SubscriptionManager has reached
     * SUCCESS, and does nothing in any other state.
     */
    private fun itemPremiumClicked() {
        requireContext().showPremiumAlert {
            if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
                findNavController().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
            } else {
                if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
                    findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
                }
            }
        }
    }

    /**
     * The call is chosen from the item's current isBookmarked flag; this method does not change
     * the shown item.
     */
    private fun onEpisodeBookmarked(mediaItem: MediaItem) {
        if (mediaItem.isBookmarked) {
            bookmarkDataRepository.removeEpisodeBookmarkApi(mediaItem.uuid)
        } else {
            bookmarkDataRepository.setEpisodeBookmarkApi(mediaItem.uuid)
        }
                .onErrorComplete()
                .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
    }

    private fun onEpisodeMarkedAsPlayed(mediaItem: MediaItem) {
        // Passing the duration as the elapsed time records the episode as heard to the end.
        lastPositionHeardDataRepository.updateLastPositionHeardForEpisode(
                episodeUuid = mediaItem.uuid,
                elapsed = mediaItem.duration,
                duration = mediaItem.duration
        )
                .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()

        // If the marked episode is the one playing, playback moves on to the next item.
        if (mediaControllerHelper.isPlaying(mediaItem)) {
            mediaControllerHelper.playNext()
        }
    }
}
