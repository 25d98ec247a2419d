// Stand-in for the com.ethanhua.skeleton library (Skeleton): starts a placeholder list for a RecyclerView.
package com.ethanhua.skeleton

import androidx.recyclerview.widget.RecyclerView

object Skeleton {

    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder =
        RecyclerViewSkeletonScreen.Builder(recyclerView)
}
