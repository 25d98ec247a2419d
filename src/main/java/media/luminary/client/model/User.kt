/*
 * Models a user account that Moshi maps from JSON by the snake_case names in the Json annotations,
 * and that can be passed through an Android Parcel. writeToParcel writes the fields in declaration
 * order, and the nested Creator reads them back in exactly that order into the positional
 * constructor, so the two must stay in step. Nullable non-string values carry a leading presence
 * int, while strings rely on the Parcel's own null handling. Two extensions derive an onboarding
 * flag and build a smaller UserInfo from a User.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Only uuid is required. Every other field defaults to null, so JSON that lacks a key still yields
 * a User.
 */
data class User(
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "age")
    val age: Int? = null,
    @Json(name = "birth_date")
    val birthDate: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "episode_listens")
    val episodeListens: List<EpisodeListen>? = null,
    @Json(name = "firebase_uuid")
    val firebaseUuid: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "gdpr_preferences")
    val gdprPreferences: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
    @Json(name = "in_grace_period")
    val inGracePeriod: Boolean? = null,
    @Json(name = "ip_address")
    val ipAddress: String? = null,
    @Json(name = "is_admin")
    val isAdmin: Boolean? = null,
    @Json(name = "is_cookie_tracking_permission_granted")
    val isCookieTrackingPermissionGranted: Boolean? = null,
    @Json(name = "is_eligible_for_holiday_promo")
    val isEligibleForHolidayPromo: Boolean? = null,
    @Json(name = "is_on_boarded")
    val isOnBoarded: Boolean? = null,
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "marketing_consent")
    val marketingConsent: Boolean? = null,
    @Json(name = "pil_username")
    val pilUsername: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    @Json(name = "presale_referral_source")
    val presaleReferralSource: String? = null,
    @Json(name = "price_change")
    val priceChange: PriceChange? = null,
    @Json(name = "referee_email")
    val refereeEmail: String? = null,
    @Json(name = "referee_username")
    val refereeUsername: String? = null,
    @Json(name = "referral_link")
    val referralLink: String? = null,
    @Json(name = "registration_state")
    val registrationState: String? = null,
    @Json(name = "secondary_address")
    val secondaryAddress: String? = null,
    @Json(name = "signup_key")
    val signupKey: String? = null,
    @Json(name = "signup_type")
    val signupType: String? = null,
    @Json(name = "signup_user_agent")
    val signupUserAgent: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "street_address")
    val streetAddress: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first and read back with a non-null assertion, so a null here would make
        // createFromParcel throw.
        parcel.writeString(uuid)
        parcel.also {
            // For example, age 30 writes the ints 1 and 30, while a null age writes a single 0.
            age?.let {
                parcel.writeInt(1)
                parcel.writeInt(age)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(birthDate)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(createdAt)
        parcel.writeString(email)
        // Writes the presence flag, then the count, then each item through its own writeToParcel.
        // A two-item list becomes 1, 2, item, item, and an empty list becomes 1, 0.
        parcel.also { parcel ->
            episodeListens?.let { episodeListens ->
                parcel.writeInt(1)
                parcel.writeInt(episodeListens.size)
                episodeListens.forEach {
                    it.writeToParcel(parcel, 0)
                }
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(firebaseUuid)
        parcel.writeString(firstName)
        parcel.writeString(gdprPreferences)
        parcel.writeString(gender)
        // Each Boolean takes two ints so false can be told apart from null. True writes 1, 1,
        // false writes 1, 0, and null writes just 0.
        parcel.also {
            inGracePeriod?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(ipAddress)
        parcel.also {
            isAdmin?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.also {
            isCookieTrackingPermissionGranted?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.also {
            isEligibleForHolidayPromo?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.also {
            isOnBoarded?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.also {
            isSubscribed?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(lastName)
        parcel.also {
            marketingConsent?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(pilUsername)
        parcel.writeString(postalCode)
        parcel.writeString(presaleReferralSource)
        parcel.also {
            // Present values write the flag and then the object's own fields. The reader hands the
            // rest of the stream to PriceChange.CREATOR, which must read exactly what this wrote.
            priceChange?.let {
                parcel.writeInt(1)
                priceChange.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(refereeEmail)
        parcel.writeString(refereeUsername)
        parcel.writeString(referralLink)
        parcel.writeString(registrationState)
        parcel.writeString(secondaryAddress)
        parcel.writeString(signupKey)
        parcel.writeString(signupType)
        parcel.writeString(signupUserAgent)
        parcel.writeString(state)
        parcel.writeString(streetAddress)
        // Last field written. Adding a field means inserting its write here, its read in
        // createFromParcel and its constructor parameter all at the same position.
        parcel.writeString(updatedAt)
    }

    // Returns 0 because no special contents, such as file descriptors, are reported.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Each argument is positional and consumes the Parcel in the order writeToParcel produced.
         * Reordering any one read shifts every later field onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A 0 flag means the list was null and nothing more was written for it.
                    if (it == 0) null
                    else {
                        val size = parcel.readInt()
                        // Reads exactly size items, one after another, through
                        // EpisodeListen.CREATOR.
                        List(size) {
                            EpisodeListen.CREATOR.createFromParcel(parcel)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A 0 flag yields null without reading further, matching the single 0 the
                    // writer emits for a null priceChange.
                    if (it == 0) null
                    else PriceChange.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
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
         * Returns an array of nulls with the requested length, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on User, which is where the Android
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}

/**
 * True unless registrationState is exactly "onboarding_topics", so a null or any other state
 * counts as complete.
 */
val User.isOnboardingTopicsComplete: Boolean
    get() = "onboarding_topics" != registrationState

/**
 * Copies a subset of fields, passes nullable ones through unchanged and renames inGracePeriod to
 * isInGracePeriod. It also computes isOnboardingTopicsCompleted from registrationState instead of
 * copying a stored value.
 */
fun User.toUserInfo(): UserInfo =
    UserInfo(
        uuid = uuid,
        email = email,
        firstName = firstName,
        lastName = lastName,
        isSubscribed = isSubscribed,
        isInGracePeriod = inGracePeriod,
        isOnboardingTopicsCompleted = isOnboardingTopicsComplete,
        priceChange = priceChange
    )
