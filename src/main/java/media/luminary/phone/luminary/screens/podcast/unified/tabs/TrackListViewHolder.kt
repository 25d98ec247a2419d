/*
 * Shows the track-list tab. The constructor gives the inflated EpisodeListRecyclerView its
 * injector once. Each bind then adds an episode adapter to that list and sets the track-count
 * label. createViewHolder inflates the layout whose trackList and trackCountLabel ids both init
 * and bind look up.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import dagger.android.AndroidInjector

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView

class TrackListViewHolder(view: View,
                          androidInjector: AndroidInjector<Any>) :
        ShowDetailsTabViewHolder(view) {

    init {
        // Runs once per holder, before any bind, so the list already has its injector when bind
        // adds the adapter.
        itemView.findViewById<EpisodeListRecyclerView>(R.id.trackList).provideAndroidInjector(androidInjector)
    }

    override fun bind(displayData: ShowDetailsTabDisplayData) {
        displayData as ShowDetailsTabDisplayData.TrackListDisplayData
        // This runs on every bind, including each time a recycled holder is bound again.
        itemView.findViewById<EpisodeListRecyclerView>(R.id.trackList).addEpisodeAdapter()
        itemView.findViewById<TextView>(R.id.trackCountLabel).also {
            it.text = displayData.numberOfTracksText
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup,
                             androidInjector: AndroidInjector<Any>)
                : TrackListViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sdp_track_list_view, parent, false)
            return TrackListViewHolder(view, androidInjector)
        }
    }
}
