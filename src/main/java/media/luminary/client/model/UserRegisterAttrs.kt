/*
 * Holds a set of optional string and Boolean attributes, each mapped by Moshi to a snake_case JSON
 * key, and flattens them into a Parcel. Strings pass straight through writeString and readString,
 * which carry null, so they need no extra marker. Each nullable Boolean is encoded as a presence
 * int, followed by a value int only when present. createFromParcel reads in exactly the write
 * order, so adding or moving a field means changing both methods the same way.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserRegisterAttrs(

    @Json(name = "branch_aaid")
    val branchAaid: String? = null,

    @Json(name = "branch_data")
    val branchData: String? = null,

    @Json(name = "branch_fingerprint_id")
    val branchFingerprintId: String? = null,

    @Json(name = "branch_idfa")
    val branchIdfa: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "gdpr_preferences")
    val gdprPreferences: String? = null,

    @Json(name = "is_cookie_tracking_permission_granted")
    val isCookieTrackingPermissionGranted: Boolean? = null,

    @Json(name = "marketing_consent")
    val marketingConsent: Boolean? = null,

    @Json(name = "postal_code")
    val postalCode: String? = null,

    @Json(name = "referee_username")
    val refereeUsername: String? = null,

    @Json(name = "secondary_address")
    val secondaryAddress: String? = null,

    @Json(name = "state")
    val state: String? = null,

    @Json(name = "street_address")
    val streetAddress: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegisterAttrs> = object : Parcelable.Creator<UserRegisterAttrs> {
            // The two Boolean fields take one int when null and two when set. Reading them in any
            // other way shifts every string that follows.
            override fun createFromParcel(source: Parcel): UserRegisterAttrs {
                return UserRegisterAttrs(
                    branchAaid = source.readString(),
                    branchData = source.readString(),
                    branchFingerprintId = source.readString(),
                    branchIdfa = source.readString(),
                    city = source.readString(),
                    country = source.readString(),
                    gdprPreferences = source.readString(),
                    isCookieTrackingPermissionGranted = (if (source.readInt() != 0) source.readInt() != 0 else null),
                    marketingConsent = (if (source.readInt() != 0) source.readInt() != 0 else null),
                    postalCode = source.readString(),
                    refereeUsername = source.readString(),
                    secondaryAddress = source.readString(),
                    state = source.readString(),
                    streetAddress = source.readString()
                )
            }

            override fun newArray(size: Int): Array<UserRegisterAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // These seven strings may be null and round-trip as null without a flag, because
        // readString returns what writeString was given.
        dest.writeString(this.branchAaid)
        dest.writeString(this.branchData)
        dest.writeString(this.branchFingerprintId)
        dest.writeString(this.branchIdfa)
        dest.writeString(this.city)
        dest.writeString(this.country)
        dest.writeString(this.gdprPreferences)
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0, so all
        // three states come back distinct.
        if (this.isCookieTrackingPermissionGranted != null) {
            dest.writeInt(1)
            dest.writeInt(if (this.isCookieTrackingPermissionGranted) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // Same three-state encoding as the cookie flag above, so marketingConsent also costs one
        // or two ints.
        if (this.marketingConsent != null) {
            dest.writeInt(1)
            dest.writeInt(if (this.marketingConsent) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        // postalCode must come right after the marketingConsent block, since createFromParcel
        // reads it next; the remaining strings follow in the same fixed order.
        dest.writeString(this.postalCode)
        dest.writeString(this.refereeUsername)
        dest.writeString(this.secondaryAddress)
        dest.writeString(this.state)
        dest.writeString(this.streetAddress)
    }
}
