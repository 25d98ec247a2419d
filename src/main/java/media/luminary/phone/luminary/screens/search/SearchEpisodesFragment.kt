/*
 * Shows the episodes found for a search query as a list that grows as the user scrolls. The
 * fragment reads the query from its navigation arguments and sets up the RecyclerView in
 * onViewCreated. It then hands wireSearchScreen a SearchScreen: renderEpisodes appends each result
 * batch to the adapter, and loadMore is a stream driven by list scrolling. Scroll settling, resume
 * and pause each log which rows are on screen. Row actions call back into the fragment, which
 * navigates, shows the premium prompt, or writes bookmark and played state to the media store on
 * the IO context.
 */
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
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.audioplayer.playerConnection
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
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.search.SearchAlgebra
import media.luminary.search.SearchScreen
import media.luminary.search.searchAlgebra
import media.luminary.search.wireSearchScreen
import arrow.core.toT
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_swipeable_episode.view.*
import media.luminary.isCompleted
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.home.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class SearchEpisodesFragment : BaseOfflineFullScreenFragment() {

    /**
     * Holds the search query passed in by navigation; it is read when the screen is wired in
     * onViewCreated.
     */
    private val searchEpisodesFragmentArgs: SearchEpisodesFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the lazily built adapter
        // and the items it holds outlive a recreated view.
        retainInstance = true
    }

    /**
     * Built on first access, which is setupRecyclerView, and reused for the life of the fragment
     * instance; each row callback is a method reference back into this fragment.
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
        // The safe calls leave the title unset when the layout has no toolbar or the fragment has
        // no context.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.title = context?.getString(R.string.all_episodes)
        setupRecyclerView()
        // Runs the search flow for the query and subscribes to it until the lifecycle scope ends;
        // onErrorReturn turns an error into a Unit value, so the stream completes instead of
        // reaching the subscriber as an error.
        wireSearchScreen(
            query = searchEpisodesFragmentArgs.searchQuery,
            screen = object : SearchScreen {
                override suspend fun renderEpisodes(result: List<MediaItem>) {
                    // Appends rather than replaces, so each batch lands after the rows already
                    // shown; for example, 20 rows plus a batch of 20 gives 40, and the async
                    // differ computes the change.
                    episodesAdapter.setItems(episodesAdapter.items + result)
                }

                // Each call attaches a new load-more listener to the list and returns its stream
                // of events.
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
     * Resolved from the application on every access, so it needs the fragment to be attached to a
     * context.
     */
    private val searchAlgebra: SearchAlgebra
        get() = (requireContext().applicationContext as Application).searchAlgebra

    private val mediaStore: MediaStore
        get() = (requireContext().applicationContext as Application).mediaStore

    private fun setupRecyclerView() {
        // Returns without setting up the list when the fragment is detached.
        val context = this.context ?: return
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The divider drawable must resolve, because the not-null assertion throws if
            // getDrawable returns null.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider)!!)
        }
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).adapter = episodesAdapter
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.dataRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Logs only once scrolling has stopped, so a fling produces one event for the rows
                // it settles on rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logContentViewed()
                }
            }
        })
    }

    /**
     * Logs the rows that are visible each time the screen resumes or pauses.
     */
    override fun onChildFragmentResume() {
        logContentViewed()
    }

    override fun onChildFragmentPause() {
        logContentViewed()
    }

    /**
     * Does nothing when the list has no LinearLayoutManager. Otherwise it reports the range of
     * rows currently on screen as a content-viewed analytics event.
     */
    private fun logContentViewed() {
        (requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)?.layoutManager as? LinearLayoutManager)?.also {
            // The layout manager returns -1 (NO_POSITION) when no rows are laid out, so both ends
            // go through indexInBounds with the adapter's last index before they are used.
            val firstPosition  = indexInBounds(it.findFirstVisibleItemPosition(), episodesAdapter.items.lastIndex)
            val lastPosition  = indexInBounds(it.findLastVisibleItemPosition(), episodesAdapter.items.lastIndex)
            // Scroll depth is the last visible index, and items seen are the UUIDs whose index
            // falls inside the first-to-last range. For example, with rows 3 to 7 visible, depth
            // is 7 and five UUIDs are sent. Bucket position is always 0.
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
                    mediaItem.uuid
                })
                .setParamContentType(getString(R.string.episode))
                .setParamPageUuid()
                .setParamScreenName()
                .log(R.string.analytics_content_viewed)
        }
    }

    override fun screenNameRes(): Int = R.string.search_episodes_screen

    /**
     * Opens the episode dialog with the episode UUID, a false flag, the row position and this
     * screen's name string. navigateSafe wraps the navigation call.
     */
    internal fun episodeSelected(episode: MediaItem, position: Int) {
        findNavController().navigateSafe(
            SearchEpisodesFragmentDirections.actionSearchEpisodesFragmentToEpisodeDialogFragment(
                episode.uuid, false, position, getString(R.string.search_episodes_screen)
            )
        )
    }

    /**
     * showPremiumAlert receives a lambda that navigates to the premium upsell screen.
     */
    internal fun itemPremiumClicked() {
        val context = requireContext()
        context.showPremiumAlert {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }

    /**
     * Starts the bookmark toggle on the IO context without waiting for it; the empty callback
     * discards the result, including any failure.
     */
    internal fun onEpisodeBookmarked(mediaItem: MediaItem) {
        IO(App.dispatchers().IOContext) {
            mediaStore.toggleIsBookmarked(mediaItem)
        }.unsafeRunAsync { }
    }

    /**
     * Records the episode as played, with its full duration as the position. The write is started
     * on the IO context and is not awaited.
     */
    internal fun onEpisodeMarkedAsPlayed(mediaItem: MediaItem) {
        IO(App.dispatchers().IOContext) {
            mediaStore.setIsPlayed(mediaItem, mediaItem.duration, true)
        }.unsafeRunAsync { }
        // Checked right away, without waiting for the store write; if the player is playing this
        // episode, it moves to the next item.
        if ((context?.applicationContext as Application).playerConnection.isPlaying(mediaItem)) {
            (context?.applicationContext as Application).playerConnection.playNext()
        }
    }

    override fun layoutResourceId(): Int = R.layout.fragment_generic_list
}

