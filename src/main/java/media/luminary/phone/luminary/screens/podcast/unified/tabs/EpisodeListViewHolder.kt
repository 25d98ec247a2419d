/*
 * Hosts the episode list page of a show's tabs and its sort header. The constructor passes the
 * injector to the nested list and sets the header to the newest-first state. bind then attaches
 * the episode adapter, sets the header click handler and syncs the header icon with the given sort
 * type. The last sort type applied is kept in sortType, so the icon flips only when the sort type
 * changes.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.AndroidInjector

import kotlinx.android.synthetic.main.sdp_episode_list_holder.view.*

import media.luminary.persistence.SortType
import media.luminary.phone.luminary.R

class EpisodeListViewHolder(
    view: View,
    androidInjector: AndroidInjector<Any>
) : ShowDetailsTabViewHolder(view) {

    /**
     * Null until init runs, so the first call to rotateForSortState always sees a change.
     */
    private var sortType: SortType? = null

    init {
        itemView.podcastDetailsRecyclerView.provideAndroidInjector(androidInjector)
        // Because sortType is still null, this rotates the icon by 180 and sets the up drawable.
        // jumpDrawablesToCurrentState then skips the drawable's state transition animation.
        rotateForSortState(SortType.NEWEST)
        itemView.podcastHeaderOptions.jumpDrawablesToCurrentState()
    }

    override fun bind(displayData: ShowDetailsTabDisplayData) {
        displayData as ShowDetailsTabDisplayData.EpisodeListTabDisplayData
        itemView.podcastDetailsRecyclerView.addEpisodeAdapter()
        // The listener is replaced on every bind, so it always calls the handler from the latest
        // display data.
        itemView.podcastHeaderOptions.setOnClickListener {
            displayData.headerOnClickListener.invoke()
        }
        // The icon only turns if the sort type differs from the last one applied to this holder.
        rotateForSortState(displayData.sortType)
        itemView.podcastHeaderEpisodesNumber?.text = displayData.numberOfEpisodesText
    }

    private fun rotateForSortState(newState: SortType) {
        // Example: going from NEWEST to OLDEST animates rotation from 180 to 360 and swaps in the
        // down icon. Binding OLDEST again changes nothing.
        if (newState != sortType) {
            when (newState) {
                SortType.NEWEST -> {
                    sortType = SortType.NEWEST
                    itemView.podcastHeaderOptions.animate()
                        .rotation(itemView.podcastHeaderOptions.rotation + 180)
                    itemView.podcastHeaderOptions.setImageDrawable(
                        itemView.resources.getDrawable(
                            R.drawable.ic_sort_option_up
                        )
                    )
                }
                SortType.OLDEST -> {
                    sortType = SortType.OLDEST
                    itemView.podcastHeaderOptions.animate()
                        .rotation(itemView.podcastHeaderOptions.rotation + 180)
                    itemView.podcastHeaderOptions.setImageDrawable(
                        itemView.resources.getDrawable(
                            R.drawable.ic_sort_option_down
                        )
                    )
                }
                else -> { /* NO-OP */ }
            }
        }
        // Any other sort type still gets recorded here, with no change to the icon.
        sortType = newState
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            androidInjector: AndroidInjector<Any>
        ): EpisodeListViewHolder {
            return EpisodeListViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.sdp_episode_list_holder, parent, false),
                androidInjector
            )
        }
    }
}
