/*
 * Converts UserSegment values to and from JSON objects with Moshi, handing the nested address
 * object to the adapter Moshi supplies for UserSegmentAddress. toJson writes all nineteen keys in
 * a fixed order. fromJson accepts keys in any order and matches each one by its position in the
 * shared options table. Parsing fills one local and one flag per property, then copies a
 * default-constructed UserSegment and replaces only the properties whose key appeared, so absent
 * keys keep their defaults. No key is required, and no error is raised when one is missing.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserSegmentJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserSegment>("KotshiJsonAdapter(UserSegment)") {
    /**
     * Resolved once per adapter instance and reused for every read and write of the address key,
     * so null handling for that nested value belongs to the address adapter, not to this class.
     */
    private val userSegmentAddressAdapter: JsonAdapter<UserSegmentAddress> = moshi.adapter(UserSegmentAddress::class.java)

    /**
     * A null segment becomes a JSON null rather than an empty object. Each property goes through
     * writer.value, so a null property is written as JSON null. Whether that key then survives
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, userSegment: UserSegment?) {
        if (userSegment == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // URL and url (below) are two separate keys and two separate properties; JSON names are
        // compared exactly, so neither one fills the other.
        writer.name("URL")
        writer.value(userSegment.URL)
        writer.name("accepted_privacy_policy")
        writer.value(userSegment.acceptedPrivacyPolicy)
        writer.name("accepted_t_and_c")
        writer.value(userSegment.acceptedTAndC)
        writer.name("account_type")
        writer.value(userSegment.accountType)
        writer.name("address")
        // The nested address goes to its own adapter instead of writer.value, which only handles
        // primitive and string values.
        userSegmentAddressAdapter.toJson(writer, userSegment.address)
        writer.name("cancelled")
        writer.value(userSegment.cancelled)
        writer.name("country")
        writer.value(userSegment.country)
        writer.name("displayName")
        writer.value(userSegment.displayName)
        writer.name("early")
        writer.value(userSegment.early)
        writer.name("email")
        writer.value(userSegment.email)
        writer.name("firstName")
        writer.value(userSegment.firstName)
        writer.name("httpref")
        writer.value(userSegment.httpref)
        writer.name("intl")
        writer.value(userSegment.intl)
        writer.name("isref")
        writer.value(userSegment.isref)
        writer.name("lastName")
        writer.value(userSegment.lastName)
        writer.name("premium")
        writer.value(userSegment.premium)
        writer.name("presale")
        writer.value(userSegment.presale)
        writer.name("subscription_type")
        writer.value(userSegment.subscriptionType)
        writer.name("url")
        writer.value(userSegment.url)
        writer.endObject()
    }

    /**
     * Returns null for a top-level JSON null and otherwise reads one object. For example,
     * {"country":"NZ","premium":null} yields a copy of UserSegment() with country "NZ", premium
     * forced to null, and the other seventeen properties left at their defaults.
     */
    override fun fromJson(reader: JsonReader): UserSegment? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        } else {
            // One local per property holds the parsed value. The isSet flags below are needed
            // because null is both the starting value here and a legitimate parsed result, so the
            // value alone cannot tell an absent key from an explicit null.
            var __URL_java_lang_String: String? = null
            var __acceptedPrivacyPolicy_String: String? = null
            var __acceptedTAndC_String: String? = null
            var __accountType_String: String? = null
            var __address_UserSegmentAddress: UserSegmentAddress? = null
            var __cancelled_String: String? = null
            var __country_String: String? = null
            var __displayName_String: String? = null
            var __early_String: String? = null
            var __email_String: String? = null
            var __firstName_String: String? = null
            var __httpref_String: String? = null
            var __intl_String: String? = null
            var __isref_String: String? = null
            var __lastName_String: String? = null
            var __premium_String: String? = null
            var __presale_String: String? = null
            var __subscriptionType_String: String? = null
            var __url_String: String? = null
            var __URL_isSet = false
            var __acceptedPrivacyPolicy_isSet = false
            var __acceptedTAndC_isSet = false
            var __accountType_isSet = false
            var __address_isSet = false
            var __cancelled_isSet = false
            var __country_isSet = false
            var __displayName_isSet = false
            var __early_isSet = false
            var __email_isSet = false
            var __firstName_isSet = false
            var __httpref_isSet = false
            var __intl_isSet = false
            var __isref_isSet = false
            var __lastName_isSet = false
            var __premium_isSet = false
            var __presale_isSet = false
            var __subscriptionType_isSet = false
            var __url_isSet = false
            reader.beginObject()
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for any name not listed.
                // Each branch number must therefore stay aligned with its key's position in that
                // table; reordering one without the other would route values into the wrong
                // property.
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit null is consumed without touching the local, yet the flag is
                        // still set, so the result carries null instead of the default. A repeated
                        // key overwrites an earlier string, but a later null does not:
                        // {"URL":"a","URL":null} ends with URL "a". nextString fails on booleans,
                        // objects or arrays and returns a number as its text.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __URL_java_lang_String = reader.nextString()
                        }
                        __URL_isSet = true
                    }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __acceptedPrivacyPolicy_String = reader.nextString()
                        }
                        __acceptedPrivacyPolicy_isSet = true
                    }
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __acceptedTAndC_String = reader.nextString()
                        }
                        __acceptedTAndC_isSet = true
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __accountType_String = reader.nextString()
                        }
                        __accountType_isSet = true
                    }
                    4 -> {
                        // Unlike the string branches, null is not skipped here. Every token, null
                        // included, goes to the address adapter, and whatever it returns, null
                        // included, is marked as set.
                        __address_UserSegmentAddress = userSegmentAddressAdapter.fromJson(reader)
                        __address_isSet = true
                    }
                    5 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __cancelled_String = reader.nextString()
                        }
                        __cancelled_isSet = true
                    }
                    6 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __country_String = reader.nextString()
                        }
                        __country_isSet = true
                    }
                    7 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __displayName_String = reader.nextString()
                        }
                        __displayName_isSet = true
                    }
                    8 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __early_String = reader.nextString()
                        }
                        __early_isSet = true
                    }
                    9 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __email_String = reader.nextString()
                        }
                        __email_isSet = true
                    }
                    10 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __firstName_String = reader.nextString()
                        }
                        __firstName_isSet = true
                    }
                    11 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __httpref_String = reader.nextString()
                        }
                        __httpref_isSet = true
                    }
                    12 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __intl_String = reader.nextString()
                        }
                        __intl_isSet = true
                    }
                    13 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __isref_String = reader.nextString()
                        }
                        __isref_isSet = true
                    }
                    14 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __lastName_String = reader.nextString()
                        }
                        __lastName_isSet = true
                    }
                    15 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __premium_String = reader.nextString()
                        }
                        __premium_isSet = true
                    }
                    16 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __presale_String = reader.nextString()
                        }
                        __presale_isSet = true
                    }
                    17 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __subscriptionType_String = reader.nextString()
                        }
                        __subscriptionType_isSet = true
                    }
                    18 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __url_String = reader.nextString()
                        }
                        __url_isSet = true
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The default-constructed instance supplies the value for every key that never
            // appeared, so each UserSegment property must have a default for this no-argument call
            // to compile.
            val __result: UserSegment = UserSegment()
            // copy takes its nineteen arguments by position, so this list must keep the exact
            // order of UserSegment's constructor parameters. Each argument takes the parsed value
            // when its key was seen, even if that value is null, and the default otherwise.
            return __result.copy(
                if (__URL_isSet) __URL_java_lang_String else __result.URL,
                if (__acceptedPrivacyPolicy_isSet) __acceptedPrivacyPolicy_String else __result.acceptedPrivacyPolicy,
                if (__acceptedTAndC_isSet) __acceptedTAndC_String else __result.acceptedTAndC,
                if (__accountType_isSet) __accountType_String else __result.accountType,
                if (__address_isSet) __address_UserSegmentAddress else __result.address,
                if (__cancelled_isSet) __cancelled_String else __result.cancelled,
                if (__country_isSet) __country_String else __result.country,
                if (__displayName_isSet) __displayName_String else __result.displayName,
                if (__early_isSet) __early_String else __result.early,
                if (__email_isSet) __email_String else __result.email,
                if (__firstName_isSet) __firstName_String else __result.firstName,
                if (__httpref_isSet) __httpref_String else __result.httpref,
                if (__intl_isSet) __intl_String else __result.intl,
                if (__isref_isSet) __isref_String else __result.isref,
                if (__lastName_isSet) __lastName_String else __result.lastName,
                if (__premium_isSet) __premium_String else __result.premium,
                if (__presale_isSet) __presale_String else __result.presale,
                if (__subscriptionType_isSet) __subscriptionType_String else __result.subscriptionType,
                if (__url_isSet) __url_String else __result.url
            )
        }
    }

    companion object {
        /**
         * Names must match the JSON keys exactly and follow the order of the when branches in
         * fromJson. The table is built once and shared by every instance of the adapter.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("URL", "accepted_privacy_policy", "accepted_t_and_c", "account_type", "address", "cancelled", "country", "displayName", "early", "email", "firstName", "httpref", "intl", "isref", "lastName", "premium", "presale", "subscription_type", "url")
    }
}
