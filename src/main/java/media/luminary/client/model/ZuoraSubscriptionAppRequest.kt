package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Request body for registering an app store receipt.
 */
@Parcelize
data class ZuoraSubscriptionAppRequest(
        @Json(name = "receiptData") val receiptData: String,
        @Json(name = "country") val country: String? = null,
        @Json(name = "currency") val currency: String? = null
) : Parcelable
