/*
 * Rebinds a row by handing the holder's item data to the featured view. The payload list is
 * ignored, so partial and full rebinds act alike.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView

internal class FeaturedWidgetUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    /**
     * The item must be a FeaturedWidget, or the cast throws.
     */
    override fun invoke(it: List<Any>) {
        (holder.containerView.findViewById<FeaturedWidgetView>(R.id.featured_main)
            .updateData((holder.item as WidgetViewType.FeaturedWidget).widgetData))
    }

}
