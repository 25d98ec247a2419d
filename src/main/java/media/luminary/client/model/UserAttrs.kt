/*
 * Holds optional user profile attributes, each mapped to a snake_case JSON key for Moshi, and
 * carries them through an Android Parcel. writeToParcel and CREATOR.createFromParcel are a pair
 * that walk the fields in exactly the same order, so adding, removing or reordering a field means
 * changing both. Strings go straight through writeString, which records null on its own. The
 * nullable Int, enum and Boolean are each preceded by a 1/0 presence flag.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserAttrs(
    @Json(name = "age") val age: Int? = null,
    @Json(name = "birth_date") val birthDate: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "gdpr_preferences") val gdprPreferences: String? = null,
    @Json(name = "gender") val gender: Gender? = null,
    @Json(name = "is_cookie_tracking_permission_granted") val isCookieTrackingPermissionGranted: Boolean? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "presale_referral_source") val presaleReferralSource: String? = null,
    @Json(name = "referral_link") val referralLink: String? = null,
    @Json(name = "registration_state") val registrationState: String? = null,
    @Json(name = "secondary_address") val secondaryAddress: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "street_address") val streetAddress: String? = null
) : Parcelable {
    enum class Gender(val value: String) {
        @Json(name = "male") male("male"),
        @Json(name = "female") female("female"),
        @Json(name = "non-binary") nonMinusBinary("non-binary")
    }

    override fun describeContents() = 0

    /**
     * Each value written here must be read back at the same position by createFromParcel, because
     * a mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // With age = 30 this writes 1 then 30; with null it writes only 0, so the reader checks
        // the flag before reading a second int.
        if (age != null) {
            writeInt(1)
            writeInt(age)
        } else {
            writeInt(0)
        }
        writeString(birthDate)
        writeString(city)
        writeString(country)
        writeString(email)
        writeString(firstName)
        writeString(gdprPreferences)
        if (gender != null) {
            writeInt(1)
            // The constant name is written rather than value, because the reader restores it with
            // Gender.valueOf.
            writeString(gender.name)
        } else {
            writeInt(0)
        }
        // The Boolean takes up to two ints: true writes 1,1, false writes 1,0 and null writes just
        // 0.
        if (isCookieTrackingPermissionGranted != null) {
            writeInt(1)
            writeInt(if (isCookieTrackingPermissionGranted) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(lastName)
        writeString(postalCode)
        writeString(presaleReferralSource)
        writeString(referralLink)
        writeString(registrationState)
        writeString(secondaryAddress)
        writeString(state)
        writeString(streetAddress)

    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserAttrs> = object :
            Parcelable.Creator<UserAttrs> {
            override fun newArray(size: Int): Array<UserAttrs?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                UserAttrs(
                    age = if (readInt() != 0) readInt() else null,
                    birthDate = readString(),
                    city = readString(),
                    country = readString(),
                    email = readString(),
                    firstName = readString(),
                    gdprPreferences = readString(),
                    gender = if (readInt() != 0) Gender.valueOf(readString()!!) else null,
                    isCookieTrackingPermissionGranted = if (readInt() != 0) readInt() != 0 else null,
                    lastName = readString(),
                    postalCode = readString(),
                    presaleReferralSource = readString(),
                    referralLink = readString(),
                    registrationState = readString(),
                    secondaryAddress = readString(),
                    state = readString(),
                    streetAddress = readString()
                )
            }
        }
    }
}
