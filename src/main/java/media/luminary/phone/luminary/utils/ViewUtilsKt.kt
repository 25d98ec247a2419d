/*
 * setMargins writes margins only when the view's layout params support them, then requests a
 * layout. rotateLeft turns the view linearly about its centre from degrees back to 0, and
 * rotateRight turns it from 0 to degrees. Both keep the final angle after the animation ends.
 */
@file:JvmName("ViewUtilsKt")

package media.luminary.phone.luminary.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

fun setMargins(view: View, l: Int, t: Int, r: Int, b: Int) {
    if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        view.requestLayout()
    }
}

fun View.rotateLeft(degrees: Float, duration: Long? = 500) {
    RotateAnimation(degrees, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        // A null duration falls back to 500 ms.
        this.duration = duration ?: 500
        interpolator = LinearInterpolator()
        fillAfter = true
        isFillEnabled = true
    }.run {
        startAnimation(this)
    }
}

fun View.rotateRight(degrees: Float, duration: Long? = 500) {
    RotateAnimation(0f, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        this.duration = duration ?: 500
        interpolator = LinearInterpolator()
        fillAfter = true
        isFillEnabled = true
    }.run {
        startAnimation(this)
    }
}
