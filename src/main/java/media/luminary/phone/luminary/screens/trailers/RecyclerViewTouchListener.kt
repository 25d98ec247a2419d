package media.luminary.phone.luminary.screens.trailers

import android.view.View

/**
 * Consumes drags on the outer list, so it moves between the trailer pages and the episode list
 * only through the "more" and "back" controls and the back key. Touches on its children are not
 * affected.
 */
internal val recyclerViewTouchListener = View.OnTouchListener { _, _ -> true }
