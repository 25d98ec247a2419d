/*
 * Converts UserSettingsDeleteResponse to and from JSON. It needs no Moshi instance because all
 * three properties are booleans or strings read directly from the reader. fromJson accepts keys in
 * any order and skips unknown ones, then requires all three properties. If any are missing, it
 * throws one NullPointerException that names every missing one.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserSettingsDeleteResponseJsonAdapter : NamedJsonAdapter<UserSettingsDeleteResponse>("KotshiJsonAdapter(UserSettingsDeleteResponse)") {

    override fun toJson(writer: JsonWriter, userSettingsDeleteResponse: UserSettingsDeleteResponse?) {
        if (userSettingsDeleteResponse == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("auto_download_new_episodes")
        writer.value(userSettingsDeleteResponse.autoDownloadNewEpisodes)
        writer.name("success")
        writer.value(userSettingsDeleteResponse.success)
        writer.name("user_uuid")
        writer.value(userSettingsDeleteResponse.userUuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserSettingsDeleteResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        } else {
            // Both booleans start as false only to give them a value. Their isSet flags are the
            // real presence test, so a reply missing success is rejected rather than read as
            // success false.
            var __autoDownloadNewEpisodes_boolean: Boolean = false
            var __success_boolean: Boolean = false
            var __userUuid_String: String? = null
            var __autoDownloadNewEpisodes_isSet = false
            var __success_isSet = false
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit null is skipped and leaves the flag false, so it fails
                        // validation exactly like an absent key. nextBoolean fails on anything
                        // other than true or false.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __autoDownloadNewEpisodes_boolean = reader.nextBoolean()
                            __autoDownloadNewEpisodes_isSet = true
                        }
                    }
                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __success_boolean = reader.nextBoolean()
                            __success_isSet = true
                        }
                    }
                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            // The string needs no flag: it stays null unless a non-null value is
                            // read, so the null check below covers both absence and explicit null.
                            __userUuid_String = reader.nextString()
                        }
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // All three checks run before throwing, so for {} the single exception lists
            // autoDownloadNewEpisodes, success and userUuid together.
            var __exception: StringBuilder? = null
            if (!__autoDownloadNewEpisodes_isSet) {
                __exception = KotshiUtils.appendNullableError(__exception, "autoDownloadNewEpisodes")
            }
            if (!__success_isSet) {
                __exception = KotshiUtils.appendNullableError(__exception, "success")
            }
            if (__userUuid_String == null) {
                __exception = KotshiUtils.appendNullableError(__exception, "userUuid")
            }
            if (__exception != null) {
                throw NullPointerException(__exception.toString())
            }
            // Arguments are passed by position and must follow the constructor order. The
            // assertion on userUuid cannot fail, because of the check above.
            return UserSettingsDeleteResponse(
                    __autoDownloadNewEpisodes_boolean,
                    __success_boolean,
                    __userUuid_String!!
            )
        }
    }

    companion object {
        /**
         * The order here must match the branch numbers 0, 1 and 2 in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("auto_download_new_episodes", "success", "user_uuid")
    }
}
