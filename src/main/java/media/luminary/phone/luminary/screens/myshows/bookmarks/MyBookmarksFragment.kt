/*
 * Shows the user's bookmarked episodes as a pull-to-refresh, paged list that starts with a count
 * header and offers actions on each row. onViewCreated puts the state view into LOADING and
 * attaches the adapter. onResume passes a BookmarksScreen to wireBookmarksScreen, which reads the
 * refresh, removal and load-more streams and pushes each result back through renderBookmarks. Row
 * removals reach that wiring through bookmarkRemovedSubject, which the adapter callbacks feed. The
 * top-level functions build that adapter from a header delegate and a row delegate, and both
 * subscriptions are bound to the fragment lifecycle through AutoDispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.screens.myshows.bookmarks

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import arrow.fx.IO
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import media.luminary.ConnectivityData
import media.luminary.Dispatchers
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.audioplayer.playerConnection
import media.luminary.client.analytics.*
import media.luminary.myshows.bookmarks.BookmarksAlgebra
import media.luminary.myshows.bookmarks.BookmarksScreen
import media.luminary.myshows.bookmarks.PaginatedBookmarks
import media.luminary.myshows.bookmarks.bookmarksAlgebra
import media.luminary.myshows.bookmarks.wireBookmarksScreen
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.phone.luminary.views.LineDividerItemDecorator
import media.luminary.phone.luminary.views.StateView
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import arrow.core.Tuple2
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.uuid
import media.luminary.isCompleted
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.screens.home.itemCallback
import media.luminary.phone.luminary.views.DownloadButton
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.phone.luminary.views.EpisodeRemainingTimeTextView
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * The layout must contain the state view, the swipe-refresh layout and the recycler view looked up
 * by id below, because every lookup uses findViewById without a null check.
 */
class MyBookmarksFragment : BaseOfflineBannerFragment() {

    override fun layoutResourceId() = R.layout.fragment_my_bookmarks
    override fun screenNameRes() = R.string.my_playlist

    /**
     * Both getters are resolved again on each access through requireContext, so they throw if read
     * while the fragment is detached.
     */
    private val mediaStore: MediaStore get() = (requireContext().applicationContext as Application).mediaStore
    private val bookmarksAlgebra: BookmarksAlgebra get() = (requireContext().applicationContext as Application).bookmarksAlgebra

