/*
 * Inflates a layout id against the parent for its layout params, without attaching it.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal val TrailerHeaderItemsInflater: (ViewGroup, Int) -> View = { parent, layoutId ->
    LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
