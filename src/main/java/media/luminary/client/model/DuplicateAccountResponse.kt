/*
 * Carries an optional email read from the JSON key email, null when absent, and can be parcelled.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DuplicateAccountResponse(
    @Json(name = "email") val email: String? = null
) : Parcelable {
    companion object
}
