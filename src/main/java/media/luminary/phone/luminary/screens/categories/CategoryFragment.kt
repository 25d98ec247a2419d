/*
 * Shows the podcasts of one category in a three-column grid, fed by the paged podcast stream of
 * CategoriesViewModel, with the category uuid and name taken from navigation arguments. On view
 * creation it sets up the grid, turns the refresh spinner on, observes the paged list and calls
 * reloadPodcasts, which hands the uuid to the view model. Each delivered list goes to the adapter
 * and stops the spinner. Analytics events are logged on refresh, when scrolling stops, on child
 * resume and pause (the visible range) and on item taps. A tap then navigates to a show-details
 * screen picked by a feature flag and the item's exclusivity.
 */
package media.luminary.phone.luminary.screens.categories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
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
import media.luminary.client.analytics.setParamShowExclusive
import media.luminary.client.model.Podcast
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.PodcastWithPopularityAdapter
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration

class CategoryFragment : BaseOfflineFullScreenFragment() {

    /**
     * Set by injection in onAttach and read only when choosing the show-details destination.
     */
    @Inject
    lateinit var features: IFeatures

    /**
     * Scoped to this fragment, so the paged list and the factory's uuid outlive configuration
     * changes but are not shared with other fragments.
     */
    private val categoryViewModel: CategoriesViewModel by lazy {
        ViewModelProvider(this).get(CategoriesViewModel::class.java)
    }

    /**
     * The adapter reports taps with the item and its adapter position, which itemSelected logs as
     * the content position.
     */
    private val adapter: PodcastWithPopularityAdapter by lazy {
        PodcastWithPopularityAdapter(::itemSelected)
    }

    private val categoryFragmentArgs: CategoryFragmentArgs by navArgs()

