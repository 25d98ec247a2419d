package media.luminary.phone.luminary.screens.search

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
import arrow.fx.IO
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.getMediaStore
import media.luminary.getUuid
import media.luminary.audioplayer.getPlayerConnection
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamBucketItemScrollDepth
import media.luminary.client.analytics.setParamBucketMediaSize
import media.luminary.client.analytics.setParamBucketPosition
import media.luminary.client.analytics.setParamBucketTitle
import media.luminary.client.analytics.setParamBucketType
import media.luminary.client.analytics.setParamBucketUuid
import media.luminary.client.analytics.setParamContentItemsSeen
import media.luminary.client.analytics.setParamContentType
import media.luminary.client.analytics.setParamPageUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.phone.luminary.AppPredef
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.search.SearchAlgebra
import media.luminary.search.SearchScreen
import media.luminary.search.getSearchAlgebra
import media.luminary.search.wireSearchScreen

class SearchEpisodesFragment : BaseOfflineFullScreenFragment() {

    private val searchEpisodesFragmentArgs: SearchEpisodesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the lazy adapter and the items it
        // has already loaded survive view recreation.
        retainInstance = true
    }

    /**
     * Created once per fragment instance on first use, so it outlives any single view.
     */
    private val episodesAdapter: AsyncListDifferDelegationAdapter<MediaItem> by lazy {
        searchEpisodesAdapter(
            onPremiumClicked = this::itemPremiumClicked,
            onSelected = this::episodeSelected,
            onMarkedAsPlayed = this::onEpisodeMarkedAsPlayed,
            onBookmarked = this::onEpisodeBookmarked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBack()
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = context?.getString(R.string.all_episodes)
        setupRecyclerView()
        // Errors end the stream quietly as Unit instead of reaching subscribe without an error
        // handler. The subscription is tied to this fragment's lifecycle.
        wireSearchScreen(
            query = searchEpisodesFragmentArgs.searchQuery,
            screen = object : SearchScreen {
                override suspend fun renderEpisodes(result: List<MediaItem>) {
                    // Builds a new list of the existing items plus the new page, so each page is
                    // appended and the differ gets a fresh list reference to diff against.
                    episodesAdapter.setItems(episodesAdapter.items + result)
                }

                // Each emission from the list's load-more listener asks the search for the next
                // page.
                override fun loadMore(): Observable<Int> = requireView()
                    .findViewById<RecyclerView>(R.id.dataRecyclerView)
                    .attachOnLoadMoreListener()
            },
            algebra = searchAlgebra,
            dispatchers = Dispatchers()
        )
            .onErrorReturn { }
            .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(this))).subscribe()
    }

    /**
     * Looked up again on every access and needs an attached fragment, since requireContext throws
     * otherwise.
     */
    private val searchAlgebra: SearchAlgebra
        get() = (requireContext().applicationContext as Application).getSearchAlgebra()

    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).getMediaStore()

    private fun setupRecyclerView() {
        // Without a context the list is left with no adapter or layout manager.
        val context = this.context ?: return
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider)!!)
        }
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).adapter = episodesAdapter
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Logs only when scrolling settles, so each resting viewport is reported once
                // rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })
    }

    /**
     * Resume and pause both log, so the viewport is recorded when the screen is shown and when it
     * is left.
     */
    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    private fun logContentViewed() {
        (requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager as? LinearLayoutManager)?.also {
            // Visible positions are passed with lastIndex, which is -1 when the list is empty.
            val firstPosition  = indexInBounds(it.findFirstVisibleItemPosition(), episodesAdapter.items.lastIndex)
            val lastPosition  = indexInBounds(it.findLastVisibleItemPosition(), episodesAdapter.items.lastIndex)
            // Items seen are the inclusive range first..last: with first 3 and last 7, five ids
            // are sent and the scroll depth is 7.
            AnalyticsEventLogger()
                .setParamBucketItemScrollDepth(lastPosition)
                .setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
                .setParamBucketPosition(0)
                .setParamBucketTitle(getString(R.string.all_episodes))
                .setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
                .setParamBucketUuid()
                .setParamContentItemsSeen(episodesAdapter.items.filterIndexed { index, mediaItem ->
                    firstPosition <= index && lastPosition >= index
                }.map { mediaItem ->
                    mediaItem.getUuid()
                })
                .setParamContentType(getString(R.string.episode))
                .setParamPageUuid()
                .setParamScreenName()
                .log(R.string.analytics_content_viewed)
        }
    }

    override fun screenNameRes(): Int = R.string.search_episodes_screen

    internal fun episodeSelected(episode: MediaItem, position: Int) {
        AppPredef.navigateSafe(
            findNavController(),
            SearchEpisodesFragmentDirections.actionSearchEpisodesFragmentToEpisodeDialogFragment(
                episode.getUuid(), false, position, getString(R.string.search_episodes_screen)
            )
        )
    }

    internal fun itemPremiumClicked() {
        val context = requireContext()
        context.showPremiumAlert {
            AppPredef.navigateSafe(findNavController(), R.id.action_global_to_premiumUpsellFragment)
        }
    }

    internal fun onEpisodeBookmarked(mediaItem: MediaItem) {
        // Fire-and-forget on the IO context; the empty callback drops both the result and any
        // error.
        IO(App.dispatchers().ioContext) {
            mediaStore.toggleIsBookmarked(mediaItem)
        }.unsafeRunAsync { }
    }

    internal fun onEpisodeMarkedAsPlayed(mediaItem: MediaItem) {
        // The played flag is written asynchronously, so the skip below can run before that write
        // finishes.
        IO(App.dispatchers().ioContext) {
            mediaStore.setIsPlayed(mediaItem, mediaItem.duration, true)
        }.unsafeRunAsync { }
        if ((context?.applicationContext as Application).getPlayerConnection().isPlaying(mediaItem)) {
            (context?.applicationContext as Application).getPlayerConnection().playNext()
        }
    }

    override fun layoutResourceId(): Int = R.layout.fragment_generic_list
}
