/*
 * Pushes the bound carousel item's widget data into the row's carousel view each time the holder
 * is bound.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView

internal class CarouselWidgetDataUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // Payloads are ignored, so every bind does a full data update; the cast throws if the
        // holder's item is not a CarouselWidget.
        val item = holder.item as WidgetViewType.CarouselWidget
        holder.itemView.findViewById<CarouselWidgetView>(R.id.carousel_view).updateData(item.widgetData)
    }
}