    override fun layoutResourceId(): Int = R.layout.fragment_category
    override fun screenNameRes(): Int = R.string.category_detail

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so features is already set when later lifecycle
        // callbacks run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sets the toolbar title early. reloadPodcasts sets it again, but only when the name
        // is non-null.
        requireView().findViewById<Toolbar>(R.id.categoryToolbar)?.title = categoryFragmentArgs.categoryName
        setNavigationBackWhite()
        val layManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).layoutManager = layManager
        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).addItemDecoration(MarginItemDecoration(marginRes = R.dimen.spacing_x_small))
        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Logging only on the idle state yields one event per scroll or fling, not one per
                // scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })

        // The spinner is shown before any data exists. Only categoryDataAvailable turns it off, so
        // it stays on until the first paged list arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.categorySwipeRefresh).isRefreshing = true
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, which
        // avoids duplicate observers after the view is recreated. The first read of podcast builds
        // the LiveData.
        categoryViewModel.podcast.observe(viewLifecycleOwner, object : Observer<PagedList<Podcast>> {
            override fun onChanged(t: PagedList<Podcast>) {
                categoryDataAvailable(t)
            }
        })

        // A swipe logs a refresh event and then sends the category uuid to the view model again.
        // The spinner it shows is cleared by the next delivered list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.categorySwipeRefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                val analyticsEventLogger = AnalyticsEventLogger()
                analyticsEventLogger.setParamScreenName()
                analyticsEventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_refresh)

                reloadPodcasts()
            }

        })
        // This is the initial load, which gives the factory its categoryUUID for this screen.
        reloadPodcasts()
    }

    /**
     * The visible range is logged when the screen resumes and when it pauses.
     */
    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    private fun logContentViewed() {
        val manager = requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView)?.layoutManager as? GridLayoutManager
        if (manager != null) {
            val rawFirstPosition = manager.findFirstVisibleItemPosition()
            // The upper bound passed is the last index of the current list, or 0 when no list is
            // submitted. For example, 25 items give 24.
            val firstPosition = rawFirstPosition.indexInBounds(adapter.currentList?.size?.let { it - 1 } ?: 0)

            val rawLastPosition = manager.findLastVisibleItemPosition()
            val lastPosition = rawLastPosition.indexInBounds(adapter.currentList?.size?.let { it - 1 } ?: 0)

            val analyticsEventLogger = AnalyticsEventLogger()
            // Scroll depth is the bounded last visible position. The items seen below keep the
            // indices from firstPosition to lastPosition inclusive, so 3 to 8 gives six uuids. A
            // null current list sends null.
            analyticsEventLogger.setParamBucketItemScrollDepth(lastPosition)
            analyticsEventLogger.setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
            // The category page is treated as a single bucket at position 0.
            analyticsEventLogger.setParamBucketPosition(0)
            analyticsEventLogger.setParamBucketTitle(categoryFragmentArgs.categoryName)
            analyticsEventLogger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.CATEGORY_PAGE.type)
            analyticsEventLogger.setParamBucketUuid()
            // Uuids of the podcasts between the first and last visible positions
            analyticsEventLogger.setParamContentItemsSeen(adapter.currentList?.filterIndexed { index, _ ->
                return@filterIndexed !(firstPosition > index || lastPosition < index)
            }?.map { it.uuid })
            analyticsEventLogger.setParamContentType(getString(R.string.podcast))
            analyticsEventLogger.setParamPageUuid(categoryFragmentArgs.categoryUuid)
            analyticsEventLogger.setParamScreenName()
            analyticsEventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_viewed)
        }
    }

    private fun reloadPodcasts() {
        // A null uuid sends nothing to the view model, so the list and the spinner keep their
        // current state.
        categoryFragmentArgs.categoryUuid?.let {
            categoryViewModel.loadCategoryPodcasts(it)
        }
        categoryFragmentArgs.categoryName?.let {
            requireView().findViewById<Toolbar>(R.id.categoryToolbar)?.title = it
        }
    }

    private fun categoryDataAvailable(data: PagedList<Podcast>) {
        // The adapter diffs the new paged list against the old one. The spinner is then cleared
        // whether the list is empty or not.
        adapter.submitList(data)
        requireView().findViewById<SwipeRefreshLayout>(R.id.categorySwipeRefresh).isRefreshing = false
    }

    private fun itemSelected(item: Podcast, position: Int) {
        // Selection is logged before navigating. The bucket and content type both use the category
        // string, while the media size is CATEGORY_THUMBNAIL rather than the THUMBNAIL used for
        // content views.
        val analyticsEventLogger = AnalyticsEventLogger()
        analyticsEventLogger.setParamBucketTitle(getString(R.string.category))
        analyticsEventLogger.setParamBucketType(AnalyticsEventLogger.Companion.BucketType.CATEGORIES.type)
        analyticsEventLogger.setParamBucketUuid()
        analyticsEventLogger.setParamBundleUuid()
        analyticsEventLogger.setParamContentPosition(position)
        analyticsEventLogger.setParamContentDisplayTitle(item.title)
        analyticsEventLogger.setParamContentUuid(item.uuid)
        analyticsEventLogger.setParamContentType(getString(R.string.category))
        analyticsEventLogger.setParamContentDisplayImageUrl(item.displayImageUrl)
        analyticsEventLogger.setParamEpisodeExclusive()
        analyticsEventLogger.setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.CATEGORY_THUMBNAIL.type)
        analyticsEventLogger.setParamScreenName()
        analyticsEventLogger.setParamShowExclusive(item.isExclusive)
        analyticsEventLogger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_select)

        // A null isExclusive counts as not exclusive; an item without a uuid opens nothing.
        item.uuid?.let { navigateToShowDetails(it, item.isExclusive ?: false) }
    }

    private fun navigateToShowDetails(showUuid: String, isExclusive: Boolean) {
        findNavController().navigateSafe(
            when {
                // The UNIFIED_SDP flag takes precedence: when it is on, exclusive and free shows
                // open the same details view. Only when it is off does isExclusive choose between
                // the premium and free destinations.
                features.isEnabled(FeatureFlags.UNIFIED_SDP) -> CategoryFragmentDirections.actionCategoryFragmentToShowDetailsView(showUuid)
                isExclusive -> CategoryFragmentDirections.actionCategoryFragmentToShowDetailsPremium(showUuid)
                else -> CategoryFragmentDirections.actionCategoryFragmentToShowDetailsFree(showUuid)
            }
        )
    }
}
