/*
 * Forwards a row's recycle event to its continue listening view. Each call looks the view up by id
 * in the holder's container and then calls onWidgetRecycled on it.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView

internal class ContinueListeningWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> Unit {
    override fun invoke() {

        holder.containerView.findViewById<ContinueListeningWidgetView>(R.id.continue_listening_view)
            .onWidgetRecycled()
    }
}
