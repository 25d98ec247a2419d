/*
 * Request body for creating a subscription, combining account details, payment method, plan and
 * return URL. Moshi maps each property to the JSON key in its annotation, and Parcelize lets the
 * object pass between Android components.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import java.math.BigDecimal

/**
 * The optional fields default to null, so callers can leave them out.
 */
@Parcelize
data class ZuoraSubscriptionRequest(
        @Json(name = "accountInfo") val accountInfo: ZuoraAccount,
        @Json(name = "paymentInfo") val paymentInfo: AdyenPaymentMethod,
        @Json(name = "planId") val planId: String,
        @Json(name = "returnUrl") val returnUrl: String,
        @Json(name = "branchPromo") val branchPromo: String? = null,
        @Json(name = "ir_click_id") val irClickId: String? = null,
        @Json(name = "promoCode") val promoCode: String? = null,
        @Json(name = "timezoneOffset") val timezoneOffset: BigDecimal? = null,
        @Json(name = "total_price") val totalPrice: Float? = null
) : Parcelable
