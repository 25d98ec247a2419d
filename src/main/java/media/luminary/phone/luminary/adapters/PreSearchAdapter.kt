/*
 * Turns a PreSearchResult into one mixed RecyclerView list and shows it. setItems flattens the
 * result into items: a header string followed by a TrendingSearches group, then a header followed
 * by at most five categories. getItemViewType picks a layout from each entry's runtime class, and
 * the item setter of ViewHolder fills the row based on that same class. One extra position after
 * the items becomes the "see all categories" footer. Chip, trending-row, podcast and category
 * clicks report through cb, and the footer button calls seeCategoriesCallback.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.model.Category
import media.luminary.client.model.Podcast
import media.luminary.client.model.PreSearchResult
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.utils.addChip
import media.luminary.phone.luminary.utils.addViewToViewGroup
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * cb gets either the clicked Podcast or Category, or the CharSequence text of a clicked trending
 * search, together with the adapter position.
 */
class PreSearchAdapter(
    val cb: (item: Any, position: Int) -> Unit,
    val seeCategoriesCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The class of each entry decides its view type: String is a header, TrendingSearches is one
     * grouped row, Podcast is a trending row and Category is a category row.
     */
    val items = mutableListOf<Any>()

    /**
     * Rebuilds the list from scratch, and a section that is null or empty is left out along with
     * its header.
     */
    fun setItems(preSearch: PreSearchResult) {
        this.items.clear()
        preSearch.trendingSearches?.takeIf { it.isNotEmpty() }?.let {
            items.add(App.context().getString(R.string.trending_searches))
            items.add(TrendingSearches(it))
        }
        preSearch.topCategories?.takeIf { it.isNotEmpty() }?.let {
            items.add(App.context().getString(R.string.top_categories))
            // The end index is min(CATEGORY_COLLAPSED_COUNT, size), so 8 categories give the first
            // 5 and 3 categories give all 3.
            items.addAll(it.subList(0, if (CATEGORY_COLLAPSED_COUNT > it.size) it.size else CATEGORY_COLLAPSED_COUNT))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The -1 type returned for an empty list falls into else and gets the plain footer layout,
        // while the trailing slot of a non-empty list gets the white footer layout.
        return when (viewType) {
            TYPE_HEADER -> ViewHolder(layoutInflater.inflate(R.layout.item_pre_search_header, parent, false))
            TYPE_TRENDING -> ViewHolder(layoutInflater.inflate(R.layout.item_pre_search_trending, parent, false))
            TYPE_TOP_CATEGORIES -> ViewHolder(layoutInflater.inflate(R.layout.search_item_layout, parent, false))
            TYPE_TRENDING_SEARCHES -> ViewHolder(layoutInflater.inflate(R.layout.item_trending_search, parent, false))
            TYPE_SEE_ALL_CATEGORIES -> FooterViewHolder(
                layoutInflater.inflate(
                    R.layout.item_see_all_categories_white,
                    parent,
                    false
                )
            )
            else -> FooterViewHolder(layoutInflater.inflate(R.layout.item_see_all_categories, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the footer slot, so an empty list still shows one footer row.
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footers carry no data, so with no items there is nothing to bind.
        if (items.isNullOrEmpty()) {
            return
        }
        // The footer position equals items.size, and indexing items there would go out of bounds.
        if (position == items.size) {
            // No need to do anything else, bail out to prevent crash.
            return
        }

        when (holder) {
            is ViewHolder -> holder.item = items[position]
            is FooterViewHolder -> holder.item = items[position]
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (items.size <= 0) {
            return -1
        }
        if (position == items.size) {
            return TYPE_SEE_ALL_CATEGORIES
        }
        return when (items[position]) {
            is String -> TYPE_HEADER
            is TrendingSearches -> TYPE_TRENDING_SEARCHES
            is Podcast -> TYPE_TRENDING
            is Category -> TYPE_TOP_CATEGORIES
            else -> TYPE_SEE_ALL_CATEGORIES
        }
    }

    open inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: Any? = null
            set(value) {
                field = value

                (value as? String)?.let {
                    // Only the header at index 0 of items gets no top padding, so the first
                    // section sits flush with the top of the list.
                    setupHeader(itemView, it, items.indexOf(value) == 0)
                }

                (value as? TrendingSearches)?.let { setupTrendingSearches(it) }
                (value as? Podcast)?.let { setupPodcast(it) }
                (value as? Category)?.let { setupDiscoverCategory(it) }
            }

        /**
         * Created lazily once per holder and shared by every chip in it; it logs the click to
         * analytics using the button's text before passing the chip text to cb.
         */
        private val chipClickListener by lazy {
            View.OnClickListener { view ->
                val analytics = AnalyticsEventLogger()
                analytics.setParamButton((view as TextView))
                analytics.log(
                    AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                    R.string.analytics_button_click
                )
                (view as? Chip)?.text?.let { text -> cb(text, adapterPosition) }
            }
        }

        private val trendingSearchClickListener by lazy {
            View.OnClickListener { view ->
                val text = view.findViewById<TextView>(R.id.tvTrendingSearch).text
                // Reads the text from the tapped child row rather than from item, because one
                // holder contains many search rows.
                cb(text, adapterPosition)
            }
        }

        init {
            itemView.setOnClickListener {
                // Whole-row clicks are forwarded only for Podcast and Category; trending searches
                // use listeners on their child views, and headers do nothing. adapterPosition is
                // read at click time, not at bind time.
                if (item is Podcast || item is Category) {
                    item?.let { cb(it, adapterPosition) }
                }
            }
        }

        private fun setupSuggestions(item: TrendingSearches) {
            (itemView as? ChipGroup)?.let { chipGroup ->
                chipGroup.removeAllViews()
                item.items.forEach { text ->
                    chipGroup.addChip(text, text).setOnClickListener(chipClickListener)
                }
            }
        }

        private fun setupTrendingSearches(item: TrendingSearches) {
            // The trending layout root must be a ViewGroup, and its children are removed before
            // the rebuild so a recycled holder does not keep the rows from its previous binding.
            val group = itemView as ViewGroup
            group.removeAllViews()
            item.items.forEach { text ->
                group.addViewToViewGroup(text).setOnClickListener(trendingSearchClickListener)
            }
        }

        private fun setupPodcast(item: Podcast) {
            itemView.findViewById<TextView>(R.id.preSearchItemTrendingTitle)?.also {
                it.text = item.title
            }

            itemView.findViewById<TextView>(R.id.preSearchItemTrendingSubtitle)?.also {
                it.text = item.publisher?.name
            }

            // The image view is optional in the layout; without a URL it is cleared and nothing is
            // loaded.
            if (itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage) != null) {
                // Clearing the image first stops a recycled holder from showing the previous
                // podcast's image while the new one loads or when there is no URL.
                itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage).setImageDrawable(null)
                item.displayImageUrl?.let {
                    itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage).loadImage(it, scale = ImageUtils.Scale.SMALL)
                }
            }
        }

        private fun setupDiscoverCategory(item: Category) {
            // Category rows use the search item layout, so the name goes into its tvTrendingSearch
            // view.
            itemView.findViewById<TextView>(R.id.tvTrendingSearch).text = item.name
        }
    }

    /**
     * The footer inherits the row click handler from ViewHolder, but its item stays null, so only
     * the button does anything: it logs an analytics click linked to the all-categories screen and
     * then calls seeCategoriesCallback.
     */
    inner class FooterViewHolder(itemView: View) : ViewHolder(itemView) {
        init {
            itemView.findViewById<Button>(R.id.btSeeAllCategories).setOnClickListener {
                val analytics = AnalyticsEventLogger()
                analytics.setParamButton(itemView.findViewById<Button>(R.id.btSeeAllCategories))
                analytics.setParamButtonLink(R.string.all_categories_screen)
                analytics.log(
                    AnalyticsEventLogger.Companion.EventType.OTHER.eventType,
                    R.string.analytics_button_click
                )
                seeCategoriesCallback()
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_SUGGESTED = 2
        const val TYPE_TRENDING = 3
        const val TYPE_TOP_CATEGORIES = 4
        const val TYPE_TRENDING_SEARCHES = 5
        const val TYPE_SEE_ALL_CATEGORIES = 6

        /**
         * The maximum number of top categories setItems puts in the list.
         */
        const val CATEGORY_COLLAPSED_COUNT = 5

        /**
         * Resolved from the app context on first use and then shared by all adapters.
         */
        private val headerTopMargin by lazy {
            App.context().resources.getDimension(R.dimen.activity_margin_x_large).toInt()
        }

        fun setupHeader(itemView: View, item: String, isFirstHeader: Boolean) {
            // setPadding replaces every side, so any left, right or bottom padding set in the
            // layout is reset to 0 here.
            itemView.setPadding(0, if (isFirstHeader) 0 else headerTopMargin, 0, 0)
            itemView.findViewById<TextView>(R.id.preSearchItemHeaderTitle).also {
                it.text = item
            }
        }

        /**
         * Wraps the list of strings so it gets its own view type and is not treated as a header
         * String.
         */
        data class TrendingSearches(
            val items: List<String>
        )
    }
}
