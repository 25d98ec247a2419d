/*
 * Builds the nested RecyclerView adapters for the trailers dialog. The outer adapter has two page
 * types: a header page with a horizontal, page-snapping trailer carousel, and a footer page with a
 * vertical episode list. The inner adapters are built by the separate factory functions below, and
 * the caller passes them in, owns them and submits their lists. The page delegates only attach
 * those adapters to the child RecyclerViews. Gestures go back through callbacks: carousel swipes
 * and taps through swipeCb with a position and TrailerEndGesture, and episode, premium, bookmark,
 * add-to-library and explore actions through the footer callbacks.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.footer_trailer_more.view.*
import kotlinx.android.synthetic.main.fragment_trailers_more.view.*
import kotlinx.android.synthetic.main.header_trailer_more.view.*
import kotlinx.android.synthetic.main.item_dialog_trailers.view.*
import kotlinx.android.synthetic.main.item_trailer_full_page.view.*
import media.luminary.MediaItem
import media.luminary.PodcastItem
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment.Companion.TrailerEndGesture
import media.luminary.phone.luminary.utils.itemCallback

/**
 * Creates the outer two-page adapter. The header page's more controls call scrollToListItems, and
 * the footer page's back button calls scrollToHeader. When loadEpisodes is false, those more
 * controls are hidden. Each factory here also passes a Long key taken from the item's hashCode.
 */
fun trailersDialogAdapter(
  loadEpisodes: Boolean,
  scrollToHeader: () -> Unit,
  scrollToListItems: () -> Unit,
  swipeCb: (position: Int, gesture: TrailerEndGesture) -> Unit,
  getTrailersRecyclerView: (trailerRecyclerView: RecyclerView) -> Unit,
  adapterTrailerHeaderItems: AsyncListDifferDelegationAdapter<TrailerHeaderItems>,
  adapterTrailerFooterItems: AsyncListDifferDelegationAdapter<TrailerFooterListItems>
): AsyncListDifferDelegationAdapter<TrailerItems> =
  asyncListDelegationAdapter(
    itemCallback(TrailersDialogItemsSame),
    { item: TrailerItems -> item.hashCode().toLong() },
    trailerHeaderAdapter(loadEpisodes, scrollToListItems, swipeCb, getTrailersRecyclerView, adapterTrailerHeaderItems),
    trailerFooterAdapter(scrollToHeader, adapterTrailerFooterItems)
  )

private fun trailerHeaderAdapter(
  loadEpisodes: Boolean,
  scrollToListItems: () -> Unit,
  swipeCb: (position: Int, gesture: TrailerEndGesture) -> Unit,
  getTrailersRecyclerView: (trailerRecyclerView: RecyclerView) -> Unit,
  adapterTrailerHeaderItems: AsyncListDifferDelegationAdapter<TrailerHeaderItems>
) =
  adapterDelegateLayoutContainer<TrailerItems.Header, TrailerItems>(R.layout.item_dialog_trailers) {
    // The more button and the more indicator have the same effect, because both call
    // scrollToListItems.
    itemView.trailerBtMore.setOnClickListener {
      scrollToListItems()
    }

    itemView.trailerMoreIndicator.setOnClickListener {
      scrollToListItems()
    }

    // This hands the carousel view to the caller before it is configured. The block runs once per
    // created view holder, so the caller gets each new carousel.
    getTrailersRecyclerView.invoke(itemView.trailerRecyclerView)
    with(itemView.trailerRecyclerView) {
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      adapter = adapterTrailerHeaderItems
      // The snap helper makes each fling settle on one page, so the first visible position at idle
      // is the page the user landed on.
      PagerSnapHelper().attachToRecyclerView(this)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Holds the horizontal delta from the latest onScrolled call. A positive value maps to
        // SWIPE_RIGHT. Zero or a negative value maps to SWIPE_LEFT, and that includes the case
        // where an idle event comes before any scroll.
        var dx = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Both positions are read on every state change, but they are only used when the state
          // becomes idle.
          val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
          val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
          // Example: the carousel settles on page 2 after a scroll whose last delta was 12, so
          // swipeCb receives (2, SWIPE_RIGHT).
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val direction = if (dx > 0) TrailerEndGesture.SWIPE_RIGHT else TrailerEndGesture.SWIPE_LEFT
            swipeCb.invoke(position, direction)

            // Once the first or last page has been reached the listener is no longer needed
            if (isFirstPage(position, direction) || isLastPage(lastVisibleItemPosition, direction)) {
              // The listener is only added in this creation block, so once it is removed, this
              // holder reports no more swipes.
              itemView.trailerRecyclerView.removeOnScrollListener(this)
            }
          }
        }

        // Position 0 only counts as the first page when the direction is SWIPE_LEFT.
        private fun isFirstPage(position: Int, direction: TrailerEndGesture) =
          position == 0 && direction == TrailerEndGesture.SWIPE_LEFT

        // This reads the header adapter's current item count. With 5 trailers, landing on index 4
        // with a positive delta ends the listening.
        private fun isLastPage(position: Int, direction: TrailerEndGesture) =
          position == adapterTrailerHeaderItems.itemCount - 1 && direction == TrailerEndGesture.SWIPE_RIGHT

        override fun onScrolled(recyclerView: RecyclerView, sdx: Int, sdy: Int) {
          super.onScrolled(recyclerView, sdx, sdy)
          dx = sdx
        }
      })
    }
    // The visibility is set at creation and not in bind, so it applies to the holder for its whole
    // life.
    if (!loadEpisodes) {
      itemView.trailerBtMore.visibility = View.GONE
      itemView.trailerMoreIndicator.visibility = View.GONE
    }
  }

