/*
 * Shows a paged list of publisher search results on a full-screen page and logs analytics for what
 * is seen and tapped. On view creation it titles the toolbar, gives the recycler view an adapter,
 * layout manager and idle-scroll listener, then observes the view model's publishers LiveData and
 * asks the view model to load publishers for the navigation arguments' query and publisher array.
 * Each delivered PagedList goes straight to the adapter. A content-viewed event is logged whenever
 * scrolling settles and on the base class's resume and pause hooks, and a tap logs a
 * content-select event before navigating to the publisher detail screen.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import media.luminary.client.analytics.setParamContentDisplayTitle
import media.luminary.client.analytics.setParamContentItemsSeen
import media.luminary.client.analytics.setParamContentPosition
import media.luminary.client.analytics.setParamContentType
import media.luminary.client.analytics.setParamContentUuid
import media.luminary.client.analytics.setParamEpisodeExclusive
import media.luminary.client.analytics.setParamPageUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.PaginatedPublisherAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.indexInBounds

class SearchPublishersFragment : BaseOfflineFullScreenFragment() {

    // view model & data
    private val searchViewModel: SearchViewModel by lazy {
        // Scoped to this fragment's own ViewModelStore, so other fragments asking the same way get
        // a different instance.
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    // arguments
    private val args: SearchPublishersFragmentArgs by navArgs()

    // recycler view & adapter
    private val publishersAdapter: PaginatedPublisherAdapter by lazy {
        // The tap callback receives the tapped result and its adapter position, which
        // publisherSelected logs as the content position.
        PaginatedPublisherAdapter(this::publisherSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the lazily built adapter
        // and view model outlive view re-creation.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()

        // configure toolbar title
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
            // If context is null the toolbar title is set to null.
            it.title = context?.getString(R.string.all_publishers)
        }

        // setup rv
        setupRecyclerView()

        // observe and load publishers
        loadData()
    }

    //region RecyclerView config

    private fun setupRecyclerView() {
        // Nothing is configured when the fragment has no context, leaving the list without an
        // adapter or layout manager.
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).adapter = publishersAdapter
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).layoutManager =
                LinearLayoutManager(it)
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logs once per settle rather than per scroll frame, so each event reflects
                    // the rows at rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) logContentViewed()
                }
            })
        }
    }

    /**
     * The pause hook below logs the same event, so the rows on screen are recorded at both points.
     */
    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    private fun logContentViewed() {
        // get logged items
        val layoutManager =
            requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager
        (layoutManager as? LinearLayoutManager)?.let {
            // Both positions pass through indexInBounds with the last index of the current list,
            // or 0 when nothing has been submitted; findFirstVisibleItemPosition returns
            // RecyclerView.NO_POSITION (-1) when no row is shown.
            val firstVisibleItem = it.findFirstVisibleItemPosition().indexInBounds(
                publishersAdapter.currentList?.let { list -> list.size - 1 } ?: 0
            )
            val lastVisibleItem = it.findLastVisibleItemPosition().indexInBounds(
                publishersAdapter.currentList?.let { list -> list.size - 1 } ?: 0
            )

            // log
            val analyticsEvent = AnalyticsEventLogger()
            // Scroll depth is the last visible index, e.g. rows 2 to 5 on screen give a depth of
            // 5.
            analyticsEvent.setParamBucketItemScrollDepth(lastVisibleItem)
            analyticsEvent.setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.TEXT.type)
            analyticsEvent.setParamBucketPosition(0)
            analyticsEvent.setParamBucketTitle(getString(R.string.all_publishers))
            analyticsEvent.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PUBLISHERS.type)
            analyticsEvent.setParamBucketUuid()
            // Collects uuids at indices first through last inclusive, e.g. first 2 and last 5
            // yield four uuids; with no submitted list the parameter gets null.
            analyticsEvent.setParamContentItemsSeen(
                publishersAdapter.currentList?.filterIndexed { idx, _ ->
                    idx >= firstVisibleItem && idx <= lastVisibleItem
                }?.map { it.uuid })
            analyticsEvent.setParamContentType(getString(R.string.publisher))
            analyticsEvent.setParamPageUuid()
            analyticsEvent.setParamScreenName()
            analyticsEvent.log(
                AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType,
                R.string.analytics_content_viewed,
            )
        }
    }

    //endregion

    //region View Data

    private fun loadData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; because
        // the fragment is retained, each new view registers again here.
        searchViewModel.publishersLiveData.observe(
            viewLifecycleOwner, Observer(this::publishersLoaded)
        )
        // Runs on every onViewCreated, so a re-created view requests a load again; a null
        // publisher array is sent as an empty list.
        searchViewModel.loadPublishers(
            args.searchQuery, args.searchPublishers?.toList() ?: listOf()
        )
    }

    private fun publishersLoaded(results: PagedList<PublisherSearchResult>?) {
        // Replaces the adapter's list; logContentViewed reads currentList from what is submitted
        // here.
        publishersAdapter.submitList(results)
    }

    //endregion

    //region Event Handlers

    internal fun publisherSelected(result: PublisherSearchResult, position: Int) {
        // log
        val beaconId = searchViewModel.beaconMapPublishers[result.uuid]
        // The beacon id comes from the view model's publisher beacon map, keyed by the tapped
        // result's uuid.
        val analyticsEvent = AnalyticsEventLogger()
        analyticsEvent.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PUBLISHERS.type)
        analyticsEvent.setParamBucketUuid()
        analyticsEvent.setParamBundleUuid()
        analyticsEvent.setParamContentPosition(position)
        analyticsEvent.setParamContentDisplayTitle(result.name)
        analyticsEvent.setParamContentUuid(result.uuid)
        analyticsEvent.setParamContentType(getString(R.string.publisher))
        analyticsEvent.setParamBeaconId(beaconId)
        analyticsEvent.setParamEpisodeExclusive()
        analyticsEvent.setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.TEXT.type)
        analyticsEvent.setParamScreenName()
        analyticsEvent.log(
            AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
            R.string.analytics_content_select
        )

        // nav
        val action = SearchPublishersFragmentDirections
            .actionSearchPublishersFragmentToPublisherDetailFragment(result.name, result.uuid)
        // The action carries the publisher's name and uuid as the detail screen's arguments.
        findNavController().navigateSafe(action)
    }

    //endregion

    override fun layoutResourceId(): Int = R.layout.fragment_generic_list

    /**
     * String resource for this screen's name, handed to the base class.
     */
    override fun screenNameRes(): Int = R.string.search_publishers_screen

}
