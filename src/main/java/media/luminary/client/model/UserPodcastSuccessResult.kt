/*
 * Holds the same success flag and uuid as UserPodcastFeedbackSuccessResult, but as a separate,
 * non-interchangeable type.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPodcastSuccessResult(
    @Json(name = "success") val success: Boolean,
    @Json(name = "uuid") val uuid: String
) : Parcelable {
    companion object
}
