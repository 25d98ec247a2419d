/*
 * Navigation arguments for the show details screen, converted to and from a Bundle under the keys
 * podCastUuid and isAddToMyShows. fromBundle requires the UUID and defaults the flag to false;
 * toBundle writes both keys.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShowDetailsViewArgs(
    val podCastUuid: String,
    val isAddToMyShows: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsViewArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = ShowDetailsViewArgs::class.java.classLoader
            val __podCastUuid : String?
            if (bundle.containsKey("podCastUuid")) {
                __podCastUuid = bundle.getString("podCastUuid")
                if (__podCastUuid == null) {
                    throw IllegalArgumentException("Argument \"podCastUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podCastUuid\" is missing and does not have an android:defaultValue")
            }
            val __isAddToMyShows : Boolean
            // The boolean is read only when its key exists; an absent key gives false, the same as
            // the constructor default.
            if (bundle.containsKey("isAddToMyShows")) {
                __isAddToMyShows = bundle.getBoolean("isAddToMyShows")
            } else {
                __isAddToMyShows = false
            }
            return ShowDetailsViewArgs(
                podCastUuid =__podCastUuid,
                isAddToMyShows = __isAddToMyShows
            )
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("podCastUuid", this.podCastUuid)
        __result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return __result
    }
}
