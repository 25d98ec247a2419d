// Stand-in for the com.tubb.smrv library (SwipeHorizontalMenuLayout): a row whose content slides toward the end to uncover the menu at its start.
package com.tubb.smrv

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds two children: the start menu (id `smMenuViewLeft`, or else the first child) and the
 * content (the other child), which covers the menu while closed. A horizontal drag moves the
 * content; on release it settles open when more than half of the menu shows, closed otherwise.
 */
class SwipeHorizontalMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnable = true
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f

    /**
     * Only a start menu is handled here; the library's layout also takes an end menu (id
     * smMenuViewRight), uncovered by a drag the other way.
     */
    private val menuView: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { idName(it) == MENU_ID_NAME }
            ?: if (childCount > 1) getChildAt(0) else null

    private val contentView: View?
        get() {
            val menu = menuView
            return (childCount - 1 downTo 0).map { getChildAt(it) }.firstOrNull { it !== menu }
        }

    private val menuWidth: Float
        get() = (menuView?.width ?: 0).toFloat()

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOffset(0f)
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnable = swipeEnable
    }

    fun smoothCloseMenu() {
        settleTo(0f)
    }

    fun closeBeginMenuWithoutAnimation() {
        contentView?.animate()?.cancel()
        setOffset(0f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(ev)
            MotionEvent.ACTION_MOVE -> checkDragStart(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTouch(ev)
                return swipeEnable
            }
            MotionEvent.ACTION_MOVE -> {
                checkDragStart(ev)
                if (dragging) {
                    setOffset(startOffset + ev.x - downX)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    val offset = contentView?.translationX ?: 0f
                    settleTo(if (offset > menuWidth / 2) menuWidth else 0f)
                }
            }
        }
        return dragging || super.onTouchEvent(ev)
    }

    private fun startTouch(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        startOffset = contentView?.translationX ?: 0f
        dragging = false
    }

    private fun checkDragStart(ev: MotionEvent) {
        val dx = ev.x - downX
        val dy = ev.y - downY
        if (swipeEnable && !dragging && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            dragging = true
            contentView?.animate()?.cancel()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun settleTo(offset: Float) {
        val content = contentView ?: return
        content.animate().cancel()
        menuView?.visibility = View.VISIBLE
        content.animate()
            .translationX(offset)
            .setDuration(SETTLE_DURATION_MS)
            .withEndAction { setOffset(offset) }
            .start()
    }

    private fun setOffset(offset: Float) {
        val clamped = offset.coerceIn(0f, menuWidth)
        contentView?.translationX = clamped
        menuView?.visibility = if (clamped > 0f) View.VISIBLE else View.INVISIBLE
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else try {
            resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            null
        }

    private companion object {
        const val MENU_ID_NAME = "smMenuViewLeft"
        const val SETTLE_DURATION_MS = 200L
    }
}
