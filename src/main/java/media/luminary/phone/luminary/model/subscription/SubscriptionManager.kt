package media.luminary.phone.luminary.model.subscription

import android.app.Dialog
import android.widget.TextView

import media.luminary.phone.luminary.R

private fun Dialog.show(message: String? = null, stringResId: Int? = null) {
    // message takes precedence over stringResId; with neither, the text becomes empty.
    val resultMessage = message ?: stringResId?.let { context.getString(it) } ?: ""
    findViewById<TextView>(R.id.loading_text)?.text = resultMessage
    if(!isShowing) {
        show()
    }
}
