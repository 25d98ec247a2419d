/*
 * Rebinds a row by passing the holder's item data to its continue listening view. The payload list
 * is ignored, so every rebind resends the full data.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView

internal class ContinueListeningWidgetUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The cast throws if the holder's item is any other widget type.
        holder.containerView.findViewById<ContinueListeningWidgetView>(R.id.continue_listening_view)
            .updateData((holder.item as WidgetViewType.ContinueListeningWidget).widgetData)
    }
}
