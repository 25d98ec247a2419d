package media.luminary.phone.luminary.screens.podcast.unified.tabs

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Abstract base class for the view holder of a tab on the show details page.
 */
abstract class ShowDetailsTabViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

    /**
     * Implementations cast displayData to their own subtype, so any other subtype throws
     * ClassCastException.
     */
    abstract fun bind(
        displayData: ShowDetailsTabDisplayData
    )
}
