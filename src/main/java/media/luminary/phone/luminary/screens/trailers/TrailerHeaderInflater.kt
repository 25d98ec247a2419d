/*
 * Inflates the given header layout from the parent's context and leaves it unattached to the
 * parent.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object TrailerHeaderInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
