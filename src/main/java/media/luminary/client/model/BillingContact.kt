/*
 * Holds billing contact details mapped from JSON and made Parcelable by @Parcelize; country, both
 * names and postal code are required non-null values, while the other address fields default to
 * null.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingContact(
    @Json(name = "country") val country: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null
) : Parcelable
