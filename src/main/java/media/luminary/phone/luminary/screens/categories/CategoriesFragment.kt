/*
 * Shows every category in a two-column grid, logs analytics for what the user has seen and tapped,
 * and navigates when a category is tapped. The view model's LiveData feeds category lists into the
 * adapter, and the adapter reports taps back through categorySelected. The content-viewed event is
 * built from the grid's visible range. It fires when scrolling settles and on the base class's
 * pause and resume hooks. Setup and logging both find the list through requireView, so they depend
 * on the fragment's view existing when they run.
 */
package media.luminary.phone.luminary.screens.categories

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import media.luminary.client.model.Category
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.CategoriesAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.BaseViewModelResult
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration

class CategoriesFragment : BaseOfflineFullScreenFragment() {

    /**
     * Built on first use and then reused; the function reference lets each tapped cell pass its
     * Category and adapter position to categorySelected.
     */
    private val adapter: CategoriesAdapter by lazy {
        CategoriesAdapter(::categorySelected)
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance comes back across
     * configuration changes while the fragment lives.
     */
    private val categoriesViewModel: CategoriesViewModel by lazy {
        ViewModelProvider(this).get(CategoriesViewModel::class.java)
    }

    override fun screenNameRes(): Int =
        R.string.all_categories_screen

    override fun layoutResourceId(): Int =
        R.layout.fragment_categories

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBackWhite()

        requireView().findViewById<Toolbar?>(R.id.toolbar)?.setTitle(R.string.toolbar_all_categories)

        setupRecyclerView()

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; the grid is set
        // up first so the adapter is attached before any list is assigned.
        categoriesViewModel.categoriesLiveData.observe(viewLifecycleOwner) { categoryLiveDataAvailable(it) }
    }

    private fun categoryLiveDataAvailable(data: BaseViewModelResult<List<Category>>) {
        // A result with no list is ignored, so the grid keeps its previous items instead of being
        // cleared.
        data.result?.let {
            adapter.items = it
        }
    }

    private fun setupRecyclerView() {
        // Two cells per row.
        val gridLayoutManager = GridLayoutManager(context, 2)

        requireView().findViewById<RecyclerView>(R.id.categories_list).apply {
            layoutManager = gridLayoutManager
            adapter = this@CategoriesFragment.adapter
        }

        requireView()
            .findViewById<RecyclerView?>(R.id.categories_list)
            .addItemDecoration(MarginItemDecoration(marginRes = R.dimen.spacing_x_small))

        requireView().findViewById<RecyclerView?>(R.id.categories_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the settled state logs, so one fling produces a single content-viewed event
                // rather than one per intermediate state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })
    }

    /**
     * Pause and resume both log the visible range, recording what was on screen when leaving and
     * again when returning.
     */
    override fun onChildFragmentPause() {
        logContentViewed()
    }

    override fun onChildFragmentResume() {
        logContentViewed()
    }

    /**
     * Nothing is logged when the list's layout manager is not a GridLayoutManager, because the
     * safe cast yields null. Both visible positions go through indexInBounds with the last adapter
     * index, which is size minus one.
     */
    private fun logContentViewed() {
        (requireView().findViewById<RecyclerView>(R.id.categories_list)?.layoutManager as? GridLayoutManager)?.let { browseLayoutManager ->
            val firstVisibleItem = browseLayoutManager.findFirstVisibleItemPosition().indexInBounds(
                adapter.items.size.minus(1)
            )
            val lastVisibleItem = browseLayoutManager.findLastVisibleItemPosition().indexInBounds(
                adapter.items.size.minus(1)
            )

            // Example: with 10 categories, first visible 2 and last visible 7, the seen list holds
            // the uuids at indices 2 to 7, six entries minus any null uuids, and the scroll depth
            // is 7.
            AnalyticsEventLogger().apply {
                setParamBucketItemScrollDepth(lastVisibleItem)
                setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
                // The whole grid is reported as one bucket at position 0.
                setParamBucketPosition(0)
                setParamBucketTitle(getString(R.string.toolbar_all_categories))
                setParamBucketType(AnalyticsEventLogger.Companion.BucketType.ALL_CATEGORIES.type)
                setParamBucketUuid()
                // Only the categories currently on screen are reported as seen
                setParamContentItemsSeen(adapter.items.filterIndexed { index, _ ->
                    index in firstVisibleItem..lastVisibleItem
                }.mapNotNull { it.uuid })
                setParamContentType(getString(R.string.category))
                setParamPageUuid()
                setParamScreenName(getString(R.string.all_categories_screen))
                log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_content_viewed)
            }
        }
    }

    /**
     * Logs the select event before navigating; position is the adapter position supplied by
     * CategoriesAdapter and is sent as the content position.
     */
    private fun categorySelected(category: Category, position: Int) {
        AnalyticsEventLogger().apply {
            setParamBucketTitle(getString(R.string.toolbar_all_categories))
            setParamBucketType(AnalyticsEventLogger.Companion.BucketType.ALL_CATEGORIES.type)
            setParamBundleUuid()
            setParamBucketUuid()
            setParamContentUuid(category.uuid)
            setParamContentType(getString(R.string.category))
            setParamContentDisplayTitle(category.name)
            setParamContentPosition(position)
            setParamContentDisplayImageUrl(category.imageUri)
            setParamShowExclusive()
            setParamEpisodeExclusive()
            setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.THUMBNAIL.type)
            setParamScreenName(getString(R.string.all_categories_screen))
            log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_select)
        }

        // A slug of luminary-exclusives opens the exclusive shows screen with no arguments. Any
        // other slug, including a null one that toString turns into "null", opens the category
        // screen with the category's uuid and name.
        if (category.slug.toString() == "luminary-exclusives") {
            findNavController().navigateSafe(CategoriesFragmentDirections.actionCategoriesFragmentToExclusiveShowsFragment())
        } else {
            findNavController().navigateSafe(CategoriesFragmentDirections.actionCategoriesFragmentToCategoryFragment(category.uuid, category.name))
        }
    }
}
