// Stand-in for the com.rd PageIndicatorView library (AnimationType): how the selected dot moves between pages.
package com.rd.animation.type

enum class AnimationType {
    /** The selected dot slides along with the pager's scroll. */
    SLIDE
}
