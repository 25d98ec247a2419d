/*
 * Navigation arguments for the free show details screen, carrying one required show UUID under the
 * key podCastUuid. toBundle and fromBundle are inverses on that key; fromBundle sets the bundle's
 * class loader first and throws IllegalArgumentException when the key is absent or holds null, so
 * any successful parse yields a non-null UUID.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ShowDetailsFreeViewArgs(
    val podCastUuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsFreeViewArgs {
            bundle.classLoader = ShowDetailsFreeViewArgs::class.java.classLoader
            val __podCastUuid : String?
            if (bundle.containsKey("podCastUuid")) {
                __podCastUuid = bundle.getString("podCastUuid")
                if (__podCastUuid == null) {
                    throw IllegalArgumentException("Argument \"podCastUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podCastUuid\" is missing and does not have an android:defaultValue")
            }
            return ShowDetailsFreeViewArgs(__podCastUuid)
        }
    }
}
