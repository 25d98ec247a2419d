/*
 * Carries one url argument for the web view screen. It writes the argument to a Bundle under the
 * key "url" and reads it back.
 */
package media.luminary.phone.luminary.screens.web

import android.os.Bundle

import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before reading, so bundle values unparcel with this app's
            // classes.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the same single-space default as the constructor,
                // while a key that is present but null throws.
                __url = " "
            }
            return WebViewFragmentArgs(__url)
        }
    }
}
