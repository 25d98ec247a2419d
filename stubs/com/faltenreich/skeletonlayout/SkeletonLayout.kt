// Stand-in for com.faltenreich:skeletonlayout (SkeletonLayout): a FrameLayout that shows grey blocks over its children until showOriginal().
package com.faltenreich.skeletonlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Skeleton XML attributes such as mask color are ignored; the library reads them.
 */
open class SkeletonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Skeleton {

    private val mask = SkeletonMask(this)
    private var skeleton = false

    fun isSkeleton(): Boolean = skeleton

    override fun showSkeleton() {
        if (!skeleton) {
            skeleton = true
            mask.attach()
        }
    }

    override fun showOriginal() {
        if (skeleton) {
            skeleton = false
            mask.detach()
        }
    }
}
