/*
 * Shows the user's podcasts as a three-column grid and their episodes as a vertical list, with a
 * ViewSwitcher choosing between them by ViewingType ordinal. onViewCreated sets up adapters,
 * layout managers, decorators, scroll listeners and the initial LOADING state. onResume then wires
 * two screens, podcasts and episodes, to myPodcastsAlgebra; both share one swipe-to-refresh
 * stream, and their render callbacks fill the adapters and set the shared StateView. Taps on
 * podcasts or episodes log analytics and then navigate, or go to the offline destination when not
 * connected. When a list stops scrolling, the ids of its visible items are logged.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.ViewSwitcher
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arrow.fx.IO
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import media.luminary.ConnectivityData
import media.luminary.Dispatchers
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.PodcastItem
import media.luminary.audioplayer.playerConnection
import media.luminary.client.analytics.*
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.myshows.mypodcasts.MyPodcastEpisodeScreen
import media.luminary.myshows.mypodcasts.MyPodcastsScreen
import media.luminary.myshows.mypodcasts.PaginatedEpisodes
import media.luminary.myshows.mypodcasts.PaginatedPodcasts
import media.luminary.myshows.mypodcasts.myPodcastsAlgebra
import media.luminary.myshows.mypodcasts.wireMyPodcastEpisodesScreen
import media.luminary.myshows.mypodcasts.wireMyPodcastsScreen
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.phone.luminary.views.LineDividerItemDecorator
import media.luminary.phone.luminary.views.MyShowsItemDecorator
import media.luminary.phone.luminary.views.StateView

class MyPodcastsFragment : BaseOfflineBannerFragment() {

    companion object {
        /**
         * The ordinal is used directly as the ViewSwitcher child index, so GRID selects child 0
         * and LIST selects child 1; reordering these constants swaps which child is shown.
         */
        enum class ViewingType { GRID, LIST }
    }

    override fun layoutResourceId(): Int = R.layout.fragment_my_shows_list

    override fun screenNameRes(): Int = R.string.my_shows

    /**
     * Bookmark toggles from the episode adapter are pushed here and handed to the episodes screen
     * as bookmarkChanged(). Being a PublishSubject, it delivers only toggles made while that
     * wiring is subscribed.
     */
    private val bookmarkChangedSubject = PublishSubject.create<MediaItem>()

    /**
     * A plain field starting at GRID; it is not written to the saved-state Bundle, so it holds
     * only for the life of this fragment instance.
     */
    private var viewingType = ViewingType.GRID

    /**
     * Tapping the grid's header switches to LIST, and the episodes header below switches back to
     * GRID, so each view's header is the toggle to the other.
     */
    private val myPodcastsAdapter = myPodcastAdapter(
        onPodcastSelected = this::onPodcastSelected,
        headerAdapter = headerPodcastAdapter { changeViewingType(ViewingType.LIST) }
    )

    private val myPodcastEpisodesAdapter = myPodcastEpisodesAdapter(
        onEpisodeSelected = this::onItemSelected,
        bookmarkChanged = bookmarkChangedSubject::onNext,
        markedAsPlayedListener = this::onMarkedAsPlayed,
        premiumClickedListener = this::itemPremiumClicked,
        headerEpisodesAdapter = headerEpisodeAdapter { changeViewingType(ViewingType.GRID) }
    )

    /**
     * Logs content-viewed analytics once the episode list comes to rest, rather than on every
     * scroll frame.
     */
    private inner class EpisodeScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                logContentEpisodeViewed()
            }
        }
    }

    /**
     * Same as the episode listener, but for the podcast grid.
     */
    private inner class PodcastScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                logPodcastsContentViewed()
            }
        }
    }

    private val episodeListListener = EpisodeScrollListener()
    private val podcastGridListener = PodcastScrollListener()

    /**
     * Looked up from the Application on every access; requireContext throws if the fragment is not
     * attached.
     */
    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).mediaStore
    private val myPodcastsAlgebra
        get() = (requireContext().applicationContext as Application).myPodcastsAlgebra

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    /**
     * Wiring lives in onResume, and AndroidLifecycleScopeProvider.from(this) disposes these
     * subscriptions at the matching ON_PAUSE, so each resume builds fresh subscriptions and the
     * screens are live only while resumed.
     */
    override fun onResume() {
        super.onResume()

        setupStateViewButtonClicks()

        // page presented
        val swipeToRetries = swipeToRefresh().share()
        wireMyPodcastsScreen(
            screen = object : MyPodcastsScreen {
                override fun refresh() = swipeToRetries

                // Each call attaches a new load-more listener to the podcast grid.
                override fun loadMore() =
                    requireView().findViewById<RecyclerView>(R.id.showsRecyclerView).attachOnLoadMoreListener()

                override suspend fun renderPodcasts(result: PaginatedPodcasts) = myPodcastsLoaded(
                    result.items,
                    result.totalItems
                )
            },
            interpreter = myPodcastsAlgebra,
            dispatchers = Dispatchers()
        ).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()

        wireMyPodcastEpisodesScreen(
            screen = object : MyPodcastEpisodeScreen {
                override fun refresh() = swipeToRetries

                override fun bookmarkChanged(): Observable<MediaItem> = bookmarkChangedSubject

                // Same as the podcast loadMore, but on the episode list.
                override fun loadMore() = requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView)
                    .attachOnLoadMoreListener()

                override suspend fun renderEpisodes(result: PaginatedEpisodes) = myPodcastsEpisodesLoaded(
                    result.items,
                    result.totalItems
                )
            },
            interpreter = myPodcastsAlgebra,
            mediaStore = mediaStore,
            dispatchers = Dispatchers()
        ).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()
    }

    /**
     * The StateView starts at LOADING and stays there until one of the render callbacks sets EMPTY
     * or CONTENT.
     */
    private fun setupViews() {
        requireView().findViewById<StateView>(R.id.showsStateView).setState(StateView.State.LOADING)

        setupRecyclerViews()
        setupViewingType(viewingType)
    }

    /**
     * A click on the StateView's button logs a button-click event naming home as the link, then
     * pops the navigation stack to its root.
     */
    private fun setupStateViewButtonClicks() {
        requireView().findViewById<StateView>(R.id.showsStateView)
            .buttonClicks()
            .effectMap {
                AnalyticsEventLogger().apply {
                    setParamButton(it)
                    setParamButtonLink(R.string.home)
                    log(R.string.analytics_button_click)
                }
                popToRoot()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    private fun setupRecyclerViews() {
        requireView().findViewById<RecyclerView>(R.id.showsRecyclerView).adapter = myPodcastsAdapter
        // Three columns; the span lookup gives position 0 (the header) all 3 spans, so with a
        // header and four podcasts, items 1–3 fill the second row and item 4 starts the third.
        requireView().findViewById<RecyclerView>(R.id.showsRecyclerView).layoutManager = GridLayoutManager(requireContext(), 3).apply {
            // the header spans the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) 3 else 1
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView).adapter = myPodcastEpisodesAdapter
        requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView).layoutManager = object :
            LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations() = false
        }

        // The listeners are fields, so the same instance is added to whichever RecyclerView the
        // current view holds.
        requireView().findViewById<RecyclerView>(R.id.showsRecyclerView).addOnScrollListener(podcastGridListener)
        requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView).addOnScrollListener(episodeListListener)

        requireView().findViewById<RecyclerView>(R.id.showsRecyclerView)
            .addItemDecoration(MyShowsItemDecorator(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView).addItemDecoration(
            LineDividerItemDecorator(
                requireContext()
            )
        )
    }

    private fun setupViewingType(viewingType: ViewingType) {
        requireView().findViewById<ViewSwitcher>(R.id.showsListSwitcher).displayedChild = viewingType.ordinal
    }

    /**
     * Does nothing when the requested type is already shown, so repeated header taps don't touch
     * the switcher.
     */
    private fun changeViewingType(viewingType: ViewingType) {
        if (this.viewingType != viewingType) {
            this.viewingType = viewingType
            setupViewingType(viewingType)
        }
    }

    /**
     * Each refresh gesture logs a refresh event with the screen name before it is passed
     * downstream.
     */
    private fun swipeToRefresh() =
        requireView().findViewById<SwipeRefreshLayout>(R.id.showsSwipeRefreshLayout)
            .refreshes()
            .effectTap {
                AnalyticsEventLogger().apply {
                    setParamScreenName()
                    log(R.string.analytics_refresh)
                }
            }

    /**
     * Stops the refresh spinner first. A total of 0 shows EMPTY and leaves the adapter's earlier
     * items in place. Otherwise the header goes at index 0 ahead of the items, e.g. 2 loaded of 5
     * total gives 3 entries: header(5, GRID), podcast, podcast.
     */
    private fun myPodcastsLoaded(items: List<PodcastItem>, totalItems: Int) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.showsSwipeRefreshLayout).isRefreshing = false

        // Both loaded callbacks set the same StateView, so whichever arrives last decides it;
        // podcasts with total 0 arriving after 4 episodes shows EMPTY.
        if (totalItems == 0) {
            requireView().findViewById<StateView>(R.id.showsStateView).setState(StateView.State.EMPTY)
        } else {
            requireView().findViewById<StateView>(R.id.showsStateView).setState(StateView.State.CONTENT)

            myPodcastsAdapter.setItems(
                listOf(MyPodcast.HeaderMyShows(totalItems, ViewingType.GRID)) +
                        items.map { MyPodcast.ItemPodcast(it, totalItems) }
            )
        }
    }

    /**
     * Mirrors myPodcastsLoaded for the episode list: the header is built with LIST, and episode
     * entries carry no total.
     */
    private fun myPodcastsEpisodesLoaded(items: List<MediaItem>, totalItems: Int) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.showsSwipeRefreshLayout).isRefreshing = false

        if (totalItems == 0) {
            requireView().findViewById<StateView>(R.id.showsStateView).setState(StateView.State.EMPTY)
        } else {
            requireView().findViewById<StateView>(R.id.showsStateView).setState(StateView.State.CONTENT)

            myPodcastEpisodesAdapter.setItems(
                listOf(MyPodcast.HeaderMyShows(totalItems, ViewingType.LIST)) +
                        items.map { MyPodcast.ItemEpisode(it) }
            )
        }
    }

    /**
     * The select event is logged before the connectivity check, so taps made offline are logged
     * too.
     */
    private fun onItemSelected(mediaItem: MediaItem, position: Int) {
        //content.select
        logContentEpisodeSelect(mediaItem, position)
        if (ConnectivityData.status.connected) {
            // Passes the episode uuid, false, the tapped adapter position and the playlist title
            // string to the episode dialog.
            val navigatePlaylist =
                MyPodcastsFragmentDirections.actionMyPodcastsFragment2ToEpisodeDialogFragment3(
                    mediaItem.uuid,
                    false,
                    position,
                    getString(R.string.my_playlist)
                )
            findNavController().navigateSafe(navigatePlaylist)
        } else {
            findNavController().navigateSafe(MyPodcastsFragmentDirections.actionMyPodcastsFragment2ToOfflineFragment5())
        }
    }

    /**
     * Like onItemSelected: logs first, then goes to podcast details with the podcast id and
     * premium flag, or to the offline screen.
     */
    private fun onPodcastSelected(podcastItem: PodcastItem, position: Int) {
        //content.select
        logContentPodcastSelect(podcastItem, position)
        if (ConnectivityData.status.connected) {
            val navigateShow = MyPodcastsFragmentDirections.actionMyPodcastsFragment2ToPodcastDetailsFragment2(
                podcastItem.id,
                podcastItem.isPremium
            )
            findNavController().navigateSafe(navigateShow)
        } else {
            findNavController().navigateSafe(MyPodcastsFragmentDirections.actionMyPodcastsFragment2ToOfflineFragment5())
        }
    }

    /**
     * The store write runs asynchronously with an empty callback, so its result and any error are
     * not observed here. The row is refreshed straight away, possibly before the write completes.
     */
    private fun onMarkedAsPlayed(mediaItem: MediaItem, position: Int) {
        IO.effect { mediaStore.setIsPlayed(mediaItem, mediaItem.duration, true) }.unsafeRunAsync { }

        // refresh item
        myPodcastEpisodesAdapter.notifyItemChanged(position)

        // skip to next if this item is the one currently playing
        val app = (context?.applicationContext as Application)
        // Skips to the next item only if the episode just marked played is the one the player
        // reports as playing.
        if (app.playerConnection.isPlaying(mediaItem)) {
            app.playerConnection.playNext()
        }
    }

    /**
     * The lambda given to showPremiumAlert navigates to the global premium upsell destination.
     */
    private fun itemPremiumClicked() {
        requireContext().showPremiumAlert {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }

    /**
     * Builds a content-select event for an episode tap: the bucket is the latest-episodes bucket,
     * the episode-exclusive flag comes from mediaItem.isPremium, and the show-exclusive setter is
     * called with no argument.
     */
    private fun logContentEpisodeSelect(mediaItem: MediaItem, position: Int) {
        AnalyticsEventLogger().apply {
            setParamBucketTitle(getString(R.string.latest_episodes))
            setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
            setParamBucketUuid()
            setParamBundleUuid()
            setParamContentPosition(position)
            setParamContentDisplayTitle(mediaItem.title)
            setParamContentUuid(mediaItem.uuid)
            setParamContentType(getString(R.string.episode))
            setParamContentDisplayImageUrl(mediaItem.podcastImageUrl)
            setParamEpisodeExclusive(mediaItem.isPremium)
            setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
            setParamScreenName()
            setParamShowExclusive()
            log(R.string.analytics_content_select)
        }
    }

    /**
     * Counterpart of the episode event, with the flags reversed: the show-exclusive flag comes
     * from podcastItem.isPremium, the episode-exclusive setter takes no argument, and the media
     * size is THUMBNAIL.
     */
    private fun logContentPodcastSelect(podcastItem: PodcastItem, position: Int) {
        AnalyticsEventLogger().apply {
            setParamBucketTitle(getString(R.string.shows))
            setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PODCASTS.type)
            setParamBucketUuid()
            setParamBundleUuid()
            setParamContentPosition(position)
            setParamContentDisplayTitle(podcastItem.title)
            setParamContentUuid(podcastItem.id)
            setParamContentType(getString(R.string.podcast))
            setParamContentDisplayImageUrl(podcastItem.imageUrl)
            setParamEpisodeExclusive()
            setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
            setParamScreenName()
            setParamShowExclusive(podcastItem.isPremium)
            log(R.string.analytics_content_select)
        }
    }

    /**
     * The safe call and as? let the method skip logging when the episode list has no
     * LinearLayoutManager.
     */
    private fun logContentEpisodeViewed() {
        val layoutManager =
            requireView().findViewById<RecyclerView>(R.id.showsEpisodesRecyclerView)?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            // The visible positions go through indexInBounds with the adapter's last index as the
            // limit, or 0 when the adapter has no items.
            val firstVisible =
                layoutManager.findFirstVisibleItemPosition().indexInBounds(myPodcastEpisodesAdapter.items?.size?.minus(1) ?: 0)
            val lastVisible =
                layoutManager.findLastVisibleItemPosition().indexInBounds(myPodcastEpisodesAdapter.items?.size?.minus(1) ?: 0)

            AnalyticsEventLogger().apply {
                // Scroll depth is the raw last visible position, and it counts the header at
                // position 0.
                setParamBucketItemScrollDepth(lastVisible)
                setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
                setParamBucketPosition(0)
                setParamBucketTitle(getString(R.string.my_shows))
                setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
                setParamBucketUuid()
                setParamPageUuid()
                // Only episode entries within firstVisible..lastVisible are reported, so the
                // header is dropped: with positions 0..3 visible, the uuids at 1, 2 and 3 are
                // logged.
                setParamContentItemsSeen(
                    myPodcastEpisodesAdapter.items?.mapIndexedNotNull { index, myPodcast ->
                        if ((firstVisible..lastVisible).contains(index)) {
                            if (myPodcast is MyPodcast.ItemEpisode) {
                                myPodcast.mediaItem.uuid
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    })
                setParamContentType(getString(R.string.episode))
                setParamScreenName()
                log(R.string.analytics_content_viewed)
            }
        }
    }

    /**
     * Same flow as logContentEpisodeViewed for the podcast grid: GridLayoutManager, THUMBNAIL size
     * and PODCASTS bucket type.
     */
    private fun logPodcastsContentViewed() {
        val layoutManager =
            requireView().findViewById<RecyclerView>(R.id.showsRecyclerView)?.layoutManager as? GridLayoutManager
        if (layoutManager != null) {
            val firstVisible =
                layoutManager.findFirstVisibleItemPosition().indexInBounds(myPodcastsAdapter.items?.size?.minus(1) ?: 0)
            val lastVisible =
                layoutManager.findLastVisibleItemPosition().indexInBounds(myPodcastsAdapter.items?.size?.minus(1) ?: 0)

            AnalyticsEventLogger().apply {
                setParamBucketItemScrollDepth(lastVisible)
                setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
                setParamBucketPosition(0)
                setParamBucketTitle(getString(R.string.my_shows))
                setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PODCASTS.type)
                setParamBucketUuid()
                setParamPageUuid()
                // Only podcast entries within firstVisible..lastVisible are reported, and each is
                // logged by its podcast id; the header at index 0 is skipped.
                setParamContentItemsSeen(
                    myPodcastsAdapter.items?.mapIndexedNotNull { index, myPodcast ->
                        if ((firstVisible..lastVisible).contains(index)) {
                            if (myPodcast is MyPodcast.ItemPodcast) {
                                myPodcast.podcastItem.id
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    })
                setParamContentType(getString(R.string.podcast))
                setParamScreenName()
                log(R.string.analytics_content_viewed)
            }
        }
    }
}
