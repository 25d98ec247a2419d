/*
 * Lists the user's bookmarked episodes under a count header, with pull-to-refresh, paging on
 * scroll and analytics logging. Data moves one way: refreshBookmarkedEpisodes and the load-more
 * listener only ask BookmarkDataRepository to fetch, while a separate subscription observes the
 * repository's episode list and total, and bookmarksLoaded turns each emission into Header and
 * Item rows for the diffing adapter. The top-level builder functions make that adapter from a
 * header delegate and an episode delegate. Each row's click handlers call back into fragment
 * methods that toggle a bookmark, mark an episode played, open its details or show the premium
 * alert. AutoDispose ties every subscription to either the view lifecycle or the fragment
 * lifecycle.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks.old

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_bookmarks.*
import media.luminary.ConnectivityData
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamBucketItemMediaSize
import media.luminary.client.analytics.setParamBucketItemScrollDepth
import media.luminary.client.analytics.setParamBucketMediaSize
import media.luminary.client.analytics.setParamBucketPosition
import media.luminary.client.analytics.setParamBucketTitle
import media.luminary.client.analytics.setParamBucketType
import media.luminary.client.analytics.setParamBucketUuid
import media.luminary.client.analytics.setParamBundleUuid
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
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
import media.luminary.client.model.toMediaItem
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.effectMap
import media.luminary.effectTap
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.mediaStore
import media.luminary.uuid
import media.luminary.myshows.bookmarks.BookmarksAlgebra
import media.luminary.myshows.bookmarks.bookmarksAlgebra
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.popToRoot
import media.luminary.phone.luminary.screens.attachOnLoadMoreListener
import media.luminary.phone.luminary.screens.myshows.MyShowsFlowCoordinator
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.utils.indexInBounds
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.phone.luminary.views.LineDividerItemDecorator
import media.luminary.phone.luminary.views.StateView
import timber.log.Timber
import androidx.core.view.isVisible
import arrow.core.Tuple2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_episodes_list_header.view.*
import kotlinx.android.synthetic.main.item_swipeable_episode_old.view.*
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class MyBookmarksFragment : BaseOfflineBannerFragment() {

  /**
   * Both getters resolve through the application context on every access, so they may only be read
   * while the fragment is attached, since requireContext throws otherwise.
   */
  private val mediaStore: MediaStore
    get() = (requireContext().applicationContext as Application).mediaStore

  private val bookmarksAlgebra: BookmarksAlgebra
    get() = (requireContext().applicationContext as Application).bookmarksAlgebra

  /**
   * Filled by AndroidSupportInjection in onAttach, so these lateinit fields are set before
   * onViewCreated reads them.
   */
  @Inject
  lateinit var features: IFeatures

  @Inject
  lateinit var mediaControllerHelper: MediaControllerHelper

  @Inject
  lateinit var bookmarkDataRepository: BookmarkDataRepository

  @Inject
  lateinit var lastPositionHeardDataRepository: LastPositionHeardDataRepository

  @Inject
  lateinit var myShowsFlowCoordinator: MyShowsFlowCoordinator

  private val bookmarkRemovedSubject: PublishSubject<MediaItem> = PublishSubject.create()
  /**
   * Assigned in onViewCreated, so any method that touches it before the view exists throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var bookmarksAdapter: AsyncListDifferDelegationAdapter<Bookmark>
  /**
   * Gate for pull-to-refresh: both outcomes of refreshBookmarkedEpisodes set it to true, so a
   * failed first load still lets the user pull again.
   */
  private var initialBookmarkLoaded = false

  /**
   * Toggles rather than removes, so a second press on the same row restores the bookmark.
   * onErrorComplete drops errors, and the call is bound to the fragment lifecycle rather than the
   * view's, so it can finish after the view is gone.
   */
  private fun onBookmarkPressed(episode: MediaItem) {
    bookmarkDataRepository
        .toggleBookmarkState(episode.uuid)
        .onErrorComplete()
        .`as`(autoDisposable<Any>(from(this)))
        .subscribe()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Row writes go through these method references back into the fragment, while the episode
    // delegate reads last-heard positions straight from the repository.
    bookmarksAdapter = bookmarksAdapter(
        itemSelectedCb = ::onBookmarkSelected,
        bookmarkRemovedCb = ::onBookmarkPressed,
        markedAsPlayedCb = ::onBookmarkMarkedAsPlayed,
        lastPositionHeardDataRepository = lastPositionHeardDataRepository,
        features = features,
        itemPremiumCb = ::itemPremiumClicked
    )

    // Runs before the first refresh because it attaches the adapter and sets the LOADING state
    // that the first result replaces.
    setupViews()
    refreshBookmarkedEpisodes()
    // The refresh above completes on the main thread only after this method returns, so this runs
    // first. Pulls to refresh are then ignored until that first refresh finishes and sets the
    // flag.
    initialBookmarkLoaded = false

    swipeToRefresh()
        .`as`(autoDisposable(from(viewLifecycleOwner)))
        .subscribe(
            {
              if (initialBookmarkLoaded) {
                refreshBookmarkedEpisodes()
              }
            },
            { Timber.e(it, "Error swipeToRefresh") }
        )

    // Pair the bookmarked episodes with the total number of bookmarks
    Observable.combineLatest(
        bookmarkDataRepository
            .observeBookmarkEpisodes()
            .map { episodeList -> episodeList
                .map { userEpisode ->
                  userEpisode.episode!!
                      .toMediaItem()
                      .copy(bookmarkUuid = userEpisode.uuid)
                }
            },
        bookmarkDataRepository.observeTotalBookmarksNumber(),
        BiFunction<List<MediaItem>, Int, Pair<List<MediaItem>, Int>> { episodeList, total ->
          Pair(episodeList, total)
        }
    )
        .distinctUntilChanged()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(autoDisposable(from(viewLifecycleOwner)))
        .subscribe(
            {
              // Reached only after both repository streams have emitted at least once, because
              // combineLatest waits for each source. distinctUntilChanged drops a pair equal to
              // the previous one, so identical re-emissions do not reset the list.
              val (episodeList, total) = it
              bookmarksLoaded(episodeList, total)
            },
            { Timber.e(it, "Error observeBookmarkEpisodes") }
        )
  }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach, the order dagger-android uses for support fragments,
    // so the @Inject fields are ready for every later lifecycle callback.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun layoutResourceId(): Int {
    return R.layout.fragment_my_bookmarks
  }

  override fun screenNameRes(): Int {
    return R.string.my_playlist
  }

  override fun onResume() {
    super.onResume()
    // Subscribed on each resume and bound to the fragment lifecycle, which AutoDispose ends at the
    // matching pause, so only one click subscription is active at a time.
    setupStateViewButtonClicks()
  }

  private fun refreshBookmarkedEpisodes() {
    // Load-more listeners are removed while the refresh is in flight. Only success adds a new one,
    // so after a failure paging stays off until a later refresh succeeds.
    bookmarksRecyclerView.clearOnScrollListeners()
    bookmarkDataRepository.refreshBookmarkEpisodes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(autoDisposable<Any>(from(viewLifecycleOwner)))
        .subscribe(
            {
              // Both branches stop the spinner and open the pull-to-refresh gate; only this one
              // re-arms paging.
              initialBookmarkLoaded = true
              bookmarksSwipeRefreshLayout.isRefreshing = false
              addOnScrollListener()
            },
            {
              initialBookmarkLoaded = true
              bookmarksSwipeRefreshLayout.isRefreshing = false
              Timber.e(it, "Error refreshBookmarkedEpisodes: refreshing bookmarked episodes")
            }
        )
  }

  private fun addOnScrollListener() {
    // Cleared again so that repeated successful refreshes never stack several load-more listeners.
    bookmarksRecyclerView.clearOnScrollListeners()
    // distinctUntilChanged drops a page number equal to the one just requested, so repeated scroll
    // events at the bottom fetch that page once. Any fetch error ends this stream until the next
    // successful refresh adds a new listener.
    bookmarksRecyclerView.attachOnLoadMoreListener(
        headerItemCount = 0
    )
        .subscribeOn(AndroidSchedulers.mainThread())
        // the first page is not fetched here
        .filter { it != 1 }
        .distinctUntilChanged()
        .observeOn(Schedulers.io())
        // load the requested page of bookmarks
        .flatMapCompletable { page: Int -> bookmarkDataRepository.fetchBookmarkEpisodePage(page) }
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(autoDisposable<Any>(from(viewLifecycleOwner)))
        .subscribe(
            {},
            { Timber.e(it, "Error addOnScrollListener: refreshing bookmarked episodes") }
        )
  }

  private fun setupViews() {
    // LOADING stays until bookmarksLoaded switches to EMPTY or CONTENT, so a failed refresh with
    // no emission leaves it showing.
    bookmarksStateView.setState(StateView.State.LOADING)

    bookmarksRecyclerView.apply {
      adapter = bookmarksAdapter
      addItemDecoration(LineDividerItemDecorator(requireContext()))

      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // 0 is RecyclerView.SCROLL_STATE_IDLE, so the viewed-content event is logged once each
          // time scrolling settles, not on every scrolled frame.
          if (newState == 0) {
            logContentViewed()
          }
        }
      })
    }
  }

  private fun setupStateViewButtonClicks() {
    // Each state-view button click logs an analytics event carrying the button, then pops
    // navigation back to its root.
    bookmarksStateView.buttonClicks()
        .effectMap {
          AnalyticsEventLogger().apply {
            setParamButton(it)
            setParamButtonLink(R.string.home)
            log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
          }

          popToRoot()
        }
        .`as`(
            autoDisposable(
                from(this)
            )
        )
        .subscribe()
  }

  private fun swipeToRefresh(): Observable<Unit> {
    // throttleLatest passes the first pull at once and then at most the latest pull per two-second
    // window. For example, pulls at 0 s, 0.5 s and 1.5 s give refreshes at 0 s and 2 s, and
    // analytics is logged only for pulls that pass.
    return bookmarksSwipeRefreshLayout
        .refreshes()
        .throttleLatest(2000, TimeUnit.MILLISECONDS)
        .effectTap {
          AnalyticsEventLogger().apply {
            setParamScreenName()
            log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_refresh)
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
  }

  private fun bookmarksLoaded(items: List<MediaItem>, totalItems: Int) {
    // Any emission stops the refresh spinner.
    bookmarksSwipeRefreshLayout.isRefreshing = false

    // The header shows totalItems, the repository's total, not items.size. For example, 20 loaded
    // episodes out of 45 give Header(45) plus 20 Item rows, 21 rows in all.
    if (totalItems == 0) {
      bookmarksStateView.setState(StateView.State.EMPTY)
    } else {
      // The header goes first, so episode rows start at adapter position 1.
      bookmarksStateView.setState(StateView.State.CONTENT)
//      Add the header
      val headerItem = Bookmark.Header(totalItems)
//      Bookmark items
      val list = items.map {
        Bookmark.Item(it)
      }
//      Combine the two lists
      bookmarksAdapter.setItems(listOf(headerItem, *list.toTypedArray()))
    }
  }

  private fun onBookmarkSelected(mediaItem: MediaItem, position: Int) {
    logContentSelect(mediaItem, position)
    // When offline, a tap is logged but opens nothing.
    when {
      ConnectivityData.status.connected -> {
        val episodeUuid = mediaItem.uuid
        val feedTitle = getString(R.string.my_playlist)
        // position is the adapter position, which counts the header row.
        myShowsFlowCoordinator.gotoEpisodeDetails(episodeUuid, false, position, feedTitle)
      }
    }
  }

  private fun onBookmarkMarkedAsPlayed(item: MediaItem) {
    // Passes the duration as both the elapsed and the total value, so the stored position sits at
    // the very end of the episode.
    lastPositionHeardDataRepository
        .updateLastPositionHeardForEpisode(item.uuid, item.duration, item.duration)
        .`as`(autoDisposable<Any>(from(this)))
        .subscribe()

    // If this episode is the one playing, playback moves on instead of continuing an episode just
    // marked done.
    if (mediaControllerHelper.isPlaying(item)) {
      mediaControllerHelper.playNext()
    }
  }

  /**
   * Each event uses a fresh logger: parameters are set on it and then sent with the content-select
   * event name by log.
   */
  private fun logContentSelect(mediaItem: MediaItem, position: Int) {
    AnalyticsEventLogger().apply {
      setParamBucketTitle(getString(R.string.episodes))
      setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
      setParamBucketUuid()
      setParamBundleUuid()
      setParamContentPosition(position)
      setParamContentDisplayTitle(mediaItem.title)
      setParamContentUuid(mediaItem.uuid)
      setParamContentType(getString(R.string.episode))
      setParamContentDisplayImageUrl(mediaItem.imageUrl)
      setParamEpisodeExclusive(mediaItem.isPremium)
      setParamBucketItemMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
      setParamScreenName()
      setParamShowExclusive()
      log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_content_select)
    }
  }

  private fun logContentViewed() {
    // Nothing is logged when the layout manager is not a LinearLayoutManager, which includes when
    // it is null.
    val layoutManager = bookmarksRecyclerView?.layoutManager
    if (layoutManager is LinearLayoutManager) {
      val startPosition = layoutManager.findFirstVisibleItemPosition().indexInBounds(bookmarksAdapter.items.lastIndex)
      val endPosition = layoutManager.findLastVisibleItemPosition().indexInBounds(bookmarksAdapter.items.lastIndex)

      AnalyticsEventLogger().apply {
        setParamBucketUuid()
        setParamBucketTitle(getString(R.string.analytics_bookmarks))
        setParamBucketType(AnalyticsEventLogger.Companion.BucketType.EPISODES.type)
        setParamBucketPosition(0)
        // Scroll depth is the last visible index, which counts the header row.
        setParamBucketItemScrollDepth(endPosition)
        setParamBucketMediaSize(AnalyticsEventLogger.Companion.BucketMediaItemType.EPISODE_DETAILS.type)
        setParamPageUuid()
        // Seen items are the rows whose indexes fall within startPosition..endPosition, minus the
        // Header. For example, visible rows 0 to 4 yield the uuids of four episodes.
        setParamContentItemsSeen(bookmarksAdapter.items?.filterIndexed { index, _ ->
          index in (startPosition..endPosition)
        }?.mapNotNull {
          when (it) {
            is Bookmark.Header -> null
            is Bookmark.Item -> {
              it.mediaItem.uuid
            }
          }
        })
        setParamContentType(getString(R.string.episode))
        setParamScreenName()
        log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_content_viewed)
      }
    }
  }

  private fun itemPremiumClicked() {
    // Learn more opens the upsell dialog when the subscription-flow flag is on. Otherwise it opens
    // the upsell fragment only when SubscriptionManager reports SUCCESS, and in every other case
    // it does nothing.
    requireContext().showPremiumAlert(
        learnMoreCb = {
          if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
          } else if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
            findNavController().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
          }
        }
    )
  }

  companion object {
    fun newInstance(): MyBookmarksFragment {
      return MyBookmarksFragment()
    }
  }
}

