/*
 * Shows a three-column grid of podcasts for a search, paged in from SearchViewModel, and logs
 * analytics for what the user sees and taps. When the view is created, the toolbar and
 * RecyclerView are set up first, then the fragment observes the view model's podcast LiveData and
 * may ask it to load results; each PagedList that arrives goes to the adapter. A content-viewed
 * event fires whenever scrolling settles and on child pause or resume. A tap logs a select event,
 * then navigates to a show-details screen chosen by feature flag and exclusivity.
 */
package media.luminary.phone.luminary.screens.search_old

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.client.analytics.AnalyticsEventLogger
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
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.PodcastWithPopularityAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration

class SearchPodcastsFragment : BaseOfflineFullScreenFragment() {

    /**
     * Filled by injection in onAttach and read only when choosing the show-details destination.
     */
    @Inject
    lateinit var features: IFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the lazily built adapter and view
        // model are reused by the recreated view.
        retainInstance = true
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so features is set before any later lifecycle step
        // can read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The adapter reports each tap with the podcast and its adapter position.
     */
    private val podcastsAdapter: PodcastWithPopularityAdapter by lazy {
        PodcastWithPopularityAdapter(::podcastSelected)
    }

    private val searchPodcastsFragmentArgs: SearchPodcastsFragmentArgs by navArgs()

    private val searchViewModel: SearchViewModel by lazy {
        // Scoped to this fragment, so the loaded results and the beacon map live as long as the
        // fragment does.
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()
        // The toolbar is optional in the layout; without it the title is just not set.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let { it.title = context?.getString(R.string.all_podcasts) }
        setupRecyclerView()
        loadData()
    }

    private fun setupRecyclerView() {
        // If the fragment is detached there is no context for the grid layout, so setup is
        // skipped.
        val context = context ?: return
        val itemDecoration = MarginItemDecoration(marginRes = R.dimen.spacing_x_small)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).adapter = podcastsAdapter
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addItemDecoration(itemDecoration)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Logs once when a scroll comes to rest rather than on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    override fun onChildFragmentResume() {
        logContentViewed()
    }

    private fun logContentViewed() {
        // Both visible positions go through indexInBounds with the list's last index, or 0 when no
        // list is loaded, since the layout manager may report RecyclerView.NO_POSITION while
        // nothing is laid out.
        val dataRecyclerView = requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)
        (dataRecyclerView?.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition().indexInBounds(
                podcastsAdapter.currentList?.lastIndex ?: 0)
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition().indexInBounds(
                podcastsAdapter.currentList?.lastIndex ?: 0)

            val analytics = AnalyticsEventLogger()

            // Scroll depth is the last visible position, so seeing items 0 to 8 reports 8.
            analytics.setParamBucketItemScrollDepth(lastVisibleItemPos)
            analytics.setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
            analytics.setParamBucketPosition(0) // this screen has no buckets
            analytics.setParamBucketTitle(getString(R.string.all_podcasts))
            analytics.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PODCASTS.type)
            analytics.setParamBucketUuid()
            // Keeps the items whose index lies from the first to the last visible position
            // inclusive; with positions 3 and 8 that is six uuids. A null list gives null.
            analytics.setParamContentItemsSeen(podcastsAdapter.currentList
                ?.filterIndexed { index, _ -> !(firstVisibleItemPos > index || lastVisibleItemPos < index) }
                ?.map { it.uuid })
            analytics.setParamContentType(getString(R.string.podcast))
            analytics.setParamPageUuid()
            analytics.setParamScreenName()

            // Sent as a navigation event even though the screen is reached from search.
            analytics.log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType,
                R.string.analytics_content_viewed
            )
        }
    }

    private fun loadData() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view and added again
        // when the view is recreated.
        searchViewModel.podcastsLiveData.observe(viewLifecycleOwner, ::podcastsLoaded)
        // A load is requested only when the navigation args carry searchPodcasts; otherwise the
        // screen only shows what the view model already holds.
        searchPodcastsFragmentArgs.searchPodcasts?.let {
            searchViewModel.loadUserPodcasts(searchPodcastsFragmentArgs.searchQuery, it)
        }
    }

    private fun podcastsLoaded(podcasts: PagedList<Podcast>) {
        podcastsAdapter.submitList(podcasts)
    }

    fun podcastSelected(podcast: Podcast, position: Int) {
        // Beacon id is null when the view model has no entry for this podcast's uuid.
        val beaconId = searchViewModel.beaconMapPodcasts[podcast.uuid]

        val analytics = AnalyticsEventLogger()

        analytics.setParamBucketTitle(getString(R.string.analytics_shows))
        analytics.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PODCASTS.type)
        analytics.setParamBucketUuid()
        analytics.setParamBundleUuid()
        analytics.setParamBeaconId(searchViewModel.beaconMapPodcasts[podcast.uuid])

        analytics.setParamContentPosition(position)
        analytics.setParamContentDisplayTitle(podcast.title)
        analytics.setParamContentUuid(podcast.uuid)
        analytics.setParamContentType(getString(R.string.podcast))
        analytics.setParamBeaconId(beaconId)
        analytics.setParamContentDisplayImageUrl(podcast.displayImageUrl)
        analytics.setParamEpisodeExclusive()

        analytics.setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
        analytics.setParamScreenName()
        analytics.setParamShowExclusive(podcast.isExclusive)
        // The select event is logged before navigation starts.
        analytics.log(AnalyticsEventLogger.Companion.EventType.SEARCH.eventType, R.string.analytics_content_select)

        // A null exclusivity flag is treated as false, which routes to the free details screen.
        navigateToShowDetails(podcast.uuid, podcast.isExclusive ?: false)
    }

    private fun navigateToShowDetails(showUuid: String, isExclusive: Boolean) {
        // The UNIFIED_SDP flag wins over exclusivity: with the flag on, an exclusive show still
        // opens ShowDetailsView; with it off, exclusive shows go to the premium screen and the
        // rest to the free one.
        findNavController().navigateSafe(when {
            features.isEnabled(FeatureFlags.UNIFIED_SDP) -> SearchPodcastsFragmentDirections.actionSearchPodcastsFragmentToShowDetailsView(showUuid)
            isExclusive -> SearchPodcastsFragmentDirections.actionSearchPodcastsFragmentToShowDetailsPremium(showUuid)
            else -> SearchPodcastsFragmentDirections.actionSearchPodcastsFragmentToShowDetailsFree(showUuid)
        })
    }

    /**
     * The layout must contain dataRecyclerView, which setupRecyclerView and logContentViewed look
     * up on every call.
     */
    override fun layoutResourceId(): Int = R.layout.fragment_generic_list

    override fun screenNameRes(): Int = R.string.search_podcasts_screen

}
