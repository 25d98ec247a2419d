/*
 * Holds a user's subscription state as Moshi decodes it from JSON, mapping snake_case keys to
 * properties, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order, with the same presence flags,
 * matching the constructor's parameter order. Only platform and userUuid are required; every other
 * property defaults to null.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class UserSubscriptionSwitch(
        @Json(name = "current_plan")
        val currentPlan: CurrentPlan? = null,

        @Json(name = "expire_at")
        val expireAt: LocalDateTime? = null,

        @Json(name = "has_resubscribed")
        val hasResubscribed: Boolean? = null,

        @Json(name = "holiday_discount")
        val holidayDiscount: BigDecimal? = null,

        @Json(name = "in_grace_period")
        val inGracePeriod: Boolean? = null,

        @Json(name = "is_cancelled")
        val isCancelled: Boolean? = null,

        @Json(name = "last_payment_date")
        val lastPaymentDate: LocalDateTime? = null,

        @Json(name = "plan")
        val plan: Plan? = null,

        @Json(name = "platform")
        val platform: String,

        @Json(name = "signed_up_at")
        val signedUpAt: LocalDateTime? = null,

        @Json(name = "status")
        val status: String? = null,

        @Json(name = "subscribed_at")
        val subscribedAt: LocalDateTime? = null,

        @Json(name = "timezone_offset")
        val timezoneOffset: BigDecimal? = null,

        @Json(name = "user_uuid")
        val userUuid: String
) : Parcelable {

    // Nullable parcelables and booleans are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentPlan != null) {
            parcel.writeInt(1)
            // CurrentPlan writes its own fields inline here, so CREATOR must read them back with
            // CurrentPlan.CREATOR right after the flag.
            currentPlan.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // LocalDateTime and BigDecimal go through writeSerializable, which can write null itself,
        // so these fields need no presence flag.
        parcel.writeSerializable(expireAt)
        if (hasResubscribed != null) {
            parcel.writeInt(1)
            // Each boolean takes two ints: hasResubscribed = false writes 1 then 0, while null
            // writes a single 0.
            parcel.writeInt(if (hasResubscribed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(holidayDiscount)
        if (inGracePeriod != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (inGracePeriod) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isCancelled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isCancelled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(lastPaymentDate)
        if (plan != null) {
            parcel.writeInt(1)
            plan.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString also accepts null, so status needs no flag; platform and userUuid are
        // non-null and are read back with !!.
        parcel.writeString(platform)
        parcel.writeSerializable(signedUpAt)
        parcel.writeString(status)
        parcel.writeSerializable(subscribedAt)
        parcel.writeSerializable(timezoneOffset)
        parcel.writeString(userUuid)
    }

    override fun describeContents(): Int {
        // No special contents such as file descriptors are reported.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscriptionSwitch> = object : Parcelable.Creator<UserSubscriptionSwitch> {
            override fun createFromParcel(`in`: Parcel): UserSubscriptionSwitch {
                // Arguments are read positionally in exactly the order writeToParcel wrote them.
                // Reordering or adding a field on only one side shifts every later read. A null
                // string for platform or userUuid throws at !!.
                return UserSubscriptionSwitch(
                        if (`in`.readInt() != 0) CurrentPlan.CREATOR.createFromParcel(`in`) as CurrentPlan else null,
                        `in`.readSerializable() as LocalDateTime?,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        `in`.readSerializable() as BigDecimal?,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                        `in`.readSerializable() as LocalDateTime?,
                        if (`in`.readInt() != 0) Plan.CREATOR.createFromParcel(`in`) as Plan else null,
                        `in`.readString()!!,
                        `in`.readSerializable() as LocalDateTime?,
                        `in`.readString(),
                        `in`.readSerializable() as LocalDateTime?,
                        `in`.readSerializable() as BigDecimal?,
                        `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<UserSubscriptionSwitch?> {
                // Lets the framework allocate typed arrays when unparceling collections; slots
                // start as null.
                return arrayOfNulls(size)
            }
        }
    }
}