/**
 * Builds the diffing adapter. Rows with the same itemId count as the same row, and their contents
 * match only when two headers share a count or two items hold equal MediaItems. A header and an
 * item never match. itemId is also passed as a separate per-item function.
 */
internal fun bookmarksAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
    itemPremiumCb: () -> Unit
) = asyncListDelegationAdapter(
    itemCallback(
        { old: Bookmark, new: Bookmark -> old.itemId == new.itemId },
        { old: Bookmark, new: Bookmark ->
            when {
                old is Bookmark.Header && new is Bookmark.Header -> old.count == new.count
                old is Bookmark.Item && new is Bookmark.Item -> old.mediaItem == new.mediaItem
                else -> false
            }
        }
    ),
    { it.itemId },
    headerAdapter(),
    bookmarkAdapter(
        itemSelectedCb,
        bookmarkRemovedCb,
        markedAsPlayedCb,
        lastPositionHeardDataRepository,
        features,
        itemPremiumCb
    )
)

/**
 * Header rows show only the total count, and resources are read once per view holder.
 */
private fun headerAdapter() = adapterDelegateLayoutContainer<Bookmark.Header, Bookmark>(
    R.layout.item_episodes_list_header
) {
    val r = context.resources

    bind {
        itemView.itemEpisodesListHeaderTv.let {
            // n is both the plural quantity and the format argument, so in English 1 picks the
            // singular text and 12 picks the plural text with 12 filled in.
            val n = item.count
            it.text = r.getQuantityString(R.plurals.num_episodes, n, n)
        }
    }
}

