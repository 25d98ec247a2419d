/*
 * Shows podcasts from a search in a three-column grid and logs analytics as the user scrolls and
 * picks one. When the view is created, it sets up back navigation and the toolbar title, builds
 * the grid, and observes the view model's paged podcast list. It then asks the view model to load
 * the results passed in the navigation arguments. Each list the view model delivers goes to the
 * adapter, and a tap on a podcast comes back through a callback that logs a selection and opens
 * that podcast's details. A content-viewed event, built from the visible grid range, fires when
 * scrolling stops and when the child fragment resumes or pauses.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketMediaItemType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketType
import media.luminary.client.analytics.setParamBeaconId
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
import media.luminary.client.analytics.setParamShowExclusive
import media.luminary.client.model.Podcast
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.PodcastWithPopularityAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration

class SearchPodcastsFragment : BaseOfflineFullScreenFragment() {

    /**
     * Scoped to this fragment and created on first access, so it is not requested before the
     * fragment is attached.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    private val searchPodcastsFragmentArgs: SearchPodcastsFragmentArgs by navArgs()

    /**
     * Built once and handed podcastSelected as its tap callback, so each tapped item reports its
     * podcast and adapter position there.
     */
    private val podcastsAdapter: PodcastWithPopularityAdapter by lazy {
        PodcastWithPopularityAdapter(::podcastSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so the lazily built view model
        // and adapter are reused rather than rebuilt with the new view.
        retainInstance = true
    }

    override fun layoutResourceId(): Int {
        return R.layout.fragment_generic_list
    }

    override fun screenNameRes(): Int = R.string.search_podcasts_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBack()

        // The safe call skips setting the title when the layout has no toolbar view.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = context?.getString(R.string.all_podcasts)

        setupRecyclerView()
        loadData()
    }

    private fun setupRecyclerView() {
        // Without a context the grid gets no adapter, layout manager or scroll listener, so loaded
        // lists are never shown and scroll events are never logged.
        val context = context ?: return

        val podcastDecoration = MarginItemDecoration(marginRes = R.dimen.spacing_x_small)

        view!!.findViewById<RecyclerView>(R.id.dataRecyclerView).run {
            adapter = podcastsAdapter
        }

        view!!.findViewById<RecyclerView>(R.id.dataRecyclerView).run {
            // Three columns; logContentViewed reads visible positions only from a
            // GridLayoutManager and logs nothing for any other layout manager.
            layoutManager = GridLayoutManager(context, 3)
        }

        view!!.findViewById<RecyclerView>(R.id.dataRecyclerView).run {
            addItemDecoration(podcastDecoration)
        }

        view!!.findViewById<RecyclerView>(R.id.dataRecyclerView).run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Logging waits until the list has come to rest, so a fling produces one event
                    // rather than one per intermediate state.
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

    /**
     * Takes the first and last visible grid positions and bounds each with indexInBounds, using
     * the adapter list's last index as the limit (0 when there is no list yet). The logged scroll
     * depth is the bounded last position, and the items seen are the uuids whose indexes fall in
     * the inclusive range between the two. For example, bounded positions 6 and 14 report scroll
     * depth 14 and the nine uuids at indexes 6 through 14. Must only run while the fragment has a
     * view, because view!! throws otherwise.
     */
    private fun logContentViewed() {
        val layoutManager = view!!.findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager
        if (layoutManager is GridLayoutManager) {
            val firstVisibleRecyclerPosition = layoutManager.findFirstVisibleItemPosition()
                .indexInBounds(maxLimit = podcastsAdapter.currentList?.lastIndex ?: 0)
            val lastVisibleRecyclerPosition = layoutManager.findLastVisibleItemPosition()
                .indexInBounds(maxLimit = podcastsAdapter.currentList?.lastIndex ?: 0)

            AnalyticsEventLogger().apply {
                setParamBucketItemScrollDepth(lastVisibleRecyclerPosition)
                setParamBucketMediaSize(BucketMediaItemType.THUMBNAIL.type)
                setParamBucketPosition(0)
                setParamBucketTitle(getString(R.string.all_podcasts))
                setParamBucketType(BucketType.PODCASTS.type)
                setParamBucketUuid()
                // Passes null when the adapter has no list yet; otherwise the list keeps its
                // order.
                setParamContentItemsSeen(
                    podcastsAdapter.currentList?.filterIndexed { index, _ -> index in firstVisibleRecyclerPosition..lastVisibleRecyclerPosition }
                        ?.map { podcast -> podcast.uuid }
                )
                setParamContentType(getString(R.string.podcast))
                setParamPageUuid()
                setParamScreenName()
                log(R.string.analytics_content_viewed)
            }
        }
    }

    private fun loadData() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, and
        // onViewCreated registers a fresh one with the new view.
        searchViewModel.podcastsLiveData.observe(viewLifecycleOwner, Observer(::podcastsLoaded))

        // No load is requested when the arguments carry no search results.
        searchPodcastsFragmentArgs.searchPodcasts?.let { searchPodcastResults ->
            searchViewModel.loadUserPodcasts(searchPodcastsFragmentArgs.searchQuery, searchPodcastResults)
        }
    }

    private fun podcastsLoaded(podcastList: PagedList<Podcast>) {
        podcastsAdapter.submitList(podcastList)
    }

    /**
     * Receives the tapped podcast and its adapter position, logs a content-select event, and then
     * navigates to that podcast's details. The beacon id comes from the view model's map keyed by
     * podcast uuid, and is null when the uuid has no entry.
     */
    internal fun podcastSelected(podcast: Podcast, position: Int) {
        val beaconId = searchViewModel.beaconMapPodcasts[podcast.uuid]

        AnalyticsEventLogger().apply {
            setParamBucketTitle(getString(R.string.shows))
            setParamBucketType(BucketType.PODCASTS.type)
            setParamBucketUuid()
            setParamBundleUuid()
            setParamBeaconId(searchViewModel.beaconMapPodcasts[podcast.uuid])
            setParamContentPosition(position)
            setParamContentDisplayTitle(podcast.title)
            setParamContentUuid(podcast.uuid)
            setParamContentType(getString(R.string.podcast))
            setParamBeaconId(beaconId)
            setParamContentDisplayImageUrl(podcast.displayImageUrl)
            setParamEpisodeExclusive()
            setParamBucketItemMediaSize(BucketMediaItemType.THUMBNAIL.type)
            setParamScreenName()
            setParamShowExclusive(podcast.isExclusive)
            log(R.string.analytics_content_select)
        }

        val action =
            SearchPodcastsFragmentDirections.actionSearchPodcastsFragmentToPodcastDetailsFragment(
                podcastUuid = podcast.uuid,
                isExclusive = podcast.isExclusive == true
            )
        findNavController().navigateSafe(action)
    }
}
