// Stand-in for the it.sephiroth.android.library.xtooltip library (Tooltip): a text popup shown next to a view.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * The text is a TextView styled by [Builder.styleId] (its background and text attributes), shown
 * in a PopupWindow under the anchor. The arrow and the anchor overlay are not drawn.
 */
class Tooltip private constructor(
    private val context: Context,
    private val text: CharSequence,
    private val anchor: View?,
    private val xoff: Int,
    private val yoff: Int,
    @StyleRes private val styleId: Int,
    private val maxWidth: Int,
    private val closePolicy: ClosePolicy
) {

    enum class Gravity { BOTTOM }

    private var popup: PopupWindow? = null

    /** Shows the tooltip under the anchor given to the builder (or [parent] without one). */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        val textView = TextView(context, null, 0, styleId).apply {
            text = this@Tooltip.text
            if (this@Tooltip.maxWidth > 0) maxWidth = this@Tooltip.maxWidth
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isOutsideTouchable = closePolicy.outside
        window.isClippingEnabled = fitToScreen
        if (closePolicy.inside) {
            textView.setOnClickListener { dismiss() }
        }
        popup = window
        when (gravity) {
            Gravity.BOTTOM -> window.showAsDropDown(anchor ?: parent, xoff, yoff)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        private var text: CharSequence = ""
        private var anchor: View? = null
        private var xoff = 0
        private var yoff = 0
        @StyleRes
        private var styleId = 0
        private var maxWidth = 0
        private var closePolicy = ClosePolicy.Builder().build()

        fun text(text: CharSequence): Builder = apply { this.text = text }

        /** The view the tooltip points at, and the offset from it in pixels; the popup always follows it. */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean): Builder = apply {
            anchor = view
            this.xoff = xoff
            this.yoff = yoff
        }

        fun styleId(@StyleRes styleId: Int): Builder = apply { this.styleId = styleId }

        /** Widest the text may get, in pixels. */
        fun maxWidth(maxWidth: Int): Builder = apply { this.maxWidth = maxWidth }

        /** No arrow is drawn. */
        fun arrow(show: Boolean): Builder = this

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        /** No overlay is drawn on the anchor. */
        fun overlay(show: Boolean): Builder = this

        fun create(): Tooltip = Tooltip(context, text, anchor, xoff, yoff, styleId, maxWidth, closePolicy)
    }
}
