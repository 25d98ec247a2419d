/*
 * Tells the row's carousel view that its holder is being recycled, so the view can react through
 * onWidgetRecycled.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView

internal class CarouselWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : () -> Unit {
    override fun invoke() {
        // The view is looked up on each call, so the holder's layout must contain carousel_view.
        holder.itemView.findViewById<CarouselWidgetView>(R.id.carousel_view).onWidgetRecycled()
    }
}
