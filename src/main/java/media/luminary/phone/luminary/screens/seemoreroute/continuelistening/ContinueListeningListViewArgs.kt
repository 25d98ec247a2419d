/*
 * Holds the arguments for the continue-listening list screen and converts them to and from a
 * Bundle under the keys seeMoreURL, toolbarTitle and playbackContext. fromBundle rebuilds what
 * toBundle writes and fills in the same defaults when an optional key is absent.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContinueListeningListViewArgs(
    val seeMoreURL: String,
    val toolbarTitle: String? = "empty",
    val playbackContext: String? = "NONE"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seeMoreURL", this.seeMoreURL)
        result.putString("toolbarTitle", this.toolbarTitle)
        result.putString("playbackContext", this.playbackContext)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContinueListeningListViewArgs {
            bundle.classLoader = ContinueListeningListViewArgs::class.java.classLoader
            // Only seeMoreURL is required: a missing key and a stored null both throw
            // IllegalArgumentException. An optional key that is present but holds null yields
            // null, not its default.
            if (bundle.containsKey("seeMoreURL")) {
                val seeMoreURL: String? = bundle.getString("seeMoreURL")
                if (seeMoreURL == null) {
                    throw IllegalArgumentException("Argument \"seeMoreURL\" is marked as non-null but was passed a null value.")
                } else {
                    return ContinueListeningListViewArgs(
                        seeMoreURL,
                        if (bundle.containsKey("toolbarTitle")) bundle
                            .getString("toolbarTitle") else "empty",
                        if (bundle.containsKey("playbackContext")) bundle
                            .getString("playbackContext") else "NONE"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"seeMoreURL\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
