/*
 * Holds one parcelable transcript entry; timeInSeconds reads the JSON key time_in_seconds, and
 * every field is null when its key is absent.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Transcript(
    @Json(name = "speaker")
    val speaker: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "time")
    val time: String? = null,
    @Json(name = "time_in_seconds")
    val timeInSeconds: Int? = null
) : Parcelable
