package media.luminary.phone.luminary.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import media.luminary.phone.luminary.R

/**
 * Draws one divider only under adapter position 0, in the space reserved for it by getItemOffsets.
 */
fun MyShowsItemDecorator(ctx: Context) = object : MarginItemDecoration(verticalItemSpace = R.dimen.spacing_x_small) {
    private val mBounds = Rect()
    // Throws at creation if the line_divider drawable cannot be loaded.
    private val mDivider = ContextCompat.getDrawable(ctx, R.drawable.line_divider)!!

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This replaces whatever bottom offset the base class set, so the gap under the first item
        // is exactly the divider height.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = mDivider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Only the first attached child is checked, so once position 0 scrolls out of view no
        // divider is drawn.
        val child = parent.getChildAt(0)
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            // Keeps the divider from drawing over the list's padding when clipToPadding is on.
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        // Draw the divider only below the first item
        if (parent.getChildAdapterPosition(child) == 0) {
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider with the item while it animates.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}

/**
 * Vertical-list dividers between every row, using line_divider instead of the theme's default
 * divider.
 */
fun LineDividerItemDecorator(ctx: Context): DividerItemDecoration {
    val decoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(ctx, R.drawable.line_divider)!!
    decoration.setDrawable(drawable)
    return decoration
}
