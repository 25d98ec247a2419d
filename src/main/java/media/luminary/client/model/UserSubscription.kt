/*
 * Holds one user's subscription record, decoded from JSON through the Moshi @Json names and passed
 * between Android components as a Parcelable. writeToParcel flattens every property into the
 * parcel in a fixed order. The nested Creator rebuilds an instance by reading that same sequence
 * back into the constructor by position, and CREATOR exposes the Creator to the framework. The
 * parcel carries no field names, so adding, removing or reordering a property means changing both
 * methods the same way. Nullable Booleans travel as a presence flag plus a value, while date-times
 * and decimals go through Java serialization.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * The first five parameters have no defaults, so every construction must supply them. Most other
 * properties are nullable and default to null. isOnHold, nextPlanType and planType are non-null
 * with defaults, which changes how they are parcelled compared with their nullable neighbours.
 */
data class UserSubscription(
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "is_cancelled") val isCancelled: Boolean,
    @Json(name = "updated_at") val updatedAt: LocalDateTime,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "adyen_psp_reference_id") val adyenPspReferenceId: String? = null,
    @Json(name = "adyen_recurring_reference_id") val adyenRecurringReferenceId: String? = null,
    @Json(name = "alexa_product_id") val alexaProductId: String? = null,
    @Json(name = "branch_promo") val branchPromo: String? = null,
    @Json(name = "cancelled_at") val cancelledAt: LocalDateTime? = null,
    @Json(name = "cancelled_by") val cancelledBy: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "currency_symbol") val currencySymbol: String? = null,
    @Json(name = "expire_at") val expireAt: LocalDateTime? = null,
    @Json(name = "final_price") val finalPrice: BigDecimal? = null,
    @Json(name = "has_accepted_ios_offer") val hasAcceptedIosOffer: Boolean? = null,
    @Json(name = "has_confirmed_price_change") val hasConfirmedPriceChange: Boolean? = null,
    @Json(name = "has_presale_discount") val hasPresaleDiscount: Boolean? = null,
    @Json(name = "is_on_hold") val isOnHold: Boolean = false,
    @Json(name = "holiday_discount") val holidayDiscount: BigDecimal? = null,
    @Json(name = "in_grace_period") val inGracePeriod: Boolean? = null,
    @Json(name = "in_trial_period") val inTrialPeriod: Boolean? = null,
    @Json(name = "is_invoiced") val isInvoiced: Boolean? = null,
    @Json(name = "is_provisional_subscription") val isProvisionalSubscription: Boolean? = null,
    @Json(name = "is_referral_discount_applied") val isReferralDiscountApplied: Boolean? = null,
    @Json(name = "last_payment_date") val lastPaymentDate: LocalDateTime? = null,
    @Json(name = "last_processed_at") val lastProcessedAt: LocalDateTime? = null,
    @Json(name = "next_payment_due") val nextPaymentDue: BigDecimal? = null,
    @Json(name = "next_plan_type") val nextPlanType: String = "",
    @Json(name = "plan_type") val planType: String = "",
    @Json(name = "promo_code") val promoCode: String? = null,
    @Json(name = "renewal_date") val renewalDate: LocalDateTime? = null,
    @Json(name = "subscribed_at") val subscribedAt: LocalDateTime? = null,
    @Json(name = "subscription_effective_date") val subscriptionEffectiveDate: String? = null,
    @Json(name = "subscription_status") val subscriptionStatus: String? = null,
    @Json(name = "subscription_type") val subscriptionType: String? = null,
    @Json(name = "timezone_offset") val timezoneOffset: BigDecimal? = null,
    @Json(name = "total_price") val totalPrice: BigDecimal? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "trial_end_date") val trialEndDate: LocalDateTime? = null,
    @Json(name = "zuora_account_id") val zuoraAccountId: String? = null,
    @Json(name = "zuora_account_number") val zuoraAccountNumber: String? = null,
    @Json(name = "zuora_order_id") val zuoraOrderId: String? = null,
    @Json(name = "zuora_order_number") val zuoraOrderNumber: String? = null,
    @Json(name = "zuora_payment_id") val zuoraPaymentId: String? = null,
    @Json(name = "zuora_payment_number") val zuoraPaymentNumber: String? = null,
    @Json(name = "zuora_plan_id") val zuoraPlanId: String? = null,
    @Json(name = "zuora_subscription_id") val zuoraSubscriptionId: String? = null,
    @Json(name = "zuora_subscription_number") val zuoraSubscriptionNumber: String? = null
) : Parcelable {

    // Writes properties in declaration order, which is also the constructor's parameter order.
    // createFromParcel depends on that order matching exactly, because it passes what it reads
    // straight into the constructor by position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDateTime and BigDecimal go through writeSerializable. It accepts null, so the
        // nullable date and decimal fields need no separate presence flag.
        parcel.writeSerializable(createdAt)
        // A non-null Boolean becomes a single int, 1 or 0, and the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
        parcel.writeString(uuid)
        parcel.writeString(adyenPspReferenceId)
        parcel.writeString(adyenRecurringReferenceId)
        parcel.writeString(alexaProductId)
        parcel.writeString(branchPromo)
        parcel.writeSerializable(cancelledAt)
        parcel.writeString(cancelledBy)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(currencySymbol)
        parcel.writeSerializable(expireAt)
        parcel.writeSerializable(finalPrice)
        // A nullable Boolean takes one or two ints. null writes [0], true writes [1, 1] and false
        // writes [1, 0]. The reader must consume the value int only when the flag is nonzero, or
        // every later field shifts.
        if (hasAcceptedIosOffer != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAcceptedIosOffer) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasConfirmedPriceChange != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasConfirmedPriceChange) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hasPresaleDiscount != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPresaleDiscount) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isOnHold is non-null, so it is written as a single int with no flag, unlike the Booleans
        // around it. The reader mirrors this with one plain readInt.
        parcel.writeInt(if (isOnHold) 1 else 0)
        parcel.writeSerializable(holidayDiscount)
        if (inGracePeriod != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (inGracePeriod) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (inTrialPeriod != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (inTrialPeriod) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isInvoiced != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isInvoiced) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isProvisionalSubscription != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isProvisionalSubscription) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isReferralDiscountApplied != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isReferralDiscountApplied) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(lastPaymentDate)
        parcel.writeSerializable(lastProcessedAt)
        // nextPaymentDue is a BigDecimal, not a date, so it is serialized like the price fields.
        parcel.writeSerializable(nextPaymentDue)
        // nextPlanType and planType are non-null. The reader asserts their strings with !!, which
        // holds because writeString here never receives null for them.
        parcel.writeString(nextPlanType)
        parcel.writeString(planType)
        parcel.writeString(promoCode)
        parcel.writeSerializable(renewalDate)
        parcel.writeSerializable(subscribedAt)
        // subscriptionEffectiveDate is declared as a String, so it uses writeString rather than
        // writeSerializable like the other date properties.
        parcel.writeString(subscriptionEffectiveDate)
        parcel.writeString(subscriptionStatus)
        parcel.writeString(subscriptionType)
        parcel.writeSerializable(timezoneOffset)
        parcel.writeSerializable(totalPrice)
        parcel.writeString(transactionId)
        parcel.writeSerializable(trialEndDate)
        parcel.writeString(zuoraAccountId)
        parcel.writeString(zuoraAccountNumber)
        parcel.writeString(zuoraOrderId)
        parcel.writeString(zuoraOrderNumber)
        parcel.writeString(zuoraPaymentId)
        parcel.writeString(zuoraPaymentNumber)
        parcel.writeString(zuoraPlanId)
        parcel.writeString(zuoraSubscriptionId)
        parcel.writeString(zuoraSubscriptionNumber)
    }

    // Returns 0 because nothing written above is a file descriptor.
    override fun describeContents(): Int = 0

    // Kept as a named nested class, and the single shared instance lives in the companion's
    // CREATOR.
    class Creator : Parcelable.Creator<UserSubscription> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserSubscription {
            // Arguments are positional, so each read must line up with the matching constructor
            // parameter. If two adjacent String fields drift out of order, the code still compiles
            // and silently swaps their values. A drift across types instead fails at a cast or a
            // !! assertion.
            return UserSubscription(
                parcel.readSerializable() as LocalDateTime,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() != 0) {
                    // The second readInt sits inside the branch, so a null field consumes only its
                    // flag. This mirrors the one-or-two-int layout written for nullable Booleans.
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    // Same flag-then-value read as the previous field, here for
                    // hasConfirmedPriceChange.
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() != 0) {
                    // The nullable Booleans resume after the plain isOnHold int and the
                    // holidayDiscount decimal, matching the write order.
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                if (parcel.readInt() != 0) {
                    // This is the last flagged Boolean, isReferralDiscountApplied. The reads that
                    // follow return to serializable and string fields.
                    parcel.readInt() != 0
                } else null,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Supplies an empty, null-filled array so the framework can read a parcelled array of
         * subscriptions into it.
         */
        override fun newArray(size: Int): Array<UserSubscription?> {
            // Every slot starts as null, so the element type is UserSubscription? and callers fill
            // the slots afterwards.
            return arrayOfNulls(size)
        }
    }

    // Holds the CREATOR instance that Android looks up when it needs to rebuild a UserSubscription
    // from a parcel.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscription> = Creator()
    }
}
