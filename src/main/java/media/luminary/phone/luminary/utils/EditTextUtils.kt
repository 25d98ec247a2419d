/*
 * Fires the callback when a touch lifts within the right drawable's width of the view's right
 * edge; returning false keeps normal EditText touch handling.
 */
package media.luminary.phone.luminary.utils

import android.view.MotionEvent
import android.widget.EditText

// Index of the right drawable in EditText.compoundDrawables
private const val RIGHT = 2

fun EditText.setOnRightDrawableClickListener(callback: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[RIGHT] != null &&
            (event.x >= (width - compoundDrawables[RIGHT].bounds.width()))) {
            callback()
        }
        return@setOnTouchListener false
    }
}
