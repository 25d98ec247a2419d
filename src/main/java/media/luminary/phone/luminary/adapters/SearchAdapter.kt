/*
 * Turns one search result into a flat, mixed row list for a RecyclerView. Each non-empty section
 * (podcasts, episodes, publishers) adds a header string followed by at most its collapsed count of
 * results. getItemViewType picks a view type from each element's runtime class, which selects the
 * row layout, and the ViewHolder's item setter fills the matching views. Clicks on results and on
 * a header's see-all view both go to the constructor callback. The full lists are read back
 * through the getters, which need setItems to have run first because allItems is lateinit.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamButton
import media.luminary.client.analytics.setParamButtonLink
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.model.PublisherSearchResult
import media.luminary.client.model.SearchResultList
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * cb gets the clicked result object and its adapter position, or the clicked see-all view with
 * position -1.
 */
class SearchAdapter(val cb: (Any, position: Int) -> Unit):
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Holds header Strings and result objects together, so each element's class is the only thing
     * that tells rows apart.
     */
    val items = mutableListOf<Any>()
    /**
     * Set only by setItems, so calling any getter earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var allItems: SearchResultList

    /**
     * Read by setupHeader. While false, a section's see-all link stays visible.
     */
    private var showingAllPodcasts = false
    private var showingAllEpisodes = false
    private var showingAllPublishers = false

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_PODCAST = 2
        const val TYPE_EPISODE = 3
        const val TYPE_PUBLISHER = 4

        /**
         * The largest number of results per section shown before "see all".
         */
        const val PODCAST_COLLAPSED_COUNT = 6
        const val EPISODE_COLLAPSED_COUNT = 4
        const val PUBLISHER_COLLAPSED_COUNT = 4
    }

    fun setItems(search: SearchResultList) {

        allItems = search
        items.clear()

        search.podcasts?.let {
            // let has already excluded null, so this skips empty sections. A header is therefore
            // never added without at least one result after it.
            if (!it.isNullOrEmpty()) {

                items.add(App.context().getString(R.string.shows))
                    // Caps the section. For example, 10 podcasts gives the first 6, and 3 podcasts
                    // gives all 3.
                    val subList = it.subList(0, if (PODCAST_COLLAPSED_COUNT > it.size) it.size else PODCAST_COLLAPSED_COUNT)
                    items.addAll(subList)
            }
        }

        search.episodes?.let {
            if (!it.isNullOrEmpty()) {

                items.add(App.context().getString(R.string.episodes))
                    val subList = it.subList(0, if (EPISODE_COLLAPSED_COUNT > it.size) it.size else EPISODE_COLLAPSED_COUNT)
                    items.addAll(subList)
            }
        }

        search.publishers?.let {
            if (!it.isNullOrEmpty()) {
                items.add(App.context().getString(R.string.publishers))
                    val subList = it.subList(0, if (PUBLISHER_COLLAPSED_COUNT > it.size) it.size else PUBLISHER_COLLAPSED_COUNT)
                    items.addAll(subList)
            }
        }

        // Refreshes every row and does no diffing against the previous list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The view type from getItemViewType chooses which row layout is inflated.
        val layoutId = when (viewType) {
            TYPE_PODCAST -> R.layout.item_simple_grid
            TYPE_HEADER -> R.layout.item_pre_search_header
            TYPE_EPISODE -> R.layout.item_pre_search_trending
            TYPE_PUBLISHER -> R.layout.item_search_publisher
            else -> 0
        }

        // create a new view
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assigning the item runs its setter, which binds the row, so a recycled holder is
        // refilled here.
        holder.item = items[position]
    }

    override fun getItemViewType(position: Int): Int {

        // Headers are plain Strings, so any String row is a header.
        return when (val item = items[position]) {
            is String                   -> TYPE_HEADER
            is PodcastSearchResult      -> TYPE_PODCAST
            is EpisodeSearchResult      -> TYPE_EPISODE
            is PublisherSearchResult    -> TYPE_PUBLISHER
            else -> 0
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The setter dispatches on the value's type. Only the matching setup function runs for
         * each assignment.
         */
        var item: Any? = null
            set(value) {
                field = value
                if (value is String) setupHeader(value)
                if (value is EpisodeSearchResult) setupEpisodeResult(value)
                if (value is PodcastSearchResult) setupPodcastResult(value)
                if (value is PublisherSearchResult) setupPublisherResult(value)
            }

        init {
            itemView.setOnClickListener {

                // Header rows are left out here. Their clicks are handled by the see-all view in
                // setupHeader.
                if (item is PodcastSearchResult || item is EpisodeSearchResult || item is PublisherSearchResult)
                    cb(item ?: return@setOnClickListener, adapterPosition)
            }
        }

        private fun setupHeader(title: String) {

            // The last argument is true only for the first header in the list. indexOf compares
            // with equals, so it finds the first row with an equal value.
            PreSearchAdapter.setupHeader(itemView, title, items.indexOf(item) == 0)

            val index = items.indexOf(item)

            itemView.findViewById<AppCompatTextView>(R.id.preSearchSeeAll).apply {

                // The row after a header is its section's first result, and setItems guarantees
                // that row exists. Its class decides which flag applies, and INVISIBLE keeps the
                // link's space in the layout.
                visibility = when (items[index + 1]) {
                    is PodcastSearchResult      -> if (showingAllPodcasts)      View.INVISIBLE else View.VISIBLE
                    is EpisodeSearchResult      -> if (showingAllEpisodes)      View.INVISIBLE else View.VISIBLE
                    is PublisherSearchResult    -> if (showingAllPublishers)    View.INVISIBLE else View.VISIBLE
                    else -> View.INVISIBLE
                }
            }

            itemView.findViewById<AppCompatTextView>(R.id.preSearchSeeAll).setOnClickListener {
                // Tags the view with the section title so the callback can tell which section
                // asked to show everything.
                it.tag = title
                val logger = AnalyticsEventLogger()
                val button = itemView.findViewById<AppCompatTextView>(R.id.preSearchSeeAll)
                logger.setParamButton(button)
                logger.setParamButtonLink(screenName = title)
                logger.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_button_click)
                // A position of -1 tells cb that this is a see-all click and not a result row.
                cb(it, -1)
            }
        }

        private fun setupEpisodeResult(item: EpisodeSearchResult) {

            itemView.findViewById<TextView>(R.id.preSearchItemTrendingTitle)?.apply { text = item.title }
            itemView.findViewById<TextView>(R.id.preSearchItemTrendingSubtitle)?.apply { text = item.podcastTitle }

            // Clears the previous image first, so a recycled row doesn't show old artwork while
            // the new image loads.
            itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage).setImageDrawable(null)
            item.displayImageUrl?.let { imageUrl ->
                with(itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage)) {
                    loadImage(imageUrl, scale = ImageUtils.Scale.SMALL)
                }
            }

            itemView.findViewById<ImageView>(R.id.preSearchItemPremiumIndicator).apply {
                // GONE removes the indicator and its space for non-exclusive episodes.
                visibility = if (item.isExclusive) View.VISIBLE else View.GONE
            }
        }

        private fun setupPodcastResult(item: PodcastSearchResult) {

            itemView.findViewById<TextView>(R.id.itemGridTitle)?.apply { text = item.title }

            // Same clearing as for episodes, so a recycled grid cell doesn't keep the previous
            // podcast's image.
            itemView.findViewById<ImageView>(R.id.itemGridImage).setImageDrawable(null)
            item.displayImageUrl?.let { imageUrl ->
                with(itemView.findViewById<ImageView>(R.id.itemGridImage)) {
                    loadImage(imageUrl, scale = ImageUtils.Scale.SMALL)
                }
            }

            itemView.findViewById<ImageView>(R.id.premiumIndicator).apply {
                visibility = if (item.isExclusive) View.VISIBLE else View.GONE
            }
        }

        private fun setupPublisherResult(publisherSearchResult: PublisherSearchResult) {
            itemView.findViewById<TextView>(R.id.itemSearchPublisherTextView).apply {
                text = publisherSearchResult.name
            }
        }
    }

    /**
     * Returns the whole episode list from the last search, not the collapsed subset, or an empty
     * list when the list is null.
     */
    fun getEpisodes(): List<EpisodeSearchResult> {
        allItems.episodes?.let {
            return it
        }

        return emptyList()
    }

    fun getPodcasts(): List<PodcastSearchResult> {
        allItems.podcasts?.let {
            return it
        }

        return emptyList()
    }

    fun getPublishers(): List<PublisherSearchResult> {
        allItems.publishers?.let {
            return it
        }

        return emptyList()
    }
}
