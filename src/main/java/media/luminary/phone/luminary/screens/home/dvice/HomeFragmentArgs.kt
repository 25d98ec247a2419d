/*
 * Holds the home fragment's two string arguments and converts them to and from a Bundle under the
 * keys podcastUuid and episodeUuid. toBundle always writes both keys. fromBundle reads them back
 * and uses the literal "empty" for any key that is missing.
 */
package media.luminary.phone.luminary.screens.home.dvice

import android.os.Bundle

import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val podcastUuid: String = "empty",
    val episodeUuid: String = "empty"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podcastUuid", this.podcastUuid)
        result.putString("episodeUuid", this.episodeUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __podcastUuid : String?
            if (bundle.containsKey("podcastUuid")) {
                __podcastUuid = bundle.getString("podcastUuid")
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
            return HomeFragmentArgs(__podcastUuid, __episodeUuid)
        }
    }
}
