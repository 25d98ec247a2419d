/*
 * Forwards a row's recycle event to the featured secondary view by calling onWidgetRecycled. The
 * view is found under featured_secondary_main in the holder's container on each call.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView

internal class FeaturedSecondaryWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> Unit {
    override fun invoke() {
        holder.containerView.findViewById<FeaturedSecondaryWidgetView>(R.id.featured_secondary_main)
            .onWidgetRecycled()
    }

}
