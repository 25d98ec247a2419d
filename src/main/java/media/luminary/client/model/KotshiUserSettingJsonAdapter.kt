/*
 * Converts UserSetting to and from JSON with Moshi, using the Moshi-provided LocalDateTime adapter
 * for the two timestamp keys. fromJson collects values into locals while reading keys in any
 * order. It then checks that all four properties were supplied before constructing UserSetting
 * directly, so every property is required. Any missing properties are reported together in a
 * single NullPointerException.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserSettingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserSetting>("KotshiJsonAdapter(UserSetting)") {
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, userSetting: UserSetting?) {
        if (userSetting == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("auto_download_new_episodes")
        writer.value(userSetting.autoDownloadNewEpisodes)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, userSetting.createdAt)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, userSetting.updatedAt)
        writer.name("user_uuid")
        writer.value(userSetting.userUuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserSetting? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        } else {
            // false is only a placeholder. The isSet flag is what proves the key arrived: a
            // boolean cannot be null, so without the flag an absent key would silently read as
            // false.
            var __autoDownloadNewEpisodes_boolean = false
            var __createdAt_org_threeten_bp_LocalDateTime: LocalDateTime? = null
            var __updatedAt_org_threeten_bp_LocalDateTime: LocalDateTime? = null
            var __userUuid_String: String? = null
            var __autoDownloadNewEpisodes_isSet = false
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit null leaves the flag unset, so
                        // {"auto_download_new_episodes":null} is treated the same as a missing key
                        // and fails validation.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            __autoDownloadNewEpisodes_boolean = reader.nextBoolean()
                            __autoDownloadNewEpisodes_isSet = true
                        }
                    }
                    1 -> {
                        // There is no null check here. The LocalDateTime adapter receives the
                        // token, and a null result is caught by the validation after the object
                        // ends.
                        __createdAt_org_threeten_bp_LocalDateTime = localDateTimeAdapter.fromJson(reader)
                    }
                    2 -> {
                        __updatedAt_org_threeten_bp_LocalDateTime = localDateTimeAdapter.fromJson(reader)
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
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
            // Each missing property is appended to one builder in check order. A body missing both
            // created_at and user_uuid therefore produces a single exception naming createdAt and
            // userUuid, rather than stopping at the first.
            var __exception: StringBuilder? = null
            if (!__autoDownloadNewEpisodes_isSet) {
                __exception = KotshiUtils.appendNullableError(__exception, "autoDownloadNewEpisodes")
            }
            if (__createdAt_org_threeten_bp_LocalDateTime == null) {
                __exception = KotshiUtils.appendNullableError(__exception, "createdAt")
            }
            if (__updatedAt_org_threeten_bp_LocalDateTime == null) {
                __exception = KotshiUtils.appendNullableError(__exception, "updatedAt")
            }
            if (__userUuid_String == null) {
                __exception = KotshiUtils.appendNullableError(__exception, "userUuid")
            }
            if (__exception != null) {
                throw NullPointerException(__exception.toString())
            }
            // These non-null assertions cannot fail, because every null case was rejected above.
            return UserSetting(
                    __autoDownloadNewEpisodes_boolean,
                    __createdAt_org_threeten_bp_LocalDateTime!!,
                    __updatedAt_org_threeten_bp_LocalDateTime!!,
                    __userUuid_String!!
            )
        }
    }

    companion object {
        /**
         * Indices 0 to 3 in this table are the branch numbers used in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("auto_download_new_episodes", "created_at", "updated_at", "user_uuid")
    }
}
