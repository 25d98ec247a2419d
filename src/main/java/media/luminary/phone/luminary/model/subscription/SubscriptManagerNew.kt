package media.luminary.phone.luminary.model.subscription

import android.app.Dialog
import android.widget.TextView

import androidx.annotation.StringRes

import media.luminary.phone.luminary.R

/**
 * An explicit message wins over stringResId; with neither, the text becomes empty.
 */
private fun Dialog.show(message: String? = null, @StringRes stringResId: Int? = null) {
	val subscriptionUpdateMessage = message
		?: (if (stringResId != null) context.getString(stringResId) else null) ?: ""
	findViewById<TextView>(R.id.loading_text)?.text = subscriptionUpdateMessage
	// This calls Dialog's own show(), since members win over extensions.
	if (!isShowing) show()
}
