/*
 * Holds the showUuid navigation argument for the show-details search screen and moves it into and
 * out of a Bundle under the key "showUuid". When reading, a missing key falls back to the empty
 * string, but a key that is present with a null value is rejected with IllegalArgumentException.
 */
package media.luminary.phone.luminary.screens.podcast.search

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShowDetailsSearchFragmentArgs(
        val showUuid: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("showUuid", this.showUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsSearchFragmentArgs {
            bundle.classLoader = ShowDetailsSearchFragmentArgs::class.java.classLoader
            val __showUuid : String?
            if (bundle.containsKey("showUuid")) {
                __showUuid = bundle.getString("showUuid")
                if (__showUuid == null) {
                    throw IllegalArgumentException("Argument \"showUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key gets the same empty-string default as the constructor, so a Bundle
                // without showUuid still produces valid args.
                __showUuid = ""
            }
            return ShowDetailsSearchFragmentArgs(__showUuid)
        }
    }
}
