/*
 * Wraps one required integer read from the JSON key position and can be parcelled.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EpisodeAttrs(
    @Json(name = "position") val position: Int
) : Parcelable {
    companion object
}
