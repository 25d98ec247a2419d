/*
 * Carries the rating screen's two required arguments, a RatingCode and a podcast UUID, by writing
 * them into a Bundle and rebuilding them from one. toBundle stores them under the keys
 * "ratingCode" and "podcastUUID", and fromBundle reads exactly those keys, so the key strings in
 * both methods must stay in step. fromBundle never returns a partial object: a missing key or a
 * null value throws IllegalArgumentException.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import media.luminary.ratings.RatingCode

data class RatingFragmentArgs(
        val ratingCode: RatingCode,
        val podcastUUID: String
) : NavArgs {
    /**
     * The suppressed casts are only reached after a runtime check has shown that RatingCode is
     * Parcelable or Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, toBundle throws and produces no Bundle.
        if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)) {
            result.putParcelable("ratingCode", this.ratingCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
            result.putSerializable("ratingCode", this.ratingCode as Serializable)
        } else {
            throw UnsupportedOperationException(RatingCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("podcastUUID", this.podcastUUID)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingFragmentArgs {
            // Setting the class loader first lets a Parcelable RatingCode be unmarshalled with
            // this app's classes.
            bundle.classLoader = RatingFragmentArgs::class.java.classLoader
            val __ratingCode : RatingCode?
            if (bundle.containsKey("ratingCode")) {
                if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)
                        || Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
                    // Bundle.get returns whatever was stored, so this one cast reads back either
                    // form that toBundle wrote. A value of some other type fails here with
                    // ClassCastException.
                    __ratingCode = bundle.get("ratingCode") as RatingCode?
                    if (__ratingCode == null) {
                        throw IllegalArgumentException("Argument \"ratingCode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RatingCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ratingCode\" is missing and does not have an android:defaultValue")
            }
            val __podcastUUID : String?
            if (bundle.containsKey("podcastUUID")) {
                __podcastUUID = bundle.getString("podcastUUID")
                // A key that is present but holds null is handled apart from an absent key; both
                // throw, with different messages.
                if (__podcastUUID == null) {
                    throw IllegalArgumentException("Argument \"podcastUUID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"podcastUUID\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every null or missing path above has thrown.
            return RatingFragmentArgs(__ratingCode, __podcastUUID)
        }
    }
}
