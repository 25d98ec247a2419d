/*
 * Gives a podcast item's HTML description as trimmed plain text for display.
 */
package media.luminary.phone.luminary.model.extensions

import android.widget.TextView

import media.luminary.PodcastItem
import media.luminary.utils.FormatUtils

fun PodcastItem.getFormattedDescription(textView: TextView? = null): String =
    FormatUtils.fromHtml(description, textView, false).trim().toString()
