/*
 * Forwards a row's recycle event to the featured view under featured_main by calling
 * onWidgetRecycled. The view is looked up in the holder's container on each call.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView

internal class FeaturedWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> Unit {
    override fun invoke() {
        holder.containerView.findViewById<FeaturedWidgetView>(R.id.featured_main)
            .onWidgetRecycled()
    }

}
