/*
 * Stateless string checks for password, email and age input.
 */
package media.luminary.phone.luminary.utils

import android.util.Patterns

object ValidatorUtils {

    fun password(text: String) : Boolean {
        return text.length >= 8 && text.matches(".*[0-9].*".toRegex()) && text.matches(".*[a-zA-Z].*".toRegex())
    }

    fun email(text: String) : Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun age(text: String) : Boolean {
        val age = text.toIntOrNull()?.let { it } ?: 0
        // The comparison is strict, so "18" fails and "19" passes; text that is not a number
        // becomes 0 and fails.
        return age > 18
    }
}