    /**
     * A PublishSubject does not buffer, so a removal clicked while no wiring subscription is
     * active is not delivered to anyone.
     */
    private val bookmarkRemovedSubject = PublishSubject.create<MediaItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The wiring runs on every resume, not once. The AutoDispose scope from this fragment ends it
     * at the matching lifecycle event, so each pause and resume cycle makes a fresh subscription.
     */
    override fun onResume() {
        super.onResume()
        setupStateViewButtonClicks()
        // onErrorReturn replaces a failure with a Unit value, which ends the stream without an
        // error reaching subscribe().
        wireBookmarksScreen(
            screen = object : BookmarksScreen {
                override fun refresh(): Observable<Unit> =
                    swipeToRefresh()

                override fun bookmarkRemoved(): Observable<MediaItem> =
                    bookmarkRemovedSubject

                // Each rendered page replaces the adapter contents through bookmarksLoaded.
                override suspend fun renderBookmarks(result: PaginatedBookmarks) {
                    bookmarksLoaded(result.items, result.totalItems)
                }

                // The recycler view is looked up on each call, so the listener attaches to
                // whichever view exists when the wiring subscribes.
                override fun loadMore(): Observable<Int> =
                    requireView().findViewById<RecyclerView>(R.id.bookmarksRecyclerView)
                        .attachOnLoadMoreListener()
            },
            bookmarksAlgebra = bookmarksAlgebra,
            mediaStore = mediaStore,
            concurrent = Dispatchers()
        ).onErrorReturn { }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    /**
     * The list stays in LOADING until the first renderBookmarks call switches it to EMPTY or
     * CONTENT.
     */
    private fun setupViews() {
        requireView().findViewById<StateView>(R.id.bookmarksStateView).setState(StateView.State.LOADING)
        requireView().findViewById<RecyclerView>(R.id.bookmarksRecyclerView).apply {
            adapter = bookmarksAdapter
            addItemDecoration(LineDividerItemDecorator(requireContext()))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Logging only when scrolling settles records one viewed event per gesture
                    // instead of one per scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        logContentViewed()
                    }
                }
            })
        }
    }

    /**
     * Built at construction, before any view exists, so setupViews can attach it right away.
     * Removals go to the subject; the other callbacks go to this fragment's methods.
     */
    private val bookmarksAdapter: AsyncListDifferDelegationAdapter<Bookmark> = bookmarksAdapter(
        onItemSelected = ::onBookmarkSelected,
        onItemRemoved = bookmarkRemovedSubject::onNext,
        onItemPlayedClicked = ::onBookmarkMarkedAsPlayed,
        onDownloadedItemClicked = ::itemPremiumClicked
    )

    /**
     * The state-view button logs a click naming home as its link target, and then pops the
     * navigation stack back to the root.
     */
    private fun setupStateViewButtonClicks() {

        requireView().findViewById<StateView>(R.id.bookmarksStateView)
            .buttonClicks()
            .effectMap {
                AnalyticsEventLogger().apply {
                    setParamButton(this@apply, it)
                    setParamButtonLink(this@apply, R.string.home)
                    log(R.string.analytics_button_click)
                }
                popToRoot()
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    /**
     * Each pull gesture emits one Unit. effectTap logs a refresh event without changing what
     * reaches the wiring.
     */
    private fun swipeToRefresh(): Observable<Unit> {
        return requireView().findViewById<SwipeRefreshLayout>(R.id.bookmarksSwipeRefreshLayout).refreshes()
            .effectTap {
                AnalyticsEventLogger().apply {
                    setParamScreenName(this@apply)
                    log(R.string.analytics_refresh)
                }
            }
    }

    /**
     * The spinner is cleared in both cases. When the total is zero the adapter items are left as
     * they were and are only hidden by the EMPTY state.
     */
    private fun bookmarksLoaded(items: List<MediaItem>, totalItems: Int) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.bookmarksSwipeRefreshLayout).isRefreshing = false
        if (totalItems == 0) {
            requireView().findViewById<StateView>(R.id.bookmarksStateView).setState(StateView.State.EMPTY)
        } else {
            // For example, totalItems 3 with items a, b, c gives Header(3), Item(a), Item(b),
            // Item(c), so a sits at adapter position 1.
            requireView().findViewById<StateView>(R.id.bookmarksStateView).setState(StateView.State.CONTENT)
            // A header with the total count precedes the bookmark rows
            bookmarksAdapter.items = listOf(Bookmark.Header(totalItems)) + items.map(Bookmark::Item)
        }
    }

    /**
     * position comes from the row's adapterPosition, which counts the header, so the first
     * bookmark is reported as 1.
     */
    private fun onBookmarkSelected(mediaItem: MediaItem, position: Int) {

        logContentSelect(mediaItem, position)

        // While offline, the offline screen opens instead of the episode dialog.
        if (ConnectivityData.status.connected) {
            findNavController().navigateSafe(
                MyBookmarksFragmentDirections.actionMyEpisodesFragmentToEpisodeDialogFragment4(
                    mediaItem.uuid,
                    offline = false,
                    position = position,
                    bucketTitle = getString(R.string.my_playlist)
                )
            )
        } else {
            findNavController().navigateSafe(
                MyBookmarksFragmentDirections.actionMyEpisodesFragmentToOfflineFragment3()
            )
        }
    }

    /**
     * The played flag is written asynchronously and its result is ignored. The playing check below
     * runs right away and does not wait for that write.
     */
    private fun onBookmarkMarkedAsPlayed(mediaItem: MediaItem){
        IO.effect { mediaStore.setIsPlayed(mediaItem, mediaItem.duration, true) }.unsafeRunAsync { }
        // Skip to the next item if the one marked as played is currently playing
        if ((context?.applicationContext as Application).playerConnection.isPlaying(mediaItem)) {
            (context?.applicationContext as Application).playerConnection.playNext()
        }
    }

    /**
     * Sends the content-select event for the tapped episode, using the same header-inclusive
     * position passed to navigation.
     */
    private fun logContentSelect(mediaItem: MediaItem, position: Int) {
        AnalyticsEventLogger().apply {
            setParamBucketTitle(this@apply, getString(R.string.episodes))
            setParamBucketType(this@apply, AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
            setParamBucketUuid(this@apply)
            setParamBundleUuid(this@apply)
            setParamContentPosition(this@apply, position)
            setParamContentDisplayTitle(this@apply, mediaItem.title)
            setParamContentUuid(this@apply, mediaItem.uuid)
            setParamContentType(this@apply, getString(R.string.episode))
            setParamContentDisplayImageUrl(this@apply, mediaItem.imageUrl)
            setParamEpisodeExclusive(this@apply, mediaItem.isPremium)
            setParamBucketItemMediaSize(
                this@apply, AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type
            )
            setParamScreenName(this@apply)
            setParamShowExclusive(this@apply)

            log(R.string.analytics_content_select)
        }
    }

    /**
     * Returns early when the layout manager is not a LinearLayoutManager. Both visible positions
     * are passed through indexInBounds with the adapter's last index before they are used.
     */
    private fun logContentViewed() {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.bookmarksRecyclerView)?.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition().indexInBounds(bookmarksAdapter.items.lastIndex)
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition().indexInBounds(bookmarksAdapter.items.lastIndex)

        AnalyticsEventLogger().apply {
            setParamBucketUuid(this@apply)
            setParamBucketTitle(this@apply, getString(R.string.Bookmarks))
            setParamBucketType(this@apply, AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
            setParamBucketPosition(this@apply, 0)
            // Scroll depth is the last visible adapter index, which counts the header at index 0.
            setParamBucketItemScrollDepth(this@apply, lastVisibleItem)
            setParamBucketMediaSize(this@apply, AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
            setParamPageUuid(this@apply)
            // Uuids of the bookmarks currently visible on screen, header excluded
            setParamContentItemsSeen(this@apply, bookmarksAdapter.items
                ?.filterIndexed { i, _ -> i in firstVisibleItem..lastVisibleItem }
                ?.mapNotNull {
                    when (it) {
                        is Bookmark.Header -> null
                        is Bookmark.Item -> it.mediaItem.uuid
                    }
                })
            setParamContentType(this@apply, getString(R.string.episode))
            setParamScreenName(this@apply)
            log(R.string.analytics_content_viewed)
        }
    }

    /**
     * The upsell screen opens only from the alert's callback, not straight from the click.
     */
    private fun itemPremiumClicked() {
        requireContext().showPremiumAlert {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }
}

/**
 * Delegates are given as the header delegate followed by the row delegate. The adapter gets a
 * hash-code comparison through itemCallback and uses itemId as the item key.
 */
fun bookmarksAdapter(itemSelectedCb: (item: MediaItem, position: Int) -> Unit, bookmarkRemovedCb: (item: MediaItem) -> Unit, markedAsPlayedCb: (item: MediaItem) -> Unit, itemPremiumCb: () -> Unit):
        AsyncListDifferDelegationAdapter<Bookmark> =
    asyncListDelegationAdapter(itemCallback({ old, new -> old.hashCode() == new.hashCode() }), { it.itemId },
            headerAdapter(),
            bookmarkAdapter(itemSelectedCb, bookmarkRemovedCb, markedAsPlayedCb, itemPremiumCb))

/**
 * Matches only Header entries and shows the count through a plural resource, so the count both
 * picks the plural form and fills the text.
 */
private fun headerAdapter(): AdapterDelegate<List<Bookmark>> =
    DslLayoutContainerListAdapterDelegate<Bookmark.Header, Bookmark>(
        R.layout.item_episodes_list_header, { item, _, _ -> item is Bookmark.Header }, {
            val resources = context.resources
            bind {
                itemView.findViewById<TextView>(R.id.itemEpisodesListHeaderTv)
                    .text = resources.getQuantityString(R.plurals.num_episodes, item.count, item.count)
            }
        }) { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }

/**
 * Matches only Item entries. Listeners are set once per created view holder and read item and
 * adapterPosition at click time, so they act on whatever row is bound at that moment.
 */
private fun bookmarkAdapter(itemSelectedCb: (item: MediaItem, position: Int) -> Unit, bookmarkRemovedCb: (item: MediaItem) -> Unit, markedAsPlayedCb: (item: MediaItem) -> Unit, itemPremiumCb: () -> Unit)
        : AdapterDelegate<List<Bookmark>> =
    DslLayoutContainerListAdapterDelegate<Bookmark.Item, Bookmark>(
        R.layout.item_swipeable_episode, { item, _, _ -> item is Bookmark.Item }, {
            // Completed episodes are dimmed to half alpha. Full alpha is restored explicitly,
            // because views are recycled between rows.
            fun grayOutItemIf(grayOut: Boolean) {
                val alpha = if (grayOut) 0.5f else 1f
                itemView.findViewById<TextView>(R.id.episodeItemTitle)?.apply { this.alpha = alpha }
                itemView.findViewById<TextView>(R.id.episodeItemDescription)?.apply { this.alpha = alpha }
                itemView.findViewById<ImageView>(R.id.episodeItemImage)?.apply { this.alpha = alpha }
            }
            // On item click
            itemView.setOnClickListener {
                itemSelectedCb.invoke(item.mediaItem, adapterPosition)
            }
            // The menu is closed before the action runs. Episodes that are not playable open the
            // premium prompt instead of being marked as played.
            itemView.findViewById<View>(R.id.smMenuViewLeft).setOnClickListener {
                itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout)?.smoothCloseMenu()
                if (item.mediaItem.isPremium.isPlayable())
                    markedAsPlayedCb.invoke(item.mediaItem)
                else
                    itemPremiumCb.invoke()
            }
            // The selection is flipped right away as visual feedback, then the removal is emitted.
            // The list itself changes only when the next render arrives.
            itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                .setOnClickListener {
                    if (item.mediaItem.isPremium.isPlayable()) {
                        itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                            .apply { isSelected = !itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected }
                            .also { bookmarkRemovedCb.invoke(item.mediaItem) }
                    } else
                        itemPremiumCb.invoke()
                }
            //play indicator
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                .premiumListener = itemPremiumCb
            bind {
                val item = this.item.mediaItem
                // Swiping is turned off for completed episodes, so their mark-as-played menu
                // cannot be reached.
                itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).setSwipeEnable(!item.isCompleted)
                itemView.findViewById<TextView>(R.id.episodeItemTitle)
                    .text = item.title
                itemView.findViewById<TextView>(R.id.episodeItemDescription).text = FormatUtils.fromHtml(
                    item.description, itemView.findViewById(R.id.episodeItemDescription), false)
                    .trim().toString()
                // The play button is keyed by the episode uuid together with the MY_EPISODES
                // playback context.
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .uuid
                    .value = Tuple2(item.uuid, PlaybackContext.MY_EPISODES)
                // Progress and duration are cut to Int with toInt before the button receives them.
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .itemProgress = item.progress.toInt()
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .itemDuration = item.duration.toInt()
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .premium = item.isPremium
                itemView.findViewById<DownloadButton>(R.id.episodeItemDownload)
                    .setMediaItemInfo(item, itemPremiumCb)
                itemView.findViewById<EpisodeRemainingTimeTextView>(R.id.episodeItemTime)
                    .mediaItem = item
                // The subtitle view is hidden when the formatted text is null or blank, so an
                // empty line takes no space.
                itemView.findViewById<TextView>(R.id.episodeItemSubtitle)
                    .apply {
                        text = item.getPrettyEpisodeSubtitle(context)
                        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
                    }
                grayOutItemIf(item.isCompleted)
                itemView.findViewById<ImageView>(R.id.episodeItemImage)
                    .loadImage(
                        item.podcastImageUrl,
                        transformation = RoundedCornersTransformation(4, 0),
                        scale = ImageUtils.Scale.SMALL
                    )
                // The border is made visible on every bind, whatever the item's state.
                itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.itemPremiumLogo).visibility = if (item.isPremium) View.VISIBLE else View.GONE
                // Rebinding resets the optimistic toggle from the click handler to the item's
                // stored bookmark state.
                itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                    .isSelected = item.isBookmarked
            }
        }) { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
