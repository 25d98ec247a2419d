/*
 * Converts InlineObject to and from a JSON object with snake_case keys, using Moshi's streaming
 * JsonReader and JsonWriter. toJson writes the properties in a fixed key order and hands the two
 * LocalDateTime values to an adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order through the shared options table and records in a bit mask which primitive and
 * optional keys it saw. It rejects the object if any required property is missing, then builds it
 * from the required values and copies in only the optional values the JSON supplied. The adapter
 * holds no state that changes between calls.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiInlineObjectJsonAdapter(moshi: Moshi) : NamedJsonAdapter<InlineObject>("KotshiJsonAdapter(InlineObject)") {
    /**
     * This adapter is looked up once, when the adapter is built, and both start and end go through
     * it in both directions. The LocalDateTime text format is therefore whatever adapter the Moshi
     * instance has for that type.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    /**
     * A null InlineObject becomes JSON null. Otherwise the keys are written in the same order as
     * the options table, with the eleven required properties first and the eight optional ones
     * after.
     */
    override fun toJson(writer: JsonWriter, value: InlineObject?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("account_type")
        writer.value(value.accountType)
        writer.name("duration")
        writer.value(value.duration)
        writer.name("end")
        this.localDateTimeAdapter.toJson(writer, value.end)
        writer.name("episode_exclusive")
        writer.value(value.episodeExclusive)
        writer.name("episode_uuid")
        writer.value(value.episodeUuid)
        writer.name("online")
        writer.value(value.online)
        writer.name("player_end")
        writer.value(value.playerEnd)
        writer.name("player_start")
        writer.value(value.playerStart)
        writer.name("show_exclusive")
        writer.value(value.showExclusive)
        writer.name("start")
        this.localDateTimeAdapter.toJson(writer, value.start)
        writer.name("user_timezone")
        writer.value(value.userTimezone)
        writer.name("fast_forward_duration")
        writer.value(value.fastForwardDuration)
        writer.name("fast_forward_reason")
        writer.value(value.fastForwardReason)
        writer.name("play_reason")
        writer.value(value.playReason)
        writer.name("rewind_duration")
        writer.value(value.rewindDuration)
        writer.name("rewind_reason")
        writer.value(value.rewindReason)
        writer.name("screen_name")
        writer.value(value.screenName)
        writer.name("stop_reason")
        writer.value(value.stopReason)
        writer.name("user_uuid")
        writer.value(value.userUuid)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null and otherwise consumes exactly one object. Primitive properties
     * start at 0 or false, which cannot show whether their key was present, so each gets a bit in
     * _bitField0. Reference properties use null to mean "not seen".
     */
    override fun fromJson(reader: JsonReader): InlineObject? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _bitField0: Int
        var accountType: String? = null
        var duration = 0
        var end: LocalDateTime? = null
        var episodeExclusive = false
        var episodeUuid: String? = null
        var online = false
        var playerEnd = 0
        var playerStart = 0
        var showExclusive = false
        var start: LocalDateTime? = null
        var userTimezone: String? = null
        var fastForwardDuration: Int? = null
        var fastForwardReason: String? = null
        var playReason: String? = null
        var rewindDuration: Int? = null
        var rewindReason: String? = null
        var screenName: String? = null
        var stopReason: String? = null
        var userUuid: String? = null
        _bitField0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key. The case
            // numbers below are those indexes, so they must stay in step with the options list.
            when (reader.selectName(KotshiInlineObjectJsonAdapter.options)) {
                // An explicit JSON null for a required property is skipped and leaves the variable
                // unset. It is later reported as missing, the same as an absent key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    accountType = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        duration = reader.nextInt()
                        // Bit 1 is set only when a real number was read. A null duration leaves
                        // the bit clear, so the check after the loop reports it.
                        _bitField0 = _bitField0 or 1
                    }
                }
                // There is no null check here. Whatever the LocalDateTime adapter returns is
                // stored, and a null result is caught by the end == null check after the loop.
                2 -> end = localDateTimeAdapter.fromJson(reader)
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeExclusive = reader.nextBoolean()
                        _bitField0 = _bitField0 or 2
                    }
                }
                4 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    episodeUuid = reader.nextString()
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        online = reader.nextBoolean()
                        _bitField0 = _bitField0 or 4
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        playerEnd = reader.nextInt()
                        _bitField0 = _bitField0 or 8
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        playerStart = reader.nextInt()
                        _bitField0 = _bitField0 or 16
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        showExclusive = reader.nextBoolean()
                        _bitField0 = _bitField0 or 32
                    }
                }
                9 -> start = localDateTimeAdapter.fromJson(reader)
                10 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    userTimezone = reader.nextString()
                }
                // Optional properties set their bit whether or not the value is null. An explicit
                // null therefore replaces the constructor default with null, while a missing key
                // keeps the default. For example, {"fast_forward_duration": null} sets bit 64 and
                // yields fastForwardDuration = null.
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fastForwardDuration = reader.nextInt()
                    }
                    _bitField0 = _bitField0 or 64
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fastForwardReason = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 128
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        playReason = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 256
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewindDuration = reader.nextInt()
                    }
                    _bitField0 = _bitField0 or 512
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewindReason = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 1024
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        screenName = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 2048
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        stopReason = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 4096
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                    _bitField0 = _bitField0 or 8192
                }
                -1 -> {
                    // Both the name and its value must be skipped so that the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation. Even when the exception below is
        // thrown, the reader has already moved past this object.
        reader.endObject()
        // Every missing required property is added to one message instead of stopping at the
        // first. For example, JSON holding only duration and online leaves _bitField0 = 1 or 4 =
        // 5. Since 5 and 0x2 is 0, episodeExclusive is reported, along with every other required
        // property except those two.
        var _error: StringBuilder? = null
        if (accountType == null) {
            _error = KotshiUtils.appendNullableError(_error, "accountType")
        }
        if (_bitField0 and 0x1 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "duration")
        }
        if (end == null) {
            _error = KotshiUtils.appendNullableError(_error, "end")
        }
        if (_bitField0 and 0x2 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "episodeExclusive")
        }
        if (episodeUuid == null) {
            _error = KotshiUtils.appendNullableError(_error, "episodeUuid")
        }
        if (_bitField0 and 0x4 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "online")
        }
        if (_bitField0 and 0x8 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "playerEnd")
        }
        if (_bitField0 and 0x10 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "playerStart")
        }
        if (_bitField0 and 0x20 == 0) {
            _error = KotshiUtils.appendNullableError(_error, "showExclusive")
        }
        if (start == null) {
            _error = KotshiUtils.appendNullableError(_error, "start")
        }
        if (userTimezone == null) {
            _error = KotshiUtils.appendNullableError(_error, "userTimezone")
        }
        if (_error != null) {
            // The failure is a NullPointerException whose message lists the collected property
            // names.
            throw NullPointerException(_error.toString())
        }
        // Optional properties not present in the JSON keep the constructor defaults
        val inlineObject = InlineObject(accountType!!,
                duration, end!!, episodeExclusive, episodeUuid!!,
                online, playerEnd, playerStart, showExclusive, start!!,
                userTimezone!!)
        // copy takes the parsed value only where the key's bit is set and otherwise keeps what the
        // constructor supplied. The hex masks match the decimal bits set in the loop: 0x40 = 64
        // for fast_forward_duration, up to 0x2000 = 8192 for user_uuid.
        return inlineObject.copy(
                fastForwardDuration = if (_bitField0 and 0x40 == 0) inlineObject.fastForwardDuration else fastForwardDuration,
                fastForwardReason = if (_bitField0 and 0x80 == 0) inlineObject.fastForwardReason else fastForwardReason,
                playReason = if (_bitField0 and 0x100 == 0) inlineObject.playReason else playReason,
                rewindDuration = if (_bitField0 and 0x200 == 0) inlineObject.rewindDuration else rewindDuration,
                rewindReason = if (_bitField0 and 0x400 == 0) inlineObject.rewindReason else rewindReason,
                screenName = if (_bitField0 and 0x800 == 0) inlineObject.screenName else screenName,
                stopReason = if (_bitField0 and 0x1000 == 0) inlineObject.stopReason else stopReason,
                userUuid = if (_bitField0 and 0x2000 == 0) inlineObject.userUuid else userUuid)
    }

    companion object {
        /**
         * The key order defines the indexes matched in fromJson. Reordering or inserting names
         * without renumbering the cases would send values to the wrong properties.
         */
        private val options = JsonReader.Options.of(
                "account_type",
                "duration",
                "end",
                "episode_exclusive",
                "episode_uuid",
                "online",
                "player_end",
                "player_start",
                "show_exclusive",
                "start",
                "user_timezone",
                "fast_forward_duration",
                "fast_forward_reason",
                "play_reason",
                "rewind_duration",
                "rewind_reason",
                "screen_name",
                "stop_reason",
                "user_uuid"
        )!!
    }
}
