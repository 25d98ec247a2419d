/*
 * Holds the trailer dialog's navigation arguments: a required array of trailer strings, a selected
 * index and an episode-loading flag. toBundle writes them under fixed keys, and fromBundle reads
 * them back under the same keys.
 */
package media.luminary.phone.luminary.screens.trailers

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrailersDialogFragmentArgs(
    val trailers: Array<String>,
    val selected: Int = 0,
    val loadEpisodes: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("trailers", this.trailers)
        result.putInt("selected", this.selected)
        result.putBoolean("loadEpisodes", this.loadEpisodes)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrailersDialogFragmentArgs {
            // Set before any read so the bundle uses this class's loader when it unparcels its
            // values.
            bundle.classLoader = TrailersDialogFragmentArgs::class.java.classLoader
            val trailers: Array<String>?
            if (bundle.containsKey("trailers")) {
                trailers = bundle.getStringArray("trailers")
                // A present key holding null throws here, and a missing key throws below, each
                // with its own message.
                if (trailers == null) {
                    throw IllegalArgumentException("Argument \"trailers\" is marked as non-null but was passed a null value.")
                } else {
                    // Missing optional keys fall back to the constructor defaults, so a bundle
                    // holding only trailers gives selected 0 and loadEpisodes false.
                    val selected = if (bundle.containsKey("selected")) bundle.getInt("selected") else 0
                    val loadEpisodes = if (bundle.containsKey("loadEpisodes")) bundle.getBoolean("loadEpisodes") else false
                    return TrailersDialogFragmentArgs(trailers, selected, loadEpisodes)
                }
            } else {
                throw IllegalArgumentException("Required argument \"trailers\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
