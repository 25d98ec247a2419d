/*
 * Holds the four navigation arguments of the episode dialog and converts them to and from a
 * Bundle. toBundle writes each value under a fixed key, and fromBundle reads each key back,
 * falling back to the constructor's defaults when a key is absent. Both methods use the same key
 * strings, so renaming one key in only one place makes fromBundle quietly use the default.
 */
package media.luminary.phone.luminary.screens.episode

import android.os.Bundle
import androidx.navigation.NavArgs

data class EpisodeDialogFragmentArgs(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty"
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("episodeUUID", episodeUUID)
        putBoolean("isFromPodcast", isFromPodcast)
        putInt("episodePosition", episodePosition)
        putString("screenName", screenName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeDialogFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any
            // value is read.
            bundle.classLoader = EpisodeDialogFragmentArgs::class.java.classLoader
            val __episodeUUID : String
            if (bundle.containsKey("episodeUUID")) {
                // A key that is present but holds null is an error, not a default: after
                // putString("episodeUUID", null), this throws IllegalArgumentException instead of
                // giving "empty".
                __episodeUUID = bundle.getString("episodeUUID") ?: throw IllegalArgumentException("Argument \"episodeUUID\" is marked as non-null but was passed a null value.")
            } else {
                __episodeUUID = "empty"
            }
            val __isFromPodcast : Boolean
            if (bundle.containsKey("isFromPodcast")) {
                __isFromPodcast = bundle.getBoolean("isFromPodcast")
            } else {
                __isFromPodcast = false
            }
            val __episodePosition : Int
            if (bundle.containsKey("episodePosition")) {
                // getInt runs only when the key exists, so a missing position becomes 1 rather
                // than getInt's own fallback of 0.
                __episodePosition = bundle.getInt("episodePosition")
            } else {
                __episodePosition = 1
            }
            val __screenName : String
            if (bundle.containsKey("screenName")) {
                __screenName = bundle.getString("screenName") ?: throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
            } else {
                __screenName = "empty"
            }
            return EpisodeDialogFragmentArgs(__episodeUUID, __isFromPodcast, __episodePosition, __screenName)
        }
    }
}
