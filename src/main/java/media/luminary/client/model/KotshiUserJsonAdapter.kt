/*
 * Converts User objects to and from JSON, writing thirty-six snake_case keys and reading them back
 * in any order. When reading, only uuid is required. Every other property is paired with a Set
 * flag that records whether its key appeared at all. After the read loop, a User is built from
 * uuid alone so the constructor supplies defaults, and then copy replaces only the properties
 * whose keys were present. The EpisodeListen list and the PriceChange value are handed to Moshi
 * adapters that are looked up once, when this adapter is constructed.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The Moshi instance is used only to look up the two nested adapters and is not kept afterwards.
 */
class KotshiUserJsonAdapter(moshi: Moshi) : NamedJsonAdapter<User>("KotshiJsonAdapter(User)") {

    /**
     * Types.newParameterizedType builds the runtime type List<EpisodeListen>, because a plain
     * class literal would lose the element type to erasure. The adapter is resolved once and used
     * for both reading and writing.
     */
    private val episodeListenListAdapter: JsonAdapter<List<EpisodeListen>> = moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeListen::class.java))
    /**
     * PriceChange handling is left entirely to this adapter, in both directions.
     */
    private val priceChangeAdapter: JsonAdapter<PriceChange> = moshi.adapter(PriceChange::class.java)


    /**
     * A null User writes a JSON null. Otherwise every key is written, including keys whose value
     * is null. Whether those nulls appear in the output depends on the writer's serializeNulls
     * setting, because Moshi's writer drops a name followed by a null when that setting is off.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("uuid")
            writer.value(value.uuid)
            writer.name("age")
            // The cast routes age through the value(Number) overload, which accepts a nullable
            // boxed number and writes null when age is null.
            writer.value(value.age as Number?)
            writer.name("birth_date")
            writer.value(value.birthDate)
            writer.name("city")
            writer.value(value.city)
            writer.name("country")
            writer.value(value.country)
            writer.name("created_at")
            writer.value(value.createdAt)
            writer.name("email")
            writer.value(value.email)
            writer.name("episode_listens")
            // The delegate adapter writes the list's JSON array at this point in the object, right
            // after its name.
            episodeListenListAdapter.toJson(writer, value.episodeListens)
            writer.name("firebase_uuid")
            writer.value(value.firebaseUuid)
            writer.name("first_name")
            writer.value(value.firstName)
            writer.name("gdpr_preferences")
            writer.value(value.gdprPreferences)
            writer.name("gender")
            writer.value(value.gender)
            writer.name("in_grace_period")
            writer.value(value.inGracePeriod)
            writer.name("ip_address")
            writer.value(value.ipAddress)
            writer.name("is_admin")
            writer.value(value.isAdmin)
            writer.name("is_cookie_tracking_permission_granted")
            writer.value(value.isCookieTrackingPermissionGranted)
            writer.name("is_eligible_for_holiday_promo")
            writer.value(value.isEligibleForHolidayPromo)
            writer.name("is_on_boarded")
            writer.value(value.isOnBoarded)
            writer.name("is_subscribed")
            writer.value(value.isSubscribed)
            writer.name("last_name")
            writer.value(value.lastName)
            writer.name("marketing_consent")
            writer.value(value.marketingConsent)
            writer.name("pil_username")
            writer.value(value.pilUsername)
            writer.name("postal_code")
            writer.value(value.postalCode)
            writer.name("presale_referral_source")
            writer.value(value.presaleReferralSource)
            writer.name("price_change")
            // The nested PriceChange object, or its null, is written by the delegate, in the same
            // position as its name.
            priceChangeAdapter.toJson(writer, value.priceChange)
            writer.name("referee_email")
            writer.value(value.refereeEmail)
            writer.name("referee_username")
            writer.value(value.refereeUsername)
            writer.name("referral_link")
            writer.value(value.referralLink)
            writer.name("registration_state")
            writer.value(value.registrationState)
            writer.name("secondary_address")
            writer.value(value.secondaryAddress)
            writer.name("signup_key")
            writer.value(value.signupKey)
            writer.name("signup_type")
            writer.value(value.signupType)
            writer.name("signup_user_agent")
            writer.value(value.signupUserAgent)
            writer.name("state")
            writer.value(value.state)
            writer.name("street_address")
            writer.value(value.streetAddress)
            writer.name("updated_at")
            writer.value(value.updatedAt)
            writer.endObject()
        }
    }

    /**
     * Reads one JSON object into a User and throws NullPointerException when uuid is absent or
     * null.
     */
    override fun fromJson(reader: JsonReader): User? {
        // A top-level JSON null is consumed and returned as null, so no User is built.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<User>()
        }

        // uuid needs no Set flag because null already means "missing", and a missing uuid is an
        // error rather than a default.
        var uuid: String? = null
        var age: Int? = null
        // Each optional property pairs its value with a flag. This lets the code tell a key that
        // carried null apart from a key that never appeared, even though both leave the value
        // variable null.
        var ageSet: Boolean = false
        var birthDate: String? = null
        var birthDateSet: Boolean = false
        var city: String? = null
        var citySet: Boolean = false
        var country: String? = null
        var countrySet: Boolean = false
        var createdAt: String? = null
        var createdAtSet: Boolean = false
        var email: String? = null
        var emailSet: Boolean = false
        var episodeListens: List<EpisodeListen>? = null
        var episodeListensSet: Boolean = false
        var firebaseUuid: String? = null
        var firebaseUuidSet: Boolean = false
        var firstName: String? = null
        var firstNameSet: Boolean = false
        var gdprPreferences: String? = null
        var gdprPreferencesSet: Boolean = false
        var gender: String? = null
        var genderSet: Boolean = false
        var inGracePeriod: Boolean? = null
        var inGracePeriodSet: Boolean = false
        var ipAddress: String? = null
        var ipAddressSet: Boolean = false
        var isAdmin: Boolean? = null
        var isAdminSet: Boolean = false
        var isCookieTrackingPermissionGranted: Boolean? = null
        var isCookieTrackingPermissionGrantedSet: Boolean = false
        var isEligibleForHolidayPromo: Boolean? = null
        var isEligibleForHolidayPromoSet: Boolean = false
        var isOnBoarded: Boolean? = null
        var isOnBoardedSet: Boolean = false
        var isSubscribed: Boolean? = null
        var isSubscribedSet: Boolean = false
        var lastName: String? = null
        var lastNameSet: Boolean = false
        var marketingConsent: Boolean? = null
        var marketingConsentSet: Boolean = false
        var pilUsername: String? = null
        var pilUsernameSet: Boolean = false
        var postalCode: String? = null
        var postalCodeSet: Boolean = false
        var presaleReferralSource: String? = null
        var presaleReferralSourceSet: Boolean = false
        var priceChange: PriceChange? = null
        var priceChangeSet: Boolean = false
        var refereeEmail: String? = null
        var refereeEmailSet: Boolean = false
        var refereeUsername: String? = null
        var refereeUsernameSet: Boolean = false
        var referralLink: String? = null
        var referralLinkSet: Boolean = false
        var registrationState: String? = null
        var registrationStateSet: Boolean = false
        var secondaryAddress: String? = null
        var secondaryAddressSet: Boolean = false
        var signupKey: String? = null
        var signupKeySet: Boolean = false
        var signupType: String? = null
        var signupTypeSet: Boolean = false
        var signupUserAgent: String? = null
        var signupUserAgentSet: Boolean = false
        var state: String? = null
        var stateSet: Boolean = false
        var streetAddress: String? = null
        var streetAddressSet: Boolean = false
        var updatedAt: String? = null
        var updatedAtSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps a key to its index in options, so each branch number must match that
            // list's order. If a key appears twice, the last occurrence wins.
            when (reader.selectName(options)) {
                // A null uuid is skipped with nothing recorded, so it fails the check below
                // exactly like a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else uuid = reader.nextString()
                1 -> {
                    // nextInt accepts a JSON number, or a string holding one, that fits an Int
                    // exactly. A fractional or out-of-range value makes the reader throw.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else age = reader.nextInt()
                    // The flag is set even when the value was null, so an explicit null overrides
                    // the constructor default. For example, {"uuid":"u1","age":null} gives age =
                    // null, while leaving out age keeps the default.
                    ageSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else birthDate = reader.nextString()
                    birthDateSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else city = reader.nextString()
                    citySet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else country = reader.nextString()
                    countrySet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else createdAt = reader.nextString()
                    createdAtSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else email = reader.nextString()
                    emailSet = true
                }
                7 -> {
                    // The delegate consumes the whole value, including a JSON null, so there is no
                    // null check here. Whatever it returns is recorded as set.
                    episodeListens = episodeListenListAdapter.fromJson(reader)
                    episodeListensSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firebaseUuid = reader.nextString()
                    firebaseUuidSet = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                    firstNameSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else gdprPreferences = reader.nextString()
                    gdprPreferencesSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else gender = reader.nextString()
                    genderSet = true
                }
                12 -> {
                    // nextBoolean accepts only JSON true or false. A string or number here makes
                    // the reader throw instead of converting it.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else inGracePeriod = reader.nextBoolean()
                    inGracePeriodSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else ipAddress = reader.nextString()
                    ipAddressSet = true
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isAdmin = reader.nextBoolean()
                    isAdminSet = true
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isCookieTrackingPermissionGranted = reader.nextBoolean()
                    isCookieTrackingPermissionGrantedSet = true
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isEligibleForHolidayPromo = reader.nextBoolean()
                    isEligibleForHolidayPromoSet = true
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isOnBoarded = reader.nextBoolean()
                    isOnBoardedSet = true
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else isSubscribed = reader.nextBoolean()
                    isSubscribedSet = true
                }
                19 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                    lastNameSet = true
                }
                20 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else marketingConsent = reader.nextBoolean()
                    marketingConsentSet = true
                }
                21 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else pilUsername = reader.nextString()
                    pilUsernameSet = true
                }
                22 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else postalCode = reader.nextString()
                    postalCodeSet = true
                }
                23 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else presaleReferralSource = reader.nextString()
                    presaleReferralSourceSet = true
                }
                24 -> {
                    // As with the list, the delegate reads the nested value itself, and its
                    // result, null included, replaces the default.
                    priceChange = priceChangeAdapter.fromJson(reader)
                    priceChangeSet = true
                }
                25 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else refereeEmail = reader.nextString()
                    refereeEmailSet = true
                }
                26 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else refereeUsername = reader.nextString()
                    refereeUsernameSet = true
                }
                27 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else referralLink = reader.nextString()
                    referralLinkSet = true
                }
                28 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else registrationState = reader.nextString()
                    registrationStateSet = true
                }
                29 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else secondaryAddress = reader.nextString()
                    secondaryAddressSet = true
                }
                30 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else signupKey = reader.nextString()
                    signupKeySet = true
                }
                31 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else signupType = reader.nextString()
                    signupTypeSet = true
                }
                32 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else signupUserAgent = reader.nextString()
                    signupUserAgentSet = true
                }
                33 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else state = reader.nextString()
                    stateSet = true
                }
                34 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else streetAddress = reader.nextString()
                    streetAddressSet = true
                }
                35 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else updatedAt = reader.nextString()
                    updatedAtSet = true
                }
                -1 -> {
                    // An unknown key is dropped by skipping both its name and its value, which
                    // leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so that the caller's reader continues after this
        // object.
        reader.endObject()

        // Only uuid is checked here, so every other property may be absent or null without an
        // error.
        var error: StringBuilder? = null
        if (uuid == null) {
            error = KotshiUtils.appendNullableError(error, "uuid")
        }

        // Throwing before construction means the uuid!! below can never fail.
        if (error != null) {
            throw NullPointerException(error.toString())
        }

        // Passing only uuid lets the constructor fill every other property with its default, and
        // copy then replaces only the properties whose flags are set. With
        // {"uuid":"u1","city":"Leeds"}, the result has uuid "u1", city "Leeds", and the
        // constructor defaults for the other thirty-four properties.
        val result = User(
            uuid = uuid!!
        )

        // Keep the constructor defaults for every property absent from the JSON
        return result.copy(
            age = if (ageSet) age else result.age,
            birthDate = if (birthDateSet) birthDate else result.birthDate,
            city = if (citySet) city else result.city,
            country = if (countrySet) country else result.country,
            createdAt = if (createdAtSet) createdAt else result.createdAt,
            email = if (emailSet) email else result.email,
            episodeListens = if (episodeListensSet) episodeListens else result.episodeListens,
            firebaseUuid = if (firebaseUuidSet) firebaseUuid else result.firebaseUuid,
            firstName = if (firstNameSet) firstName else result.firstName,
            gdprPreferences = if (gdprPreferencesSet) gdprPreferences else result.gdprPreferences,
            gender = if (genderSet) gender else result.gender,
            inGracePeriod = if (inGracePeriodSet) inGracePeriod else result.inGracePeriod,
            ipAddress = if (ipAddressSet) ipAddress else result.ipAddress,
            isAdmin = if (isAdminSet) isAdmin else result.isAdmin,
            isCookieTrackingPermissionGranted = if (isCookieTrackingPermissionGrantedSet) isCookieTrackingPermissionGranted else result.isCookieTrackingPermissionGranted,
            isEligibleForHolidayPromo = if (isEligibleForHolidayPromoSet) isEligibleForHolidayPromo else result.isEligibleForHolidayPromo,
            isOnBoarded = if (isOnBoardedSet) isOnBoarded else result.isOnBoarded,
            isSubscribed = if (isSubscribedSet) isSubscribed else result.isSubscribed,
            lastName = if (lastNameSet) lastName else result.lastName,
            marketingConsent = if (marketingConsentSet) marketingConsent else result.marketingConsent,
            pilUsername = if (pilUsernameSet) pilUsername else result.pilUsername,
            postalCode = if (postalCodeSet) postalCode else result.postalCode,
            presaleReferralSource = if (presaleReferralSourceSet) presaleReferralSource else result.presaleReferralSource,
            priceChange = if (priceChangeSet) priceChange else result.priceChange,
            refereeEmail = if (refereeEmailSet) refereeEmail else result.refereeEmail,
            refereeUsername = if (refereeUsernameSet) refereeUsername else result.refereeUsername,
            referralLink = if (referralLinkSet) referralLink else result.referralLink,
            registrationState = if (registrationStateSet) registrationState else result.registrationState,
            secondaryAddress = if (secondaryAddressSet) secondaryAddress else result.secondaryAddress,
            signupKey = if (signupKeySet) signupKey else result.signupKey,
            signupType = if (signupTypeSet) signupType else result.signupType,
            signupUserAgent = if (signupUserAgentSet) signupUserAgent else result.signupUserAgent,
            state = if (stateSet) state else result.state,
            streetAddress = if (streetAddressSet) streetAddress else result.streetAddress,
            updatedAt = if (updatedAtSet) updatedAt else result.updatedAt
        )}

    private companion object {
        /**
         * These names must stay in the same order as the when branches in fromJson, because
         * selectName returns positions in this list. Adding a key means appending a name here and
         * adding a branch with the matching index.
         */
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
            "uuid",
            "age",
            "birth_date",
            "city",
            "country",
            "created_at",
            "email",
            "episode_listens",
            "firebase_uuid",
            "first_name",
            "gdpr_preferences",
            "gender",
            "in_grace_period",
            "ip_address",
            "is_admin",
            "is_cookie_tracking_permission_granted",
            "is_eligible_for_holiday_promo",
            "is_on_boarded",
            "is_subscribed",
            "last_name",
            "marketing_consent",
            "pil_username",
            "postal_code",
            "presale_referral_source",
            "price_change",
            "referee_email",
            "referee_username",
            "referral_link",
            "registration_state",
            "secondary_address",
            "signup_key",
            "signup_type",
            "signup_user_agent",
            "state",
            "street_address",
            "updated_at"
        )
    }
}
