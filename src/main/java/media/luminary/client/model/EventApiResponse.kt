/*
 * Carries one status string read from JSON, parcelable between Android components.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventApiResponse(
    @Json(name = "status")
    val status: String
) : Parcelable {
    companion object
}
