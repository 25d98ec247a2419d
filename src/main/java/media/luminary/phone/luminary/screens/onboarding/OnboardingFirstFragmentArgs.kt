/*
 * Holds two required navigation arguments, podcastUuid and episodeUuid, and converts them to and
 * from a Bundle under those exact key strings. toBundle writes both keys. fromBundle reads them
 * back and throws IllegalArgumentException when either key is absent or holds null, so a Bundle
 * made by toBundle always reads back successfully.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingFirstFragmentArgs(
        val podcastUuid: String,
        val episodeUuid: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podcastUuid", this.podcastUuid)
        result.putString("episodeUuid", this.episodeUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingFirstFragmentArgs {
            bundle.setClassLoader(OnboardingFirstFragmentArgs::class.java.classLoader)
            val __podcastUuid : String?
            if (bundle.containsKey("podcastUuid")) {
                __podcastUuid = bundle.getString("podcastUuid")
                if (__podcastUuid == null) {
                    throw IllegalArgumentException("Argument \"podcastUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podcastUuid\" is missing and does not have an android:defaultValue")
            }
            // This follows the same missing-versus-null checks as podcastUuid, so a Bundle lacking
            // either key fails before any object is built.
            val __episodeUuid : String?
            if (bundle.containsKey("episodeUuid")) {
                __episodeUuid = bundle.getString("episodeUuid")
                if (__episodeUuid == null) {
                    throw IllegalArgumentException("Argument \"episodeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"episodeUuid\" is missing and does not have an android:defaultValue")
            }
            // Both locals smart-cast to non-null String here, because every null branch above
            // throws.
            return OnboardingFirstFragmentArgs(__podcastUuid, __episodeUuid)
        }
    }
}
