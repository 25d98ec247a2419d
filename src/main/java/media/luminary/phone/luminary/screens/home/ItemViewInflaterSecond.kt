/*
 * Turns a layout resource into a detached view, themed by the parent's context, for the caller to
 * attach.
 */
package media.luminary.phone.luminary.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ItemViewInflaterSecond : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
