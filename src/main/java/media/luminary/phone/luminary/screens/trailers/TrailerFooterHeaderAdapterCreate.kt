/*
 * Turns the passed layout resource into an unattached view, using the parent's context and layout
 * params.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.LayoutInflater
import android.view.ViewGroup

internal val trailerFooterHeaderAdapterCreate = { parent: ViewGroup, resId: Int ->
    LayoutInflater.from(parent.context).inflate(resId, parent, false)
}
