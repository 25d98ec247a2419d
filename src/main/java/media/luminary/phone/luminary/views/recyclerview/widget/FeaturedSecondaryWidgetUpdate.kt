/*
 * Rebinds a row by passing the holder's item data to the featured secondary view. Payloads are
 * ignored, so every rebind sends the whole widget data.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView

internal class FeaturedSecondaryWidgetUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    /**
     * The cast throws if the item is not a FeaturedSecondaryWidget.
     */
    override fun invoke(it: List<Any>) {
        (holder.containerView.findViewById<FeaturedSecondaryWidgetView>(R.id.featured_secondary_main)
            .updateData((holder.item as WidgetViewType.FeaturedSecondaryWidget).widgetData))
    }

}