/**
 * Builds the list adapter used by the fragment around the single episode row delegate below.
 */
fun searchEpisodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (item: MediaItem, index: Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (item: MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (item: MediaItem) -> Unit
): AsyncListDifferDelegationAdapter<MediaItem> {
    // The item callback compares hashCode values of old and new items, and the stable ID is the
    // hash of mediaId widened to Long. Two different items with equal hashes therefore compare as
    // the same.
    return asyncListDelegationAdapter(
        itemCallback({ old: MediaItem, new: MediaItem -> old.hashCode() == new.hashCode() }),
        { item -> item.mediaId.hashCode().toLong() },
        episodesAdapter(itemPremiumCb, itemSelectedCb, onEpisodeMarkedAsPlayedCb, onEpisodeBookmarkedCb)
    )
}

/**
 * The block runs once for each new ViewHolder to attach listeners, while bind runs for every item
 * shown. Listeners read item and adapterPosition when tapped, so they act on the row's current
 * item.
 */
private fun episodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (item: MediaItem, index: Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (item: MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (item: MediaItem) -> Unit
) =
    adapterDelegateLayoutContainer<MediaItem, MediaItem>(R.layout.item_swipeable_episode) {
        // Dims the title, description and image to 50% opacity when gray is true and restores full
        // opacity otherwise; because rows are recycled, both cases must be set.
        fun grayOutItemIf(gray: Boolean) {

            itemView.episodeItemTitle.alpha =
                if (gray) .5f else 1f
            itemView.episodeItemDescription.alpha =
                if (gray) .5f else 1f
            itemView.episodeItemImage.alpha =
                if (gray) .5f else 1f
        }

        itemView.setOnClickListener { itemSelectedCb(item, adapterPosition) }

        // The left swipe menu closes first. A playable episode is then marked as played; any other
        // episode triggers the premium callback.
        itemView.smMenuViewLeft?.setOnClickListener {
            itemView.swipeMenuLayout.smoothCloseMenu()
            if (item.isPremium().isPlayable()) {
                onEpisodeMarkedAsPlayedCb(item)
            } else {
                itemPremiumCb()
            }
        }

        itemView.episodeItemBookmark.setOnClickListener {
            if (item.isPremium().isPlayable()) {
                onEpisodeBookmarkedCb(item)
            } else {
                itemPremiumCb()
            }
            // Flips the icon right away, without waiting for the store; it is set again from
            // isBookmarked on the next bind.
            itemView.episodeItemBookmark.isSelected = !itemView.episodeItemBookmark.isSelected
        }

        itemView.episodeItemPlay.premiumListener = itemPremiumCb

        bind {
            val episode = item

            // Completed episodes cannot be swiped, so the mark-as-played menu stays out of reach
            // for them.
            itemView.swipeMenuLayout?.setSwipeEnable(!episode.isCompleted())

            itemView.episodeItemTitle.text = episode.title
            itemView.episodeItemDescription.text = episode.getFormattedDescription(itemView.episodeItemDescription)

            // The premium badge shows exactly when the premium state is not playable, which is the
            // same test the tap handlers use.
            itemView.itemPremiumLogo.visibility = if (!episode.isPremium().isPlayable()) View.VISIBLE else View.GONE
            itemView.freeEpisodeTag.visibility = if (episode.isFree()) View.VISIBLE else View.GONE

            // Tags the play button with the episode UUID paired with the SHOW playback context.
            itemView.episodeItemPlay.uuid.value = episode.uuid toT PlaybackContext.SHOW
            // Progress and duration are converted to Int for the play button.
            itemView.episodeItemPlay.itemProgress = episode.progress.toInt()
            itemView.episodeItemPlay.itemDuration = episode.duration.toInt()
            itemView.episodeItemPlay.premium = episode.isPremium()

            itemView.episodeItemDownload.setMediaItemInfo(item, itemPremiumCb)

            itemView.episodeItemTime.mediaItem = episode
            itemView.episodeItemBookmark.isSelected = episode.isBookmarked()

            itemView.episodeItemSubtitle.text = episode.getPrettyEpisodeSubtitle(itemView.episodeItemSubtitle.context)
            // Hides the subtitle when the formatted text is null or blank, so an empty line takes
            // no space.
            itemView.episodeItemSubtitle.visibility =
                if (itemView.episodeItemSubtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
            // Runs after the text is set so that recycled rows also reset their opacity.
            grayOutItemIf(episode.isCompleted())



            // Loads a small-scale image with corners rounded by 4 and a margin of 0.
            itemView.episodeItemImage.loadImage(
                episode.imageUrl,
                transformation = RoundedCornersTransformation(4, 0),
                scale = ImageUtils.Scale.SMALL
            )

            // The border is shown on every bound row.
            itemView.itemHomeBorder.visibility = View.VISIBLE


        }
    }
