/*
 * Pairs a success flag with a uuid, read from JSON by Moshi and Parcelable for Android.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPodcastFeedbackSuccessResult(
        @Json(name = "success") val success: Boolean,
        @Json(name = "uuid") val uuid: String
) : Parcelable {
    companion object
}
