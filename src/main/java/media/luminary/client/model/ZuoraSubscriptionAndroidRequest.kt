package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Request body for registering a Google Play purchase.
 */
@Parcelize
data class ZuoraSubscriptionAndroidRequest(
        @Json(name = "purchaseToken") val purchaseToken: String,
        @Json(name = "subscriptionId") val subscriptionId: String,
        @Json(name = "country") val country: String? = null,
        @Json(name = "currency") val currency: String? = null
) : Parcelable
