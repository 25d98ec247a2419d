/*
 * Wraps optional feedback text for JSON; content is null unless the caller sets it.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPodcastFeedbackComment(@Json(name = "content") val content: String? = null) : Parcelable {
    companion object
}
