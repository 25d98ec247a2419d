/*
 * Supplies the tab pages of a show's details screen, one page per display data item.
 * publishNewList replaces the whole list. getItemViewType maps each data subclass to an enum
 * ordinal, onCreateViewHolder maps that ordinal back to a holder factory, and onBindViewHolder
 * hands the item to the holder. Each holder casts the data to its own subclass, so that pairing
 * must stay consistent.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dagger.android.AndroidInjector

import kotlin.NoWhenBranchMatchedException

class ShowDetailsTabAdapter(
    val androidInjector: AndroidInjector<Any>
) : RecyclerView.Adapter<ShowDetailsTabViewHolder>() {

    /**
     * Ordinals are used as view type ints, so reordering the constants changes the numbers.
     * getValue and getItemViewType must stay in step.
     */
    enum class TabViewTypes {
        EPISODE_LIST, ABOUT_SHOW, SIMILAR_SHOWS, TRACK_LIST;

        companion object {
            fun getValue(value: Int): TabViewTypes {
                if (value == EPISODE_LIST.ordinal)
                    return EPISODE_LIST
                else if (value == ABOUT_SHOW.ordinal)
                    return ABOUT_SHOW
                else if (value == SIMILAR_SHOWS.ordinal) return SIMILAR_SHOWS
                else if (value == TRACK_LIST.ordinal) return TRACK_LIST
                // Any int that matches no ordinal, for example 4, throws here.
                throw Throwable("Value not supported")
            }
        }
    }

    private var tabDataList: List<ShowDetailsTabDisplayData> = emptyList()

    /**
     * Nothing is diffed. Every page is rebound, even when only one item changed.
     */
    fun publishNewList(newList: List<ShowDetailsTabDisplayData>) {
        tabDataList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowDetailsTabViewHolder {
        // Every holder except the about page receives the injector for its nested content.
        return when (TabViewTypes.getValue(viewType)) {
            TabViewTypes.EPISODE_LIST -> EpisodeListViewHolder.createViewHolder(parent, androidInjector)
            TabViewTypes.ABOUT_SHOW -> AboutShowViewHolder.createViewHolder(parent)
            TabViewTypes.SIMILAR_SHOWS -> SimilarShowsViewHolder.createViewHolder(parent, androidInjector)
            TabViewTypes.TRACK_LIST -> TrackListViewHolder.createViewHolder(parent, androidInjector)
        }
    }

    /**
     * A data subclass not listed below throws NoWhenBranchMatchedException.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = tabDataList[position]
        return when (itemData) {
            is ShowDetailsTabDisplayData.EpisodeListTabDisplayData -> TabViewTypes.EPISODE_LIST.ordinal
            is ShowDetailsTabDisplayData.AboutShowTabDisplayData -> TabViewTypes.ABOUT_SHOW.ordinal
            is ShowDetailsTabDisplayData.SimilarShowsTabDisplayData -> TabViewTypes.SIMILAR_SHOWS.ordinal
            is ShowDetailsTabDisplayData.TrackListDisplayData -> TabViewTypes.TRACK_LIST.ordinal
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int {
        return tabDataList.count()
    }

    override fun onBindViewHolder(holder: ShowDetailsTabViewHolder, position: Int) {
        // This works only because the view type chose a holder whose bind cast matches this item.
        holder.bind(tabDataList[position])
    }
}
