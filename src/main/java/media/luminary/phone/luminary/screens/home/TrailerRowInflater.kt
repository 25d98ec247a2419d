/*
 * Inflates a trailer row layout from the parent's context without attaching it, leaving attachment
 * to the caller.
 */
package media.luminary.phone.luminary.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object TrailerRowInflater : (ViewGroup, Int) -> View {
    /** Inflates the discover trailer view. */
    override fun invoke(parent: ViewGroup, layout: Int) = LayoutInflater
        .from(parent.context)
        .inflate(layout, parent, false)!!
}
