// Stand-in for com.faltenreich:skeletonlayout (mask drawing): covers a view and draws a grey block where each of its leaf views sits.
package com.faltenreich.skeletonlayout

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

/** Put into [root]'s overlay while the skeleton shows; follows [root]'s size. */
internal class SkeletonMask(private val root: View) : Drawable() {

    private val coverPaint = Paint().apply { color = COVER_COLOR }
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BLOCK_COLOR }
    private val rect = Rect()
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> fitRoot() }

    fun attach() {
        fitRoot()
        root.overlay.add(this)
        root.addOnLayoutChangeListener(layoutListener)
    }

    fun detach() {
        root.removeOnLayoutChangeListener(layoutListener)
        root.overlay.remove(this)
    }

    private fun fitRoot() {
        setBounds(0, 0, root.width, root.height)
        invalidateSelf()
    }

    /**
     * The colors stay still, while the library's default skeleton runs a shimmer over its mask.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, coverPaint)
        if (root is ViewGroup) {
            drawBlocks(root, canvas)
        } else {
            canvas.drawRoundRect(0f, 0f, root.width.toFloat(), root.height.toFloat(), RADIUS, RADIUS, blockPaint)
        }
    }

    private fun drawBlocks(group: ViewGroup, canvas: Canvas) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.visibility != View.VISIBLE || child.width == 0 || child.height == 0) continue
            if (child is ViewGroup && child.childCount > 0) {
                drawBlocks(child, canvas)
            } else {
                child.getDrawingRect(rect)
                (root as ViewGroup).offsetDescendantRectToMyCoords(child, rect)
                canvas.drawRoundRect(
                    rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(),
                    RADIUS, RADIUS, blockPaint
                )
            }
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    private companion object {
        /**
         * The colors and corner radius are fixed, while the library takes mask color and corner
         * radius from its config or XML attributes.
         */
        const val COVER_COLOR = 0xFFF5F5F5.toInt()
        const val BLOCK_COLOR = 0xFFDDDDDD.toInt()
        const val RADIUS = 8f
    }
}
