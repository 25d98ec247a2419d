/*
 * Carries six optional strings from a JSON object and moves them between Android components as a
 * Parcelable. Every field is nullable and written with writeString in declaration order, so the
 * parcel holds six string slots and a null in any slot reads back as null.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserOfferSignature(
        @Json(name = "application_username")
        val applicationUsername: String? = null,
        @Json(name = "combined_string")
        val combinedString: String? = null,
        @Json(name = "keyIdentifier")
        val keyIdentifier: String? = null,
        @Json(name = "nonce")
        val nonce: String? = null,
        @Json(name = "signature")
        val signature: String? = null,
        @Json(name = "timestamp")
        val timestamp: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Keep this order identical to the constructor's reads; because all six fields are Strings,
     * swapping two lines would compile and silently move each value into its neighbour.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationUsername)
        parcel.writeString(combinedString)
        parcel.writeString(keyIdentifier)
        parcel.writeString(nonce)
        parcel.writeString(signature)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOfferSignature> = object : Parcelable.Creator<UserOfferSignature> {
            override fun createFromParcel(parcel: Parcel): UserOfferSignature {
                return UserOfferSignature(parcel)
            }

            override fun newArray(size: Int): Array<UserOfferSignature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
