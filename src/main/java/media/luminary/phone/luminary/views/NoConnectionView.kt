/*
 * Inflates the no-connection layout into this view and lets a caller hook an action onto its
 * go-to-downloads button.
 */
package media.luminary.phone.luminary.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import media.luminary.phone.luminary.R

class NoConnectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.no_connection_view, this)
    }

    fun setGoToDownloadsCallback(callback: () -> Unit) {
        // Each call replaces the earlier click listener, so only the latest callback runs, once
        // per tap.
        findViewById<TextView>(R.id.go_to_downloads_button).setOnClickListener({ callback() })
    }
}
