/*
 * Builds the home screen's outer RecyclerView adapter, with one delegate for each HomeSection
 * subtype shown here. Most row-style delegates host a nested horizontal RecyclerView backed by its
 * own async-diffing adapter of HomeItems. Outer sections are diffed by name and given stable ids
 * from the name's hash, while inner items are diffed and identified by uuid. Each nested adapter
 * is created once per outer view holder and receives a getter for the currently bound section, so
 * clicks report whichever section the recycled holder shows at click time. User actions leave
 * through the callbacks passed to homeSectionAdapter.
 */
package media.luminary.phone.luminary.screens.home

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Tuple2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_discover_episode.*
import kotlinx.android.synthetic.main.item_discover_episode.view.*
import kotlinx.android.synthetic.main.item_discover_featured.*
import kotlinx.android.synthetic.main.item_discover_row.*
import kotlinx.android.synthetic.main.item_premium_prompt.*
import kotlinx.android.synthetic.main.item_see_all_categories.*
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.HorizontalSpaceItemDecoration
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * areContentsTheSame defaults to equals(), so an item with the same identity but any changed field
 * is rebound, while identity comes only from the first lambda.
 */
fun <T> itemCallback(areItemsTheSame: (T, T) -> Boolean, areContentsTheSame: (T, T) -> Boolean = { t1, t2 -> t1 == t2 }) =
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame(oldItem, newItem)
        }

/**
 * Section names act as identity: two sections sharing a name are treated as one item by the differ
 * and receive the same id from name.hashCode().
 */
fun homeSectionAdapter(
        context: Context,
        mediaHelper: MediaControllerHelper,
        onItemSelected: (HomeItem, HomeSection) -> Unit,
        onPlaySelected: (HomeItem, HomeSection) -> Unit,
        onMiniPlayerSelected: () -> Unit,
        onBecomePremiumSelected: () -> Unit,
        onCategoriesSelected: () -> Unit,
        itemPremiumCb: () -> Unit) = asyncListDelegationAdapter(itemCallback { old, new -> old.name == new.name },
        { it.name.hashCode().toLong() },
        podcastSectionAdapter(context, onItemSelected),
        continueListeningAdapter(context, mediaHelper, onItemSelected, onPlaySelected, onMiniPlayerSelected),
        episodeSectionAdapter(context, onItemSelected, itemPremiumCb),
        trailerSectionAdapter(context, onItemSelected),
        featuredAdapter(onItemSelected),
        wideSectionAdapter(context, onItemSelected),
        becomePremiumAdapter(onBecomePremiumSelected),
        allCategoriesAdapter(onCategoriesSelected)
)

private fun featuredAdapter(
        onItemSelected: (HomeItem, (HomeSection)) -> Unit) = adapterDelegateLayoutContainer<HomeSection.Featured, HomeSection>(R.layout.item_discover_featured) {
    // The listener is installed once per holder but reads item when clicked, so the slideshow
    // position indexes the items of the section bound at that moment.
    itemDiscoverFeaturedSlideShow.setItemClickedCallback { position, _ -> onItemSelected(item.items[position], item) }

    bind {
        invalidate()

        // Only URLs are handed to the slideshow, so its positions map back to item.items purely by
        // index and both lists must keep the same order.
        itemDiscoverFeaturedSlideShow.trySetImages(item.items.map(HomeItem::imageUrl))
    }
}

private fun episodeSectionAdapter(
        context: Context,
        onItemSelected: (HomeItem, (HomeSection)) -> Unit,
        itemPremiumCb: () -> Unit
) = adapterDelegateLayoutContainer<HomeSection.Episode, HomeSection>(
        R.layout.item_discover_row) {
    val padding = context.resources.getDimensionPixelSize(R.dimen.home_item_spacing)
    // With a horizontal grid, positions fill each column top to bottom: with 3 rows, positions 0,
    // 1 and 2 form the first column and 3, 4 and 5 the second.
    val rowSpanCount = context.resources.getInteger(R.integer.home_episode_rows)
    discoverRowRecyclerView.layoutManager = GridLayoutManager(context, rowSpanCount, RecyclerView.HORIZONTAL, false)
    // The decoration receives the same row count as the layout manager so spacing can be applied
    // per grid cell.
    discoverRowRecyclerView.addItemDecoration(EpisodeItemDecoration(rowSpanCount, padding))

    lateinit var adapter: AsyncListDifferDelegationAdapter<HomeItem>
    // Passing { item } rather than item lets the inner adapter, built once here, always resolve
    // the section currently bound to this recycled outer holder.
    adapter = episodeAdapter({ item }, rowSpanCount, onItemSelected, itemPremiumCb)
    // Keeps up to 30 off-screen child views cached so scrolling back does not rebind them.
    discoverRowRecyclerView.setItemViewCacheSize(30)
    discoverRowRecyclerView.adapter = adapter

    bind {
        invalidate()

        adapter.items = item.items
    }
}

