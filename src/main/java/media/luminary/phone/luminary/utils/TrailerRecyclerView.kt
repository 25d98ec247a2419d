/*
 * A RecyclerView that, on each intercept check, asks its grandparent not to intercept during move
 * events and allows it again for any other action, then uses the normal RecyclerView interception
 * result.
 */
package media.luminary.phone.luminary.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TrailerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Keeps the grandparent from taking over the gesture while the finger moves
        parent.parent.requestDisallowInterceptTouchEvent(e.action == MotionEvent.ACTION_MOVE)
        return super.onInterceptTouchEvent(e)
    }
}
