/*
 * Carries the episode uuid to the options screen as navigation arguments, stored under the "uuid"
 * key; toBundle and fromBundle convert back and forth for any non-null uuid.
 */
package media.luminary.phone.luminary.screens.episodeoptions

import android.os.Bundle
import androidx.navigation.NavArgs

data class EpisodeOptionsFragmentArgs(val uuid: String = "") : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeOptionsFragmentArgs {
            bundle.setClassLoader(EpisodeOptionsFragmentArgs::class.java.classLoader)
            val __uuid : String
            // A missing key falls back to the constructor's default, while a key that holds null
            // throws IllegalArgumentException.
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid") ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            } else {
                __uuid = ""
            }
            return EpisodeOptionsFragmentArgs(__uuid)
        }
    }
}
