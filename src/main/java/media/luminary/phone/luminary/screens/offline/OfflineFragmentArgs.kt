/*
 * Converts the single boolean navigation argument showAction between a typed object and a Bundle:
 * toBundle writes it under the "showAction" key, and fromBundle reads it back.
 */
package media.luminary.phone.luminary.screens.offline

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfflineFragmentArgs(
    val showAction: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showAction", this.showAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OfflineFragmentArgs::class.java.classLoader
                    val __showAction : Boolean
                        // A missing key falls back to false, the same as the constructor default,
                        // so an empty Bundle yields showAction = false.
                        if (bundle.containsKey("showAction")) {
                            __showAction = bundle.getBoolean("showAction")
                        } else {
                            __showAction = false
                        }
                return OfflineFragmentArgs(
                        __showAction
                )
        }
    }
}
