/*
 * Carries a billing contact, currency and name, using Moshi @Json key names, and copies them
 * through an Android Parcel in a fixed order: the contact's fields first, then currency, then
 * name.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ZuoraAccount(
    @Json(name = "billToContact") val billToContact: BillingContact,
    @Json(name = "currency") val currency: String,
    @Json(name = "name") val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        billToContact.writeToParcel(dest, 0)
        dest.writeString(currency)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraAccount> = object : Parcelable.Creator<ZuoraAccount> {
            override fun createFromParcel(source: Parcel): ZuoraAccount {
                // All three fields are non-null, so the !! reads hold for a Parcel written by
                // writeToParcel. A null in either string slot throws NullPointerException.
                return ZuoraAccount(parcelableCreator<BillingContact>().createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!)
            }

            override fun newArray(size: Int): Array<ZuoraAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
