/*
 * Turns HTML into plain text, treating a null input as empty.
 */
@file:JvmName("FormatUtilsTempKt")

package media.luminary.utils

import androidx.core.text.HtmlCompat

fun stripHtml(htmlText: String?): String = HtmlCompat.fromHtml(htmlText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
