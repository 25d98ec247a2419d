// Stand-in for the com.rd PageIndicatorView library (PageIndicatorView): a row of dots, one per ViewPager page, marking the current one.
package com.rd

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rd.animation.type.AnimationType

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_SELECTED_COLOR }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DEFAULT_UNSELECTED_COLOR }

    private var animationType = AnimationType.SLIDE
    private var radiusPx = DEFAULT_RADIUS_DP * density
    private var paddingPx = DEFAULT_PADDING_DP * density
    private var strokeWidthPx = 0f
    private var dynamicCount = false

    private var viewPager: ViewPager? = null
    private var observedAdapter: PagerAdapter? = null
    private var count = 0
    private var selection = 0
    private var selectionOffset = 0f

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Only SLIDE moves the selected dot during a swipe. The library animates each
            // AnimationType in its own way, while here every other type just jumps when
            // onPageSelected fires.
            if (animationType == AnimationType.SLIDE) {
                selection = position
                selectionOffset = positionOffset
                invalidate()
            }
        }

        override fun onPageSelected(position: Int) {
            selection = position
            selectionOffset = 0f
            invalidate()
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }

    private val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() {
            if (dynamicCount) readPager()
        }
    }

    init {
        // Lets a ConstraintLayout parent constrain other views to this one.
        if (id == NO_ID) id = generateViewId()
    }

    fun setAnimationType(type: AnimationType) {
        animationType = type
        invalidate()
    }

    fun setSelectedColor(color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    fun setUnselectedColor(color: Int) {
        unselectedPaint.color = color
        invalidate()
    }

    /** Unselected dots are drawn as rings of this width (dp); 0 fills them. */
    fun setStrokeWidth(strokeWidthDp: Int) {
        strokeWidthPx = strokeWidthDp * density
        requestLayout()
        invalidate()
    }

    /** Dot radius in dp. */
    fun setRadius(radiusDp: Int) {
        radiusPx = radiusDp * density
        requestLayout()
        invalidate()
    }

    /** Space between dots in dp. */
    fun setPadding(paddingDp: Int) {
        paddingPx = paddingDp * density
        requestLayout()
        invalidate()
    }

    /** When true, the dot count follows changes of the pager adapter's page count. */
    fun setDynamicCount(dynamicCount: Boolean) {
        this.dynamicCount = dynamicCount
    }

    /** Shows one dot per page of the pager's current adapter and follows its scrolling. */
    fun setViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        observedAdapter?.unregisterDataSetObserver(dataSetObserver)
        viewPager = pager
        observedAdapter = pager?.adapter
        pager?.addOnPageChangeListener(pageChangeListener)
        observedAdapter?.registerDataSetObserver(dataSetObserver)
        readPager()
    }

    private fun readPager() {
        val pager = viewPager
        count = pager?.adapter?.count ?: 0
        selection = pager?.currentItem ?: 0
        selectionOffset = 0f
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val diameter = radiusPx * 2 + strokeWidthPx
        val width = if (count > 0) count * diameter + (count - 1) * paddingPx else 0f
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((diameter + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The library hides the view by default when there is at most one page, but this stub
        // still draws a lone dot for a single page.
        if (count == 0) return
        val step = radiusPx * 2 + strokeWidthPx + paddingPx
        val startX = paddingLeft + radiusPx + strokeWidthPx / 2
        val centerY = paddingTop + radiusPx + strokeWidthPx / 2
        unselectedPaint.style = if (strokeWidthPx > 0) Paint.Style.STROKE else Paint.Style.FILL
        unselectedPaint.strokeWidth = strokeWidthPx
        for (i in 0 until count) {
            canvas.drawCircle(startX + i * step, centerY, radiusPx, unselectedPaint)
        }
        val selectedX = startX + (selection + selectionOffset).coerceIn(0f, (count - 1).toFloat()) * step
        canvas.drawCircle(selectedX, centerY, radiusPx, selectedPaint)
    }

    private companion object {
        const val DEFAULT_RADIUS_DP = 6
        const val DEFAULT_PADDING_DP = 8
        const val DEFAULT_SELECTED_COLOR = 0xFF757575.toInt()
        const val DEFAULT_UNSELECTED_COLOR = 0xFFDDDDDD.toInt()
    }
}