/**
 * Creates the footer page: a back button that returns to the header, and a vertical episode list
 * separated by tinted dividers.
 */
private fun trailerFooterAdapter(
  scrollToHeader: () -> Unit,
  adapterTrailerFooterItems: AsyncListDifferDelegationAdapter<TrailerFooterListItems>
) =
  adapterDelegateLayoutContainer<TrailerItems.Footer, TrailerItems>(R.layout.fragment_trailers_more) {
    itemView.trailerBack.setOnClickListener {
      scrollToHeader()
    }
    val dividerItemDecoration = DividerItemDecoration(itemView.context, RecyclerView.VERTICAL)
    // getDrawable can return null; the tint call is skipped in that case, but the non-null
    // assertion further down then throws.
    val p = ContextCompat.getDrawable(itemView.context, R.drawable.line_divider)
    p?.setTint(
      ContextCompat.getColor(
        this.itemView.context,
        R.color.item_medium
      )
    )
    // The tint is applied before the drawable is set on the decoration, so every divider uses the
    // item_medium color.
    dividerItemDecoration.setDrawable(p!!)

    with(itemView.episodeListRecyclerView) {
      layoutManager = LinearLayoutManager(
        this.context,
        RecyclerView.VERTICAL, false
      )
      adapter = adapterTrailerFooterItems
      addItemDecoration(dividerItemDecoration)
    }
  }

/**
 * Creates the carousel's own adapter, which has an empty-placeholder page type and a trailer page
 * type.
 */
fun trailerHeaderItemAdapter(
  swipeCb: (position: Int, gesture: TrailerEndGesture) -> Unit,
): AsyncListDifferDelegationAdapter<TrailerHeaderItems> = asyncListDelegationAdapter(
  itemCallback(TrailerHeaderItemsSameCheck),
  { item: TrailerHeaderItems -> item.hashCode().toLong() },
  trailerHeaderEmptyAdapter(),
  trailerHeaderItemsAdapter(swipeCb)
)

/**
 * The placeholder page has no listeners and no binding; it only inflates its layout.
 */
private fun trailerHeaderEmptyAdapter() =
  adapterDelegateLayoutContainer<TrailerHeaderItems.HeaderEmpty, TrailerHeaderItems>(R.layout.item_trailer_full_page_empty) {
  }

private fun trailerHeaderItemsAdapter(
  swipeCb: (position: Int, gesture: TrailerEndGesture) -> Unit
) =
  adapterDelegateLayoutContainer<TrailerHeaderItems.HeaderItem, TrailerHeaderItems>(R.layout.item_trailer_full_page) {
    // Consumes title clicks so they don't reach the item view
    itemView.findViewById<View>(R.id.trailerTitle).setOnClickListener { }
    // A tap on the page reports the next position with TAP. A tap on page 2 reports 3, so the
    // caller can advance the carousel by one.
    itemView.setOnClickListener { swipeCb.invoke(adapterPosition + 1, TrailerEndGesture.TAP) }
    bind {
      // A new binder is created on each bind call and applied to the bound trailer item.
      TrailerHeaderBinder(this)(it)
    }
  }

