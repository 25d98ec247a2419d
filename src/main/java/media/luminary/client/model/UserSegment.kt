/*
 * UserSegment carries a user record whose properties map to JSON keys through Moshi's @Json names,
 * and it can be passed between Android components by writing it to a Parcel. Every property is a
 * nullable String with a null default, except address, which is a nested UserSegmentAddress.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel holds values only by position. A nullable nested address needs a presence marker, which
 * sets the one difference from a plain run of strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * "URL" and "url" are separate JSON keys and fill separate properties, so one does not stand in
 * for the other.
 */
data class UserSegment(
        @Json(name = "URL") val URL: String? = null,
        @Json(name = "accepted_privacy_policy") val acceptedPrivacyPolicy: String? = null,
        @Json(name = "accepted_t_and_c") val acceptedTAndC: String? = null,
        @Json(name = "account_type") val accountType: String? = null,
        @Json(name = "address") val address: UserSegmentAddress? = null,
        @Json(name = "cancelled") val cancelled: String? = null,
        @Json(name = "country") val country: String? = null,
        @Json(name = "displayName") val displayName: String? = null,
        @Json(name = "early") val early: String? = null,
        @Json(name = "email") val email: String? = null,
        @Json(name = "firstName") val firstName: String? = null,
        @Json(name = "httpref") val httpref: String? = null,
        @Json(name = "intl") val intl: String? = null,
        @Json(name = "isref") val isref: String? = null,
        @Json(name = "lastName") val lastName: String? = null,
        @Json(name = "premium") val premium: String? = null,
        @Json(name = "presale") val presale: String? = null,
        @Json(name = "subscription_type") val subscriptionType: String? = null,
        @Json(name = "url") val url: String? = null
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, so adding, removing or reordering a property means
     * changing createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(URL)
        writeString(acceptedPrivacyPolicy)
        writeString(acceptedTAndC)
        writeString(accountType)
        // The int marker lets the reader tell a null address from a present one. For example, a
        // null address writes a single 0 between accountType and cancelled, and a present one
        // writes 1 followed by its four strings.
        if (address != null) {
            writeInt(1)
            address.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        writeString(cancelled)
        writeString(country)
        writeString(displayName)
        writeString(early)
        writeString(email)
        writeString(firstName)
        writeString(httpref)
        writeString(intl)
        writeString(isref)
        writeString(lastName)
        writeString(premium)
        writeString(presale)
        writeString(subscriptionType)
        writeString(url)
        // with returns its last expression, so this makes the override return Unit.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSegment> = object : Parcelable.Creator<UserSegment> {
            // Each read fills the next constructor parameter by position, so an order mismatch
            // with writeToParcel silently shifts every later value into the wrong field.
            override fun createFromParcel(source: Parcel) = with(source) {
                UserSegment(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() != 0)
                            UserSegmentAddress.CREATOR.createFromParcel(source)
                        else
                            null,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserSegment>(size)
        }
    }
}
