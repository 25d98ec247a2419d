/*
 * Shows the similar-shows tab by inflating a layout that holds a DiscoveryPageView. On each bind,
 * it hands that view the injector and a SimilarShows page type built from the show's uuid.
 */
package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.AndroidInjector

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageType
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView

class SimilarShowsViewHolder(view: View,
                             val androidInjector: AndroidInjector<Any>) :
        ShowDetailsTabViewHolder(view) {

    override fun bind(displayData: ShowDetailsTabDisplayData) {
        // The cast is unchecked, so binding any other subtype throws ClassCastException; the
        // adapter must pair this holder only with SimilarShowsTabDisplayData.
        displayData as ShowDetailsTabDisplayData.SimilarShowsTabDisplayData
        itemView.findViewById<DiscoveryPageView>(R.id.discovery_page_view)
                .provideAndroidInjector(androidInjector,
                        DiscoveryPageType.SimilarShows(displayData.showUuid))
    }

    companion object {
        fun createViewHolder(parent: ViewGroup,
                             androidInjector: AndroidInjector<Any>): SimilarShowsViewHolder {
            // With attachToRoot false, the parent's layout params still apply while RecyclerView
            // attaches the view itself.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sdp_similar_shows, parent, false)
            return SimilarShowsViewHolder(view, androidInjector)
        }
    }

}
