/*
 * Carries one string argument, podCastUuid, between navigation destinations by writing it into an
 * Android Bundle and reading it back. fromBundle throws IllegalArgumentException when the key is
 * absent or maps to null, so every rebuilt instance holds a non-null value.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShowDetailsPremiumViewArgs(
        val podCastUuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsPremiumViewArgs {
            // Points the bundle at this class's loader before reading, so any unparcelling of its
            // contents can resolve classes.
            bundle.setClassLoader(ShowDetailsPremiumViewArgs::class.java.classLoader)
            val __podCastUuid : String
            // An absent key and a key holding null fail separately, each with its own message.
            if (bundle.containsKey("podCastUuid")) {
                val podCastUuid = bundle.getString("podCastUuid")
                if (podCastUuid != null) {
                    __podCastUuid = podCastUuid
                } else {
                    throw IllegalArgumentException("Argument \"podCastUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podCastUuid\" is missing and does not have an android:defaultValue")
            }
            return ShowDetailsPremiumViewArgs(__podCastUuid)
        }
    }
}
