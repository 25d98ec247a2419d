/*
 * Converts UserInReferral objects to and from a JSON object with five snake_case keys, using
 * Moshi's streaming JsonReader and JsonWriter. toJson writes the properties in a fixed order.
 * fromJson reads keys in any order through the shared options table, then checks that all five
 * were supplied before it calls the constructor.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserInReferralJsonAdapter : NamedJsonAdapter<UserInReferral>("KotshiJsonAdapter(UserInReferral)") {

    override fun toJson(writer: JsonWriter, value: UserInReferral?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("email")
            writer.value(value.email)
            writer.name("first_name")
            writer.value(value.firstName)
            writer.name("is_on_boarded")
            writer.value(value.isOnBoarded)
            writer.name("is_subscribed")
            writer.value(value.isSubscribed)
            writer.name("last_name")
            writer.value(value.lastName)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): UserInReferral? {
        // A top-level JSON null is consumed and returned as null instead of being read as an
        // object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserInReferral>()
        }

        var email: String? = null
        var firstName: String? = null
        var isOnBoarded: Boolean = false
        // A Boolean cannot use null to mean "not seen", so each one has a flag that becomes true
        // only after a non-null boolean is read.
        var isOnBoardedSet: Boolean = false
        var isSubscribed: Boolean = false
        var isSubscribedSet: Boolean = false
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers must follow
            // that list's order, and -1 means an unknown key. If a key repeats, the later value
            // wins.
            when (reader.selectName(options)) {
                // An explicit JSON null is skipped and leaves the variable null, so the checks
                // below report it the same way as a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else email = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else firstName = reader.nextString()
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isOnBoarded = reader.nextBoolean()
                        isOnBoardedSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isSubscribed = reader.nextBoolean()
                        isSubscribedSet = true
                    }
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else lastName = reader.nextString()
                -1 -> {
                    // Both the name and its value are consumed, which leaves the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing names build up in one message. For example, JSON holding only email and
        // is_subscribed fails and names firstName, isOnBoarded and lastName.
        var error: StringBuilder? = null
        if (email == null) {
            error = KotshiUtils.appendNullableError(error, "email")
        }
        if (firstName == null) {
            error = KotshiUtils.appendNullableError(error, "firstName")
        }
        if (!isOnBoardedSet) {
            error = KotshiUtils.appendNullableError(error, "isOnBoarded")
        }
        if (!isSubscribedSet) {
            error = KotshiUtils.appendNullableError(error, "isSubscribed")
        }
        if (lastName == null) {
            error = KotshiUtils.appendNullableError(error, "lastName")
        }

        if (error != null) {
            throw NullPointerException(error.toString())
        }

        return UserInReferral(
            email = email!!,
            firstName = firstName!!,
            isOnBoarded = isOnBoarded,
            isSubscribed = isSubscribed,
            lastName = lastName!!
        )
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
            "email",
            "first_name",
            "is_on_boarded",
            "is_subscribed",
            "last_name"
        )
    }
}
