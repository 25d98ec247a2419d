/*
 * Writes and reads one Serializable result in a Bundle under a single fixed key.
 */
package media.luminary.phone.luminary.utils

import android.os.Bundle
import java.io.Serializable

private const val NAVIGATE_FOR_RESULT_KEY = "NavigateForResultOutput"

/**
 * The cast to T is unchecked, so a mismatched type fails only where the caller uses the value.
 */
fun <T : Serializable> Bundle.getNavigationResult() = getSerializable(NAVIGATE_FOR_RESULT_KEY) as T
fun <T : Serializable> Bundle.putNavigationResult(value: T) {
    putSerializable(NAVIGATE_FOR_RESULT_KEY, value)
}
