/*
 * Inflates the error layout into this ConstraintLayout at construction and lets callers attach a
 * retry action to its retry button.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import media.luminary.phone.luminary.R

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.error_view, this)
    }

    /**
     * Each call replaces the button's previous click listener, so only the latest callback runs.
     */
    fun setRetryCallback(callback: () -> Unit) {
        findViewById<TextView>(R.id.retry_button).apply {
            setOnClickListener { callback() }
        }
    }
}
