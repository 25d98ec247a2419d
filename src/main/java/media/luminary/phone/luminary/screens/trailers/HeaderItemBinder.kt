/*
 * Builds the binder for a trailer list header. It fills the title and publisher from the held
 * podcast and passes its library flag to the setAddedLibrary callback.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R

/**
 * The holder's item must be a HeaderItem or the casts throw, and the subscription flag must be
 * non-null or the !! throws. The payload list is ignored.
 */
internal fun headerItemBinder(
    holder: AdapterDelegateLayoutContainerViewHolder<*>,
    setAddedLibrary: (Boolean) -> Unit
): (List<Any>) -> Unit = {
    // The premium banner is only shown to non-subscribers on premium podcasts
    holder.itemView.findViewById<ConstraintLayout>(R.id.stickyPremiumLayout).visibility = if (Preferences.userInfo.isSubscribed!! || !(holder.item as TrailerFooterListItems.HeaderItem).podcastItem.isPremium) View.GONE else View.VISIBLE
    holder.itemView.findViewById<TextView>(R.id.trailerTitle).text = (holder.item as TrailerFooterListItems.HeaderItem).podcastItem.title
    holder.itemView.findViewById<TextView>(R.id.trailerSubtitle).text = (holder.item as TrailerFooterListItems.HeaderItem).podcastItem.publisherName
    setAddedLibrary((holder.item as TrailerFooterListItems.HeaderItem).podcastItem.isAddedToLibrary)
}
