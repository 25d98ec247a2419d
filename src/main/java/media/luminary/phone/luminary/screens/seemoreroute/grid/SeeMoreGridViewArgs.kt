/*
 * Holds the grid screen's navigation arguments and converts them to and from a Bundle. The URL is
 * required, and the toolbar title is optional with a default.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

import android.os.Bundle

import androidx.navigation.NavArgs

data class SeeMoreGridViewArgs(
    val seeMoreURL: String,
    val toolbarTitle: String? = "empty"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeMoreGridViewArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = SeeMoreGridViewArgs::class.java.classLoader
            // A missing key and a null value are rejected separately, each with its own message.
            if (!bundle.containsKey("seeMoreURL")) {
                throw IllegalArgumentException("Required argument \"seeMoreURL\" is missing and does not have an android:defaultValue")
            }
            val seeMoreURL: String? = bundle.getString("seeMoreURL")
            if (seeMoreURL == null) {
                throw IllegalArgumentException("Argument \"seeMoreURL\" is marked as non-null but was passed a null value.")
            }
            // An absent key gives "empty". A key that is present but holds null gives null.
            val toolbarTitle = if (bundle.containsKey("toolbarTitle")) {
                bundle.getString("toolbarTitle")
            } else {
                "empty"
            }
            return SeeMoreGridViewArgs(seeMoreURL, toolbarTitle)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("seeMoreURL", this.seeMoreURL)
        // This writes the key even when the title is null, so a round trip keeps null instead of
        // restoring "empty".
        result.putString("toolbarTitle", this.toolbarTitle)
        return result
    }
}