private fun episodeAdapter(
        section: () -> HomeSection,
        rows: Int,
        onItemSelected: (HomeItem, HomeSection) -> Unit,
        itemPremiumCb: () -> Unit
): AsyncListDifferDelegationAdapter<HomeItem> =
        asyncListDelegationAdapter(
                itemCallback(
                        { a, b -> a.uuid == b.uuid }
                ),
                { it.uuid.hashCode().toLong() },
                adapterDelegateLayoutContainer<HomeItem.Episode, HomeItem>(R.layout.item_discover_episode) {
                    // Set once when the view holder is created; item and section() are evaluated
                    // at click time, so they reflect the latest bind.
                    itemView.setOnClickListener {
                        onItemSelected(item, section())
                    }

                    itemView.homeEpisodeItemPlayButton.premiumListener = itemPremiumCb

                    bind {
                        // Every episode in this row keys its play button by uuid paired with the
                        // CONTINUE_LISTENING playback context.
                        homeEpisodeItemPlayButton.uuid.value = Tuple2(item.uuid, PlaybackContext.CONTINUE_LISTENING)
                        homeEpisodeItemPlayButton.premium = item.isPremium

                        homeEpisodeItemImage.loadImage(item.imageUrl, true, scale = ImageUtils.Scale.SMALL)
                        homeEpisodeItemTitle.text = item.title
                        homeEpisodeItemSubtitle.text = item.author
                        // The premium flag drives both the play button's state and this badge, so
                        // both change together on rebind.
                        premiumIndicatorEpisode.setVisible(item.isPremium)
                        // The divider is only shown on the first row of each column
                        homeEpisodeItemDivider.setVisible(adapterPosition % rows == 0)
                    }
                })

// Horizontal row of items; the inner adapter receives a getter for the currently bound section
private inline fun <reified T : HomeSection> sectionAdapter(
        context: Context,
        crossinline adapter: (() -> T) -> AdapterDelegate<List<HomeItem>>
) = adapterDelegateLayoutContainer<T, HomeSection>(R.layout.item_discover_row) {
    // This outer spacing separates the row's items, while each inner adapter gets the separate
    // home_inner_item_spacing value.
    val padding = context.resources.getDimensionPixelSize(R.dimen.home_item_spacing)

    discoverRowRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    discoverRowRecyclerView.setItemViewCacheSize(30)
    discoverRowRecyclerView.addItemDecoration(HorizontalSpaceItemDecoration(padding))
    // adapter { item } is invoked once per outer holder; the getter closes over the holder, so the
    // nested delegate always sees the section bound now, not the one present at creation.
    val itemsAdapter = asyncListDelegationAdapter(itemCallback { old, new -> old.uuid == new.uuid }, { it.uuid.hashCode().toLong() }, adapter { item })
    discoverRowRecyclerView.adapter = itemsAdapter

    bind {
        invalidate()
        // Assigning items starts an async diff against the previous list, so when a holder is
        // reused for another section the differ compares the two sections' items by uuid.
        itemsAdapter.items = item.items
    }
}

/**
 * The bind block is empty because the prompt shows no section data; only the button's click
 * matters.
 */
private fun becomePremiumAdapter(onBecomePremiumSelected: () -> Unit) = adapterDelegateLayoutContainer<HomeSection.BecomePremium, HomeSection>(
        R.layout.item_premium_prompt
) {
    bind {

    }

    // Installed once per holder and carries no section data, so no rebind is needed.
    buttonStartTrial.setOnClickListener { onBecomePremiumSelected() }
}

private fun allCategoriesAdapter(onCategoriesSelected: () -> Unit) =
        adapterDelegateLayoutContainer<HomeSection.AllCategories, HomeSection>(
                R.layout.item_see_all_categories
        ) {

            // This delegate has no bind step, so its view stays as inflated for every
            // AllCategories section.
            btSeeAllCategories.setOnClickListener { onCategoriesSelected() }
        }

/**
 * Here item is the section getter supplied by sectionAdapter, not a HomeSection value.
 */
private fun trailerSectionAdapter(
        context: Context,
        onItemSelected: (HomeItem, HomeSection) -> Unit
) = sectionAdapter<HomeSection.Trailer>(context) { item ->
    trailerAdapter(
            item,
            onItemSelected,
            context.resources.getDimensionPixelSize(R.dimen.home_inner_item_spacing)
    )
}

/**
 * Same structure as the trailer row, differing only in the section type matched and the inner
 * adapter built.
 */
private fun wideSectionAdapter(
        context: Context,
        onItemSelected: (HomeItem, HomeSection) -> Unit
) = sectionAdapter<HomeSection.Wide>(context) { item ->
    wideAdapter(
            item,
            onItemSelected,
            context.resources.getDimensionPixelSize(R.dimen.home_inner_item_spacing)
    )
}

/**
 * The podcast row uses the shared linear horizontal layout, unlike the episode row's grid.
 */
private fun podcastSectionAdapter(
        context: Context,
        onItemSelected: (HomeItem, (HomeSection)) -> Unit) = sectionAdapter<HomeSection.Podcast>(context) { item ->
    podcastAdapter(
            item,
            onItemSelected,
            context.resources.getDimensionPixelSize(R.dimen.home_inner_item_spacing)
    )
}

/**
 * The inner continueListeningAdapter call has six arguments and takes the section getter first, so
 * it resolves to a different overload rather than recursing into this five-parameter function.
 */
private fun continueListeningAdapter(
        context: Context,
        mediaHelper: MediaControllerHelper,
        onItemSelected: (HomeItem, (HomeSection)) -> Unit,
        onPlaySelected: (HomeItem, (HomeSection)) -> Unit,
        onMiniPlayerSelected: () -> Unit
) = sectionAdapter<HomeSection.ContinueListening>(context) { item ->
    continueListeningAdapter(
            item,
            mediaHelper,
            onItemSelected,
            onPlaySelected,
            onMiniPlayerSelected,
            context.resources.getDimensionPixelSize(R.dimen.home_inner_item_spacing)
    )
}
