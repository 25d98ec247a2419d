/*
 * Holds offer-eligibility and grace-period flags from snake_case JSON keys; each defaults to null,
 * which callers must treat apart from false.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/** Eligibility status for a special offer */
@Parcelize
data class OfferEligibility(
  @Json(name = "in_grace_period") val inGracePeriod: Boolean? = null,
  @Json(name = "is_eligible_for_offer") val isEligibleForOffer: Boolean? = null
) : Parcelable {
  companion object
}
