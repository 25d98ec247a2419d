package media.luminary.phone.luminary.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical RecyclerView whose rows may hold vertical lists of their own: a gesture that starts
 * on an inner list that can still scroll is left to that list instead of paging the outer one.
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var innerGesture = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val inner = findScrollableChildAt(this, e.rawX.toInt(), e.rawY.toInt())
            innerGesture = inner != null
            if (inner != null) return false
        }
        if (innerGesture) return false
        return super.onInterceptTouchEvent(e)
    }

    private fun findScrollableChildAt(parent: ViewGroup, x: Int, y: Int): View? {
        val rect = Rect()
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            child.getGlobalVisibleRect(rect)
            if (!rect.contains(x, y)) continue
            if (child !== this && (child.canScrollVertically(1) || child.canScrollVertically(-1))) return child
            if (child is ViewGroup) findScrollableChildAt(child, x, y)?.let { return it }
        }
        return null
    }
}
