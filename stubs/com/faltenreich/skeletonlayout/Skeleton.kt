// Stand-in for com.faltenreich:skeletonlayout (Skeleton): something that switches between its placeholder and its real content.
package com.faltenreich.skeletonlayout

interface Skeleton {
    fun showSkeleton()
    fun showOriginal()
}
