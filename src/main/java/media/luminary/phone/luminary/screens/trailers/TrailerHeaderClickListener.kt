/*
 * Click handler for the trailer header that ignores every click.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.View

internal val TrailerHeaderClickListener: (View) -> Unit = {}
