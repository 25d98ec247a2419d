/*
 * Creates a view from a layout resource for the parent; the view comes back unattached, so
 * attaching it is left to the caller.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object WidgetLayoutInflater14 : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
