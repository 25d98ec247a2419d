/*
 * Spaces RecyclerView items so that neighbouring items are separated by the margin and the list's
 * outer edges get none. getItemOffsets picks a linear or grid rule from the layout manager, and
 * each rule splits a gap between the two items that share it. Two factories build a variant that
 * draws a divider under the first item and a plain vertical line divider.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.app.App
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import media.luminary.phone.luminary.R

open class MarginItemDecoration(
    marginDimen: Int? = null,
    ctx: Context = App.context(),
    val marginRes: Int? = null) : RecyclerView.ItemDecoration() {

    /**
     * An explicit pixel value wins over a dimension resource, which is truncated to Int; with
     * neither, every offset is 0.
     */
    private val marginValue = marginDimen ?: marginRes?.let { return@let ctx.resources.getDimension(it).toInt() } ?: 0

    private val halfMarginValue = marginValue / 2

    private val quarterMarginValue = halfMarginValue / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; other layout
        // managers leave outRect unchanged.
        when (lm) {
            is GridLayoutManager -> setupGrid(outRect, lm, itemPosition, itemCount)
            is LinearLayoutManager -> setupLinear(outRect, lm, itemPosition, itemCount)
        }
    }

    private fun setupLinear(outRect: Rect, lm: LinearLayoutManager, pos: Int, itemCount: Int) {

        val firstItem = (pos == 0)
        val lastItem = (pos == itemCount - 1)
        val orientation = lm.orientation

        // In a vertical list each interior gap is 8 + 8 for a margin of 16, from the item above's
        // bottom and the next item's top.
        outRect.top = if (orientation != RecyclerView.HORIZONTAL && !firstItem) halfMarginValue else 0
        outRect.left = if (orientation != RecyclerView.VERTICAL && !firstItem) halfMarginValue else 0
        outRect.bottom = if (orientation != RecyclerView.HORIZONTAL && !lastItem) halfMarginValue else 0
        outRect.right = if (orientation != RecyclerView.VERTICAL && !lastItem) halfMarginValue else 0
    }

    private fun setupGrid(outRect: Rect, lm: GridLayoutManager, pos: Int, itemCount: Int) {

        val numColumns = lm.spanCount
        val row = lm.spanSizeLookup.getSpanGroupIndex(pos, numColumns)
        // The row is the span group, so every item in the final row gets no bottom offset.
        val last = row == lm.spanSizeLookup.getSpanGroupIndex(itemCount - 1, numColumns)
        val firstColumn = lm.spanSizeLookup.getSpanIndex(pos, numColumns)
        val lastColumn = firstColumn + lm.spanSizeLookup.getSpanSize(pos) - 1
        val first = row == 0
        val isLeft = firstColumn == 0
        val isRight = firstColumn == numColumns - lm.spanSizeLookup.getSpanSize(pos)

        outRect.top = if (first) 0 else halfMarginValue
        // Edge columns give 0 outward and half inward, inner columns a quarter on each side; with
        // margin 16 and three spans, both gaps beside the middle column are 8 + 4 = 12, and a
        // full-width item gets 0 on the left and right.
        outRect.left = if (isLeft) 0 else if (isRight) halfMarginValue else quarterMarginValue
        outRect.bottom = if (last) 0 else halfMarginValue
        outRect.right = if (isRight) 0 else if (isLeft) halfMarginValue else quarterMarginValue
    }
}

fun MyShowsItemDecorator(ctx: Context) = object : MarginItemDecoration(marginRes = R.dimen.spacing_x_small) {
    private val mBounds = Rect()
    private val mDivider = ContextCompat.getDrawable(ctx, R.drawable.line_divider)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            // Replaces the first item's half-margin bottom with room for the divider drawn in
            // onDraw.
            outRect.bottom = mDivider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val child = parent.getChildAt(0)
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        // Draw the divider only below the first item
        if (parent.getChildAdapterPosition(child) == 0) {
            // The decorated bounds include the space reserved in getItemOffsets, and adding
            // translationY keeps the divider with the item while it animates.
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}

fun LineDividerItemDecorator(ctx: Context): DividerItemDecoration {
    val decoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(ctx, R.drawable.line_divider)!!
    decoration.setDrawable(drawable)
    return decoration
}
