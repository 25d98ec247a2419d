// Stand-in for com.faltenreich:skeletonlayout (createSkeleton / applySkeleton): skeletons for any view and for a RecyclerView's rows.
package com.faltenreich.skeletonlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A skeleton drawn over this view in place; the view stays where it is. */
fun View.createSkeleton(): Skeleton = ViewSkeleton(this)

/** While shown, the RecyclerView lists [itemCount] masked rows of [itemLayout] instead of its adapter's items. */
fun RecyclerView.applySkeleton(@LayoutRes itemLayout: Int, itemCount: Int): Skeleton =
    RecyclerViewSkeleton(this, itemLayout, itemCount)

/**
 * Draws in the view's overlay, while the library's createSkeleton() moves the view into a new
 * SkeletonLayout in its parent and returns that layout.
 */
private class ViewSkeleton(view: View) : Skeleton {
    private val mask = SkeletonMask(view)
    private var shown = false

    override fun showSkeleton() {
        if (!shown) {
            shown = true
            mask.attach()
        }
    }

    override fun showOriginal() {
        if (shown) {
            shown = false
            mask.detach()
        }
    }
}

private class RecyclerViewSkeleton(
    private val recyclerView: RecyclerView,
    @LayoutRes private val itemLayout: Int,
    private val rowCount: Int
) : Skeleton {
    private var originalAdapter: RecyclerView.Adapter<*>? = null
    private val skeletonAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = SkeletonLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            LayoutInflater.from(parent.context).inflate(itemLayout, row, true)
            row.showSkeleton()
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = rowCount
    }

    override fun showSkeleton() {
        if (recyclerView.adapter !== skeletonAdapter) {
            originalAdapter = recyclerView.adapter
            recyclerView.adapter = skeletonAdapter
        }
    }

    override fun showOriginal() {
        if (recyclerView.adapter === skeletonAdapter) {
            recyclerView.adapter = originalAdapter
        }
    }
}
