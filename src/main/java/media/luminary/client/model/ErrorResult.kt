/*
 * Holds an error reply's numeric code and message, read from JSON and parcelable between
 * components.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ErrorResult(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String
) : Parcelable {
    companion object
}