/**
 * Creates the episode list adapter with three row types: a show header with add-to-library and
 * premium controls, episode rows, and a closing row with an explore button.
 */
fun trailerFooterItemsAdapter(
  addPodcastCb: (podcastItem: PodcastItem) -> Unit,
  itemSelectedCb: (item: MediaItem, parentPosition: Int) -> Unit,
  bookmarkCb: (item: MediaItem) -> Unit,
  itemPremiumCb: () -> Unit,
  footerShowSelectedCb: (podcastUuid: String, isFrePremium: Boolean) -> Unit,
  lastPositionHeardDataRepository: LastPositionHeardDataRepository,
  features: IFeatures
): AsyncListDifferDelegationAdapter<TrailerFooterListItems> =
  asyncListDelegationAdapter(
    itemCallback(TrailerFooterItemsSameCheck),
    { item: TrailerFooterListItems -> item.hashCode().toLong() },
    trailerFooterHeaderAdapter(addPodcastCb, itemPremiumCb),
    trailerFooterItemAdapter(itemSelectedCb, bookmarkCb, lastPositionHeardDataRepository, features, itemPremiumCb),
    trailerFooterFooterAdapter(footerShowSelectedCb)
  )

private fun trailerFooterHeaderAdapter(
  addPodcastCb: (podcastItem: PodcastItem) -> Unit,
  itemPremiumCb: () -> Unit
) =
  adapterDelegateLayoutContainer<TrailerFooterListItems.HeaderItem, TrailerFooterListItems>(R.layout.header_trailer_more) {
    val bindingCallback = { isPremium: Boolean ->
      itemView.stickyPremiumLayout.visibility = if (isPremium) View.VISIBLE else View.GONE
    }
    itemView.stickyPremiumLayout.setOnClickListener {
      itemPremiumCb()
    }
    itemView.add_to_my_shows.setOnClickListener {
      // item is read when the click happens, so this single listener always acts on the currently
      // bound header.
      addPodcastCb(item.podcastItem)
    }
    bind {
      // The header binder gets an updater for the add-to-library button built from this same
      // holder.
      headerItemBinder(this, addedLibraryButtonUpdater(this))(it)
    }
  }

private fun trailerFooterItemAdapter(
  itemSelectedCb: (item: MediaItem, parentPosition: Int) -> Unit,
  bookmarkCb: (item: MediaItem) -> Unit,
  lastPositionHeardDataRepository: LastPositionHeardDataRepository,
  features: IFeatures,
  itemPremiumCb: () -> Unit
) =
  adapterDelegateLayoutContainer<TrailerFooterListItems.EpisodeItem, TrailerFooterListItems>(R.layout.item_trailer_more_episode) {
    // The binder is applied once when the holder is created, using the same selection, bookmark
    // and premium callbacks and the repository.
    TrailerFooterItemBinder(itemSelectedCb, bookmarkCb, itemPremiumCb, lastPositionHeardDataRepository)(this)
    itemView.setOnClickListener {
      // A premium episode routes the click to itemPremiumCb instead of selecting it. A free
      // episode is passed with this row's adapter position in the episode list.
      if (item.mediaItem.isPremium) itemPremiumCb() else itemSelectedCb(item.mediaItem, adapterPosition)
    }
    itemView.setOnLongClickListener {
      bookmarkCb(item.mediaItem)
      // Returning true consumes the long press, so the bookmark action is not followed by a normal
      // click.
      true
    }
  }

private fun trailerFooterFooterAdapter(
  footerShowSelectedCb: (podcastUuid: String, isFrePremium: Boolean) -> Unit
) =
  adapterDelegateLayoutContainer<TrailerFooterListItems.FooterItem, TrailerFooterListItems>(R.layout.footer_trailer_more) {
    itemView.trailerExploreShow.setOnClickListener {
      // The analytics event, with the button and its link string as parameters, is logged before
      // the callback receives the show's podcastUuid and premium flag.
      AnalyticsEventLogger().apply {
        setParamButton(itemView.trailerExploreShow)
        setParamButtonLink(R.string.sdp)
        log(EventType.OTHER.eventType, R.string.analytics_button_click)
      }
      footerShowSelectedCb.invoke(item.podcastUuid, item.isPremium)
    }
  }
