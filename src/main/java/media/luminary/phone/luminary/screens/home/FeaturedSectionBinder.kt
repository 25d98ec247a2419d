/*
 * Binds a featured section by collecting each featured entry's imageUrl, in list order, and
 * passing the list to the row's slide show view.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.SlideShowView

class FeaturedSectionBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
	(List<Any>) -> Unit {
	override fun invoke(payloads: List<Any>) {
		// The view is looked up on each bind and payloads are ignored, so every bind replaces the
		// whole image list.
		holder.containerView.findViewById<SlideShowView>(R.id.itemDiscoverFeaturedSlideShow).setImages(
			(holder.item as HomeSection.Featured).items.map {
				it.imageUrl
			}
		)
	}
}
