/*
 * Navigation arguments for the episode details destination, written to and read from a Bundle
 * under matching string keys.
 */
package media.luminary.phone.luminary.screens.episodedetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in fromBundle, so an omitted constructor argument and a
 * missing bundle key give the same value.
 */
data class EpisodeDetailsViewArgs(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty",
    val playbackContext: String = "NONE"
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("episodeUUID", this.episodeUUID)
        __result.putBoolean("isFromPodcast", this.isFromPodcast)
        __result.putInt("episodePosition", this.episodePosition)
        __result.putString("screenName", this.screenName)
        __result.putString("playbackContext", this.playbackContext)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeDetailsViewArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = EpisodeDetailsViewArgs::class.java.classLoader
            val __episodeUUID : String?
            if (bundle.containsKey("episodeUUID")) {
                __episodeUUID = bundle.getString("episodeUUID")
                if (__episodeUUID == null) {
                    throw IllegalArgumentException("Argument \"episodeUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __episodeUUID = "empty"
            }
            val __isFromPodcast : Boolean
            if (bundle.containsKey("isFromPodcast")) {
                // Boolean and Int are primitives, so these reads need no null check and only an
                // absent key falls back to a default.
                __isFromPodcast = bundle.getBoolean("isFromPodcast")
            } else {
                __isFromPodcast = false
            }
            val __episodePosition : Int
            if (bundle.containsKey("episodePosition")) {
                __episodePosition = bundle.getInt("episodePosition")
            } else {
                __episodePosition = 1
            }
            val __screenName : String?
            if (bundle.containsKey("screenName")) {
                __screenName = bundle.getString("screenName")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __screenName = "empty"
            }
            val __playbackContext : String?
            if (bundle.containsKey("playbackContext")) {
                __playbackContext = bundle.getString("playbackContext")
                if (__playbackContext == null) {
                    throw IllegalArgumentException("Argument \"playbackContext\" is marked as non-null but was passed a null value.")
                }
            } else {
                __playbackContext = "NONE"
            }
            // Arguments are positional, so their order must match the constructor: episodeUUID,
            // isFromPodcast, episodePosition, screenName, playbackContext.
            return EpisodeDetailsViewArgs(__episodeUUID, __isFromPodcast, __episodePosition, __screenName, __playbackContext)
        }
    }
}
