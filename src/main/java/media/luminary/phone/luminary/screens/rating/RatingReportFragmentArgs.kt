/*
 * Carries the report screen's single podcastUUID argument to and from a Bundle, using the key
 * "podcastUUID" in both directions, so a round trip yields an equal value.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class RatingReportFragmentArgs(
    val podcastUUID: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("podcastUUID", this.podcastUUID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingReportFragmentArgs {
            bundle.setClassLoader(RatingReportFragmentArgs::class.java.getClassLoader())
            val __podcastUUID : String?
            if (bundle.containsKey("podcastUUID")) {
                __podcastUUID = bundle.getString("podcastUUID")
                if (__podcastUUID == null) {
                    throw IllegalArgumentException("Argument \"podcastUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podcastUUID\" is missing and does not have an android:defaultValue")
            }
            return RatingReportFragmentArgs(__podcastUUID)
        }
    }
}
