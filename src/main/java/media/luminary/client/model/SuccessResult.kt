/*
 * Wraps a JSON status string as a parcelable value whose status has no default.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SuccessResult(
    @Json(name = "status")
    val status: String
) : Parcelable
