// Stand-in for the com.ethanhua.skeleton library (RecyclerViewSkeletonScreen): shows grey placeholder rows in a RecyclerView until hide() puts its adapter back.
package com.ethanhua.skeleton

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    @LayoutRes itemLayout: Int,
    itemCount: Int
) {

    private val skeletonAdapter = SkeletonAdapter(itemLayout, itemCount)

    fun show() {
        recyclerView.adapter = skeletonAdapter
    }

    /** Puts the real adapter back (only while the placeholders are still shown). */
    fun hide() {
        if (recyclerView.adapter === skeletonAdapter) {
            recyclerView.adapter = actualAdapter
        }
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var adapter: RecyclerView.Adapter<*>? = null
        @LayoutRes
        private var itemLayout = 0
        private var count = DEFAULT_COUNT

        /** The real adapter, set back by hide(). */
        fun adapter(adapter: RecyclerView.Adapter<*>): Builder = apply { this.adapter = adapter }

        /** The row layout drawn as placeholder. */
        fun load(@LayoutRes itemLayout: Int): Builder = apply { this.itemLayout = itemLayout }

        fun count(count: Int): Builder = apply { this.count = count }

        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, adapter, itemLayout, count).also { it.show() }
    }

    /** Rows of the given layout, each covered by a plain grey block. */
    private class SkeletonAdapter(@LayoutRes private val itemLayout: Int, private val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
            view.foreground = ColorDrawable(PLACEHOLDER_COLOR)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = count
    }

    private companion object {
        const val DEFAULT_COUNT = 10
        const val PLACEHOLDER_COLOR = 0xFFE0E0E0.toInt()
    }
}
