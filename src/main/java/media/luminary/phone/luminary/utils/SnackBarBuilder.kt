/*
 * Builds a Snackbar styled as an error banner: the Snackbar is made once, and init applies
 * margins, a red background and message styling. create() shows the banner if it exists and
 * returns it. show() reapplies margins before showing and, for an indefinite banner with a nonzero
 * howLong, posts a delayed dismiss.
 */
package media.luminary.phone.luminary.utils

import android.graphics.Typeface
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import media.luminary.phone.luminary.R

data class SnackBarBuilder(
    val view: View,
    val text: String,
    var duration: Int = Snackbar.LENGTH_INDEFINITE,
    var howLong: Long = 0,
    var marginLeft: Int = 16,
    var marginTop: Int = 16,
    var marginRight: Int = 16,
    var marginBottom: Int = 16) {

    /**
     * Made once with the constructor duration, so changing duration later only decides whether
     * show() schedules the dismiss.
     */
    private var banner: Snackbar? = Snackbar.make(view, text, duration)

    init {
        setMargins()
        banner?.view?.let { snackbarView ->
            snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.context, R.color.error_red))

            val tv = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            tv?.let {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.item_dark))
                it.setLineSpacing(0.0f, 1.29f)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.context.resources.getDimension(R.dimen.text_subtitle))
                it.typeface = Typeface.createFromAsset(it.context.assets, "fonts/roboto_regular.ttf")
                it.setMaxLines(5)
            }
        }
    }

    fun create(): Snackbar? {
        if (banner != null) {
            show()
        }
        return banner
    }

    fun show() {
        // The margins are vars, so they are applied again in case they changed after init.
        setMargins()
        banner?.show()
        // An indefinite banner is dismissed after howLong milliseconds when a delay is set
        if(duration == Snackbar.LENGTH_INDEFINITE && howLong != 0L){
            Handler().postDelayed({
                banner?.dismiss()
            }, howLong)
        }
    }

    /**
     * Has an effect only when the banner's layout params are FrameLayout.LayoutParams; otherwise
     * nothing changes.
     */
    private fun setMargins() {
        (banner?.view?.layoutParams as? FrameLayout.LayoutParams)?.setMargins(marginLeft, marginTop, marginRight, marginBottom)
    }
}
