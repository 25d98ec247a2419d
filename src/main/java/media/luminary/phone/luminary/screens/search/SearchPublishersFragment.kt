/*
 * Shows the full list of publishers for a search as a paged list and logs analytics for what was
 * seen and what was tapped. onViewCreated sets the toolbar title, wires the adapter and a scroll
 * listener, then calls loadData. loadData observes the view model's paged list and asks it to load
 * using the query and publishers from the navigation arguments. Each delivered list goes to the
 * adapter. Idle scrolls and child resume or pause log the visible range, and a tap logs a
 * selection before navigating to the publisher detail screen.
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

  /**
   * Scoped to this fragment rather than the activity, so the publisher list and beacon map belong
   * to this screen only.
   */
  private val searchViewModel: SearchViewModel by lazy {
    ViewModelProviders.of(this)[SearchViewModel::class.java]
  }
  /**
   * Each tap reports the row position, which publisherSelected logs as the content position.
   */
  private val publishersAdapter: PaginatedPublisherAdapter by lazy {
    PaginatedPublisherAdapter { selectedPublisher, position ->
      this.publisherSelected(selectedPublisher, position)
    }
  }

  private val searchPublishersFragmentArgs: SearchPublishersFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Keeps this instance, with its lazily built adapter and view model, across configuration
    // changes. The view is still recreated, so onViewCreated wires the list again each time.
    retainInstance = true
  }

  override fun layoutResourceId(): Int = R.layout.fragment_generic_list

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    setNavigationBack()
    requireView().findViewById<Toolbar>(R.id.title_toolbar)?.apply {
      title = context?.getString(R.string.all_publishers)
    }

    setupRecyclerView()
    loadData()
  }

  private fun setupRecyclerView() {
    // Without a context the list gets no adapter, layout manager or scroll listener, although
    // loadData still runs.
    val tContext = context ?: return

    requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).apply {
      adapter = publishersAdapter
      layoutManager = LinearLayoutManager(tContext)
    }

    requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object :
        RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state logs, so a drag or fling yields one event, taken where the list
        // comes to rest.
        when (newState) {
          RecyclerView.SCROLL_STATE_IDLE -> {
            logContentViewed()
          }
        }
      }
    })
  }

  override fun screenNameRes(): Int = R.string.search_publishers_screen

  override fun onChildFragmentResume() {
    logContentViewed()
  }

  override fun onChildFragmentPause() {
    logContentViewed()
  }

  private fun logContentViewed() {
    val scrollPosition = requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager as? LinearLayoutManager
    // Skips logging when the layout manager is not a LinearLayoutManager.
    scrollPosition?.let { tScrollPosition ->
      val start = indexInBounds(tScrollPosition.findFirstVisibleItemPosition(),
          publishersAdapter.currentList?.let { it.size - 1 } ?: 0)
      val last = indexInBounds(tScrollPosition.findLastVisibleItemPosition(),
          publishersAdapter.currentList?.let { it.size - 1 } ?: 0)

      val analyticsEventLogger = AnalyticsEventLogger()
      // Scroll depth is the last visible index, not a count of items.
      analyticsEventLogger.setParamBucketItemScrollDepth(last)
      analyticsEventLogger.setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.TEXT.type)
      analyticsEventLogger.setParamBucketPosition(0)
      analyticsEventLogger.setParamBucketTitle(getString(R.string.all_publishers))
      analyticsEventLogger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PUBLISHERS.type)
      analyticsEventLogger.setParamBucketUuid()
      // Collects the uuids whose index lies in start..last. For example, start 2 and last 5 gives
      // the uuids of items 2, 3, 4 and 5. With no current list, null is passed.
      analyticsEventLogger.setParamContentItemsSeen(publishersAdapter.currentList?.filterIndexed { index, _ ->
        index in start..last
      }?.map { it.uuid })
      analyticsEventLogger.setParamContentType(getString(R.string.publisher))
      analyticsEventLogger.setParamPageUuid()
      analyticsEventLogger.setParamScreenName()
      analyticsEventLogger.log(R.string.analytics_content_viewed)
    }
  }

  private fun loadData() {
    // The observer is tied to the view's lifecycle, so it stops receiving lists once the
    // view is destroyed.
    searchViewModel.publishersLiveData.observe(viewLifecycleOwner, Observer { tPublishers ->
      publishersLoaded(tPublishers)
    })

    // searchPublishers may be absent from the arguments, in which case an empty list is passed
    // with the query.
    val searchQuery = searchPublishersFragmentArgs.searchQuery
    val searchPublishers = searchPublishersFragmentArgs.searchPublishers?.toList() ?: listOf()
    searchViewModel.loadPublishers(searchQuery, searchPublishers)
  }

  private fun publishersLoaded(publishers: PagedList<PublisherSearchResult>) {
    // Each posted list replaces the adapter's current list, and logContentViewed reads
    // currentList, so logged ranges follow the latest submission.
    publishersAdapter.submitList(publishers)
  }

  internal fun publisherSelected(publisher: PublisherSearchResult, position: Int) {
    // Null when the view model's map has no entry for this uuid. The logger receives it unchanged.
    val beaconId = this.searchViewModel.beaconMapPublishers[publisher.uuid]

    val analyticsEventLogger = AnalyticsEventLogger()
    analyticsEventLogger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.PUBLISHERS.type)
    analyticsEventLogger.setParamBucketUuid()
    analyticsEventLogger.setParamBundleUuid()
    analyticsEventLogger.setParamContentPosition(position)
    analyticsEventLogger.setParamContentDisplayTitle(publisher.name)
    analyticsEventLogger.setParamContentUuid(publisher.uuid)
    analyticsEventLogger.setParamContentType(getString(R.string.publisher))
    analyticsEventLogger.setParamBeaconId(beaconId)
    analyticsEventLogger.setParamEpisodeExclusive()
    analyticsEventLogger.setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.TEXT.type)
    analyticsEventLogger.setParamScreenName()
    analyticsEventLogger.log(R.string.analytics_content_select)

    // The selection event is logged before navigating, so it is recorded whether or not
    // navigateSafe moves to the detail screen.
    findNavController().navigateSafe(
        SearchPublishersFragmentDirections.actionSearchPublishersFragmentToPublisherDetailFragment(
            publisher))
  }
}
