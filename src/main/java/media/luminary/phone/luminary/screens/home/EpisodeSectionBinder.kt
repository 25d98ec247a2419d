/*
 * Binds an episode section row by writing the section's title into the row's title view and
 * handing the section's episodes to a nested delegation adapter.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R

class EpisodeSectionBinder(
	private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
	private val adapter: AsyncListDifferDelegationAdapter<Any>
) :
	(List<Any>) -> Unit {
	override fun invoke(payloads: List<Any>) {
		// Both casts throw ClassCastException if the holder's item is not HomeSection.Episode, and
		// payloads are ignored, so every bind resets the title and list.
		holder.containerView.findViewById<TextView>(R.id.discoverRowTitle).text =
			(holder.item as HomeSection.Episode).title

		adapter.items = (holder.item as HomeSection.Episode).items
	}
}
