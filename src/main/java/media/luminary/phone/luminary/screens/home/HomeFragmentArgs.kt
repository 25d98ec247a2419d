/*
 * Holds the podcast and episode uuids passed to the home screen and converts them to and from a
 * Bundle under the keys podcastUuid and episodeUuid. toBundle always writes both keys, and
 * fromBundle substitutes the literal "empty" for any absent key, so a pair written by toBundle
 * reads back unchanged.
 */
package media.luminary.phone.luminary.screens.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
        val podcastUuid: String = "empty",
        val episodeUuid: String = "empty"
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podcastUuid", this.podcastUuid)
        result.putString("episodeUuid", this.episodeUuid)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __podcastUuid : String?
            if (bundle.containsKey("podcastUuid")) {
                __podcastUuid = bundle.getString("podcastUuid")
                // A key that is present with a null value is rejected rather than defaulted: a
                // bundle built with putString("podcastUuid", null) makes this throw, while a
                // bundle without the key yields "empty".
                if (__podcastUuid == null) {
                    throw IllegalArgumentException("Argument \"podcastUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __podcastUuid = "empty"
            }
            val __episodeUuid : String?
            if (bundle.containsKey("episodeUuid")) {
                __episodeUuid = bundle.getString("episodeUuid")
                if (__episodeUuid == null) {
                    throw IllegalArgumentException("Argument \"episodeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                __episodeUuid = "empty"
            }
            return HomeFragmentArgs (__podcastUuid, __episodeUuid)
        }
    }
}
