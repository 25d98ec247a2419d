/*
 * Binds an upsell row in the widget list: each call finds the upsell view inside the row by its id
 * and passes it the bound item's widget data.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView

internal class UpsellWidgetBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<WidgetViewType.UpsellWidget>): Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        // The payloads are ignored, so partial and full rebinds both refresh the whole view.
        holder.itemView.findViewById<UpsellWidgetView>(R.id.upsell_view).updateData(holder.item.widgetData)
    }

}
