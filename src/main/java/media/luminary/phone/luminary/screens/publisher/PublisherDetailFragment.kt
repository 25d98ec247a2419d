/*
 * Shows a publisher's podcasts in a three-column grid and logs analytics for what the user sees
 * and taps. onViewCreated sets up the RecyclerView, observes the view model's podcasts LiveData
 * and starts a load using the publisher UUID from the navigation arguments. Each result flows into
 * podcastsAvailable, which fills the adapter or shows an error toast. The visible range is logged
 * whenever scrolling settles and on the child resume and pause hooks. Tapping a podcast logs a
 * selection event, then navigates to one of three show-detail destinations chosen by a feature
 * flag and the podcast's exclusivity.
 */
package media.luminary.phone.luminary.screens.publisher

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketMediaItemType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.BucketType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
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
import media.luminary.phone.luminary.adapters.PodcastAdapter
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.BaseViewModelResult
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.views.MarginItemDecoration

class PublisherDetailFragment : BaseOfflineFullScreenFragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var features: IFeatures

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * same instance backs the podcasts LiveData observed in onViewCreated.
     */
    private val publisherViewModel: PublisherViewModel by lazy {
        ViewModelProvider(this)[PublisherViewModel::class.java]
    }

    /**
     * Built on first use; a tap on an item calls podcastSelected with the podcast and its adapter
     * position.
     */
    private val adapter: PodcastAdapter by lazy {
        PodcastAdapter(::podcastSelected)
    }
    private val publisherDetailFragmentArgs: PublisherDetailFragmentArgs by navArgs()

    /**
     * Injection runs before super.onAttach so that features is set before the base class and later
     * lifecycle steps can use it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun layoutResourceId(): Int {
        return R.layout.fragment_publisher_detail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationBackWhite()
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = publisherDetailFragmentArgs.publisherName

        val layoutManager = GridLayoutManager(view.context, 3)
        requireView().findViewById<RecyclerView>(R.id.publisherRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.publisherRecyclerView).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.publisherRecyclerView).addItemDecoration(MarginItemDecoration(marginRes = R.dimen.spacing_x_small))
        // Logs only when the list comes to rest, so one fling gives one content-viewed event
        // rather than one per scroll frame.
        requireView().findViewById<RecyclerView>(R.id.publisherRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so updates stop
        // once the view is destroyed.
        publisherViewModel.podcasts.observe(
            viewLifecycleOwner,
            Observer(::podcastsAvailable)
        )
        // The progress layout stays visible until the first result reaches podcastsAvailable; a
        // null UUID is sent to load as an empty string.
        showProgressLayout(true)
        publisherViewModel.load(publisherDetailFragmentArgs.publisherUuid ?: "")
    }

    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    /**
     * Reports which podcasts are on screen. Both visible positions pass through indexInBounds with
     * the adapter's last index as the limit, and lastIndex also serves as the scroll depth.
     */
    private fun logContentViewed() {
        (requireView().findViewById<RecyclerView>(R.id.publisherRecyclerView)?.layoutManager as? GridLayoutManager)?.run {
            val firstIndex =
                findFirstVisibleItemPosition().indexInBounds(adapter.podcasts.size - 1)
            val lastIndex =
                findLastVisibleItemPosition().indexInBounds(adapter.podcasts.size - 1)
            AnalyticsEventLogger().apply {
                setParamBucketItemScrollDepth(lastIndex)
                setParamBucketMediaSize(BucketMediaItemType.THUMBNAIL.type)
                setParamBucketPosition(0)
                setParamBucketTitle(publisherDetailFragmentArgs.publisherName)
                setParamBucketType(BucketType.PODCASTS.type)
                setParamBucketUuid()
                // Keeps the items whose index lies in firstIndex..lastIndex inclusive; with first
                // 3 and last 8, that is the UUIDs at indices 3 to 8, six in total.
                setParamContentItemsSeen(adapter.podcasts.filterIndexed { i, _ ->
                    !(firstIndex > i || lastIndex < i)
                }.map {
                    it.uuid
                })
                setParamContentType(getString(R.string.podcast))
                setParamPageUuid(publisherDetailFragmentArgs.publisherUuid)
                setParamScreenName()

            }
                .log(EventType.NAVIGATION.eventType, R.string.analytics_content_viewed)
        }
    }

    /**
     * The progress layout is hidden for every result. A non-null list replaces the adapter's data
     * and a non-null error shows a toast, and one result can trigger both.
     */
    private fun podcastsAvailable(data: BaseViewModelResult<List<Podcast>>) {
        showProgressLayout(false)
        data.result?.let { adapter.setPodcasts(it) }
        if (data.error != null) onLoadError()
    }

    /**
     * Logs the selection with the tapped position and the podcast's details, then navigates; a
     * null isExclusive counts as not exclusive.
     */
    fun podcastSelected(podcast: Podcast, position: Int) {
        AnalyticsEventLogger().apply {
            setParamBucketTitle(getString(R.string.analytics_shows))
            setParamBucketType(BucketType.PODCASTS.type)
            setParamBucketUuid()
            setParamBundleUuid()
            setParamContentPosition(position)
            setParamContentDisplayTitle(podcast.title)
            setParamContentUuid(podcast.uuid)
            setParamContentType(getString(R.string.podcast))
            setParamContentDisplayImageUrl(podcast.displayImageUrl)
            setParamEpisodeExclusive()
            setParamBucketItemMediaSize(BucketMediaItemType.THUMBNAIL.type)
            setParamScreenName()
            setParamShowExclusive(podcast.isExclusive)
        }.log(EventType.OTHER.eventType, R.string.analytics_content_select)
        navigateToShowDetails(podcast.uuid, podcast.isExclusive ?: false)
    }

    private fun navigateToShowDetails(showUuid: String, isExclusive: Boolean) {
        val navController = findNavController()
        // The UNIFIED_SDP flag takes precedence over exclusivity: when it is on, every podcast
        // opens the unified show view. Otherwise exclusive shows open the premium destination and
        // all others the free one.
        val direction = if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            PublisherDetailFragmentDirections.actionPublisherDetailFragmentToShowDetailsView(
                showUuid
            )
        } else if (isExclusive) PublisherDetailFragmentDirections.actionPublisherDetailFragmentToShowDetailsPremium(
            showUuid
        ) else
            PublisherDetailFragmentDirections.actionPublisherDetailFragmentToShowDetailsFree(
                showUuid
            )
        navController.navigateSafe(direction)
    }

    private fun onLoadError() {
        Toast.makeText(context, R.string.api_generic_error, Toast.LENGTH_SHORT).show()
    }
}