private fun bookmarkAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
    itemPremiumCb: () -> Unit
) = adapterDelegateLayoutContainer<Bookmark.Item, Bookmark>(
    R.layout.item_swipeable_episode_old
) {
    fun grayOutItemIf(
        completed: Boolean
    ) {
        // Completed episodes are drawn at half opacity. Others are reset to full opacity so a
        // recycled row never keeps an earlier item's gray.
        val alpha: Float = if (completed) 0.5f else 1.0f
        itemView.episodeItemTitle?.alpha = alpha
        itemView.episodeItemDescription?.alpha = alpha
        itemView.episodeItemImage?.alpha = alpha
    }
    // One per view holder, holding the last-position lookup for whichever item is bound now.
    var lastPositionDisposable: Disposable? = null
    itemView.apply {
        // Listeners are set once per holder and read item and adapterPosition at click time, so
        // they always act on the currently bound item.
        setOnClickListener {
            itemSelectedCb(
                item.mediaItem,
                adapterPosition
            )
        }

        // The left swipe-menu action closes the menu, then marks the episode played if isPlayable
        // allows it, and otherwise routes to the premium alert.
        smMenuViewLeft.setOnClickListener {
            swipeMenuLayout?.smoothCloseMenu()
            if (isPlayable(item.mediaItem.isPremium)) {
                markedAsPlayedCb(
                    item.mediaItem
                )
            } else {
                itemPremiumCb()
            }
        }
        episodeItemBookmark.setOnClickListener {
            if (isPlayable(item.mediaItem.isPremium)) {
                // Flips the icon at once; a later bind sets it again from isBookmarked.
                episodeItemBookmark.isSelected = !episodeItemBookmark.isSelected
                bookmarkRemovedCb(
                    item.mediaItem
                )
            } else {
                itemPremiumCb()
            }
        }

        // The play button uses the same premium-alert path as the menu and bookmark actions.
        episodeItemPlay.premiumListener = itemPremiumCb

        bind {
            val ply = item.mediaItem

            // Disposes the previous item's lookup so a late result cannot paint this recycled row
            // with another episode's progress.
            lastPositionDisposable?.dispose()
            lastPositionDisposable = lastPositionHeardDataRepository.getLastPositionHeardForEpisode(ply.uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lastPositionHeard ->
                    val completed: Boolean =
                        lastPositionHeardDataRepository.isCompleted(
                            lastPositionHeard.elapsed,
                            ply.duration
                        )
                    // Completed rows cannot be swiped, which keeps the mark-as-played menu out of
                    // reach for them.
                    swipeMenuLayout.setSwipeEnable(!completed)
                    grayOutItemIf(completed)
                    // elapsed is narrowed with toInt, like the duration below, to fit the play
                    // button's Int fields.
                    episodeItemPlay.itemProgress = lastPositionHeard.elapsed.toInt()
                }, {
                    Timber.e(it)
                })

            episodeItemTitle.text = ply.title
            episodeItemDescription.text =
                FormatUtils.fromHtml(ply.description, episodeItemDescription, false).trim().toString()

            episodeItemPlay.uuid.value = Tuple2(ply.uuid, PlaybackContext.MY_EPISODES)
            episodeItemPlay.itemDuration = ply.duration.toInt()
            episodeItemPlay.isPremium = ply.isPremium
            episodeItemDownload.setMediaItemInfo(
                ply,
                itemPremiumCb
            )
            episodeItemTime.mediaItem = ply

            episodeItemSubtitle.let {
                it.text = ply.getPrettyEpisodeSubtitle(it.context)
                // Hidden when blank, so an empty subtitle takes no space in the row.
                it.isVisible = !it.text.isNullOrBlank()
            }
            val podCastImageUrl = ply.podcastImageUrl
            // Rounded corners of radius 4 with no margin, loaded at the small image scale.
            episodeItemImage.loadImage(
                podCastImageUrl,
                transformation = RoundedCornersTransformation(4, 0),
                scale = ImageUtils.Scale.SMALL
            )

            itemHomeBorder.isVisible = true

            itemPremiumLogo.isVisible = ply.isPremium

            // Rebinding restores the icon from the data and replaces any flip made by a click.
            episodeItemBookmark.isSelected = ply.isBookmarked
        }
    }
}
