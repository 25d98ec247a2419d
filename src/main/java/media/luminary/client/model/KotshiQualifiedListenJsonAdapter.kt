/*
 * Converts QualifiedListen values to and from JSON objects with snake_case keys. fromJson reads
 * keys in any order into one local per property, then checks eleven required properties, builds
 * the object from them and copies in the eight optional ones only for keys that appeared. Required
 * strings and dates are checked for null. Required numbers and booleans are checked through their
 * _set flags, which are set only when a non-null value was read. toJson writes all nineteen keys
 * in the order of the options table, with start and end going through the LocalDateTime adapter
 * from the Moshi instance.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.javaObjectType
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

// Generated code
internal class KotshiQualifiedListenJsonAdapter(moshi: Moshi) : NamedJsonAdapter<media.luminary.client.model.QualifiedListen>("KotshiJsonAdapter(QualifiedListen)") {
  /**
   * Mapper for property [QualifiedListen.end].
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)

  /**
   * Returns null for a JSON null. Otherwise it either throws NullPointerException naming each
   * required property that is absent or null, or returns a QualifiedListen whose optional
   * properties keep their defaults unless their key appeared.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader): media.luminary.client.model.QualifiedListen? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // beginObject throws if the next token is not an object, such as an array or a string.
    reader.beginObject()
    var accountType: kotlin.String? = null
    var duration: kotlin.Int? = null
    // For required Int and Boolean properties the flag marks that a non-null value was read, and
    // it is what the check after the loop tests.
    var duration_set = false
    var end: LocalDateTime? = null
    var episodeExclusive: kotlin.Boolean? = null
    var episodeExclusive_set = false
    var episodeUuid: kotlin.String? = null
    var online: kotlin.Boolean? = null
    var online_set = false
    var playerEnd: kotlin.Int? = null
    var playerEnd_set = false
    var playerStart: kotlin.Int? = null
    var playerStart_set = false
    var showExclusive: kotlin.Boolean? = null
    var showExclusive_set = false
    var start: LocalDateTime? = null
    var userTimezone: kotlin.String? = null
    // For the optional properties below, the flag marks that the key appeared at all, including
    // with a null value.
    var fastForwardDuration: kotlin.Int? = null
    var fastForwardDuration_set = false
    var fastForwardReason: kotlin.String? = null
    var fastForwardReason_set = false
    var playReason: kotlin.String? = null
    var playReason_set = false
    var rewindDuration: kotlin.Int? = null
    var rewindDuration_set = false
    var rewindReason: kotlin.String? = null
    var rewindReason_set = false
    var screenName: kotlin.String? = null
    var screenName_set = false
    var stopReason: kotlin.String? = null
    var stopReason_set = false
    var userUuid: kotlin.String? = null
    var userUuid_set = false
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unknown key; a key seen
      // twice is parsed twice and the later value is kept.
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            accountType = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws for a value that is not a whole number within Int range, such as 1.5.
            duration = reader.nextInt()
            // Set only on this branch, so "duration": null leaves the flag false and duration is
            // reported missing just like an absent key.
            duration_set = true
          }
        }
        2 -> {
          // If the LocalDateTime adapter returns null, end stays null and is reported missing
          // after the loop.
          end = localDateTimeAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean accepts only JSON true or false and throws for anything else.
            episodeExclusive = reader.nextBoolean()
            episodeExclusive_set = true
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            episodeUuid = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            online = reader.nextBoolean()
            online_set = true
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            playerEnd = reader.nextInt()
            playerEnd_set = true
          }
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            playerStart = reader.nextInt()
            playerStart_set = true
          }
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            showExclusive = reader.nextBoolean()
            showExclusive_set = true
          }
        }
        9 -> {
          start = localDateTimeAdapter.fromJson(reader)
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userTimezone = reader.nextString()
          }
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fastForwardDuration = reader.nextInt()
          }
          // Set even when the value was null, so "fast_forward_duration": null yields a null
          // fastForwardDuration instead of the constructor default.
          fastForwardDuration_set = true
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            fastForwardReason = reader.nextString()
          }
          fastForwardReason_set = true
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            playReason = reader.nextString()
          }
          playReason_set = true
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            rewindDuration = reader.nextInt()
          }
          rewindDuration_set = true
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            rewindReason = reader.nextString()
          }
          rewindReason_set = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            screenName = reader.nextString()
          }
          screenName_set = true
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            stopReason = reader.nextString()
          }
          stopReason_set = true
        }
        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            userUuid = reader.nextString()
          }
          userUuid_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue its value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each failed check appends to one builder, so a body missing duration and end and with
    // "online": null produces a single exception that names all three.
    var error: StringBuilder? = null
    if (accountType == null) {
      error = KotshiUtils.appendNullableError(error, "accountType")
    }
    if (!duration_set) {
      error = KotshiUtils.appendNullableError(error, "duration")
    }
    if (end == null) {
      error = KotshiUtils.appendNullableError(error, "end")
    }
    if (!episodeExclusive_set) {
      error = KotshiUtils.appendNullableError(error, "episodeExclusive")
    }
    if (episodeUuid == null) {
      error = KotshiUtils.appendNullableError(error, "episodeUuid")
    }
    if (!online_set) {
      error = KotshiUtils.appendNullableError(error, "online")
    }
    if (!playerEnd_set) {
      error = KotshiUtils.appendNullableError(error, "playerEnd")
    }
    if (!playerStart_set) {
      error = KotshiUtils.appendNullableError(error, "playerStart")
    }
    if (!showExclusive_set) {
      error = KotshiUtils.appendNullableError(error, "showExclusive")
    }
    if (start == null) {
      error = KotshiUtils.appendNullableError(error, "start")
    }
    if (userTimezone == null) {
      error = KotshiUtils.appendNullableError(error, "userTimezone")
    }
    if (error != null) {
      throw NullPointerException(error.toString())
    }
    // The !! casts cannot fail, because every property passed to the constructor was checked
    // above, and a true _set flag implies a non-null value.
    var result = media.luminary.client.model.QualifiedListen(accountType!!, duration!!, end!!, episodeExclusive!!, episodeUuid!!, online!!, playerEnd!!, playerStart!!, showExclusive!!, start!!, userTimezone!!)
    // Arguments taken from result itself keep the defaults of QualifiedListen for keys the input
    // lacked.
    result = result.copy(
      fastForwardDuration = if (fastForwardDuration_set) fastForwardDuration else result.fastForwardDuration,
      fastForwardReason = if (fastForwardReason_set) fastForwardReason else result.fastForwardReason,
      playReason = if (playReason_set) playReason else result.playReason,
      rewindDuration = if (rewindDuration_set) rewindDuration else result.rewindDuration,
      rewindReason = if (rewindReason_set) rewindReason else result.rewindReason,
      screenName = if (screenName_set) screenName else result.screenName,
      stopReason = if (stopReason_set) stopReason else result.stopReason,
      userUuid = if (userUuid_set) userUuid else result.userUuid
    )
    return result
  }

  /**
   * Writes a JSON null for a null value; otherwise emits every property under the key listed for
   * it in options, required ones first and then the optional ones.
   */
  override fun toJson(writer: JsonWriter, value_: media.luminary.client.model.QualifiedListen?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("account_type")
    writer.value(value_.accountType)
    writer.name("duration")
    writer.value(value_.duration)
    writer.name("end")
    localDateTimeAdapter.toJson(writer, value_.end)
    writer.name("episode_exclusive")
    writer.value(value_.episodeExclusive)
    writer.name("episode_uuid")
    writer.value(value_.episodeUuid)
    writer.name("online")
    writer.value(value_.online)
    writer.name("player_end")
    writer.value(value_.playerEnd)
    writer.name("player_start")
    writer.value(value_.playerStart)
    writer.name("show_exclusive")
    writer.value(value_.showExclusive)
    writer.name("start")
    localDateTimeAdapter.toJson(writer, value_.start)
    writer.name("user_timezone")
    writer.value(value_.userTimezone)
    writer.name("fast_forward_duration")
    writer.value(value_.fastForwardDuration)
    writer.name("fast_forward_reason")
    writer.value(value_.fastForwardReason)
    writer.name("play_reason")
    writer.value(value_.playReason)
    writer.name("rewind_duration")
    writer.value(value_.rewindDuration)
    writer.name("rewind_reason")
    writer.value(value_.rewindReason)
    writer.name("screen_name")
    writer.value(value_.screenName)
    writer.name("stop_reason")
    writer.value(value_.stopReason)
    writer.name("user_uuid")
    writer.value(value_.userUuid)
    writer.endObject()
  }

  companion object {
    /**
     * The position of each name is the index fromJson switches on, so inserting or reordering a
     * name requires moving the matching branch of the when too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_type", // 0
        "duration", // 1
        "end", // 2
        "episode_exclusive", // 3
        "episode_uuid", // 4
        "online", // 5
        "player_end", // 6
        "player_start", // 7
        "show_exclusive", // 8
        "start", // 9
        "user_timezone", // 10
        "fast_forward_duration", // 11
        "fast_forward_reason", // 12
        "play_reason", // 13
        "rewind_duration", // 14
        "rewind_reason", // 15
        "screen_name", // 16
        "stop_reason", // 17
        "user_uuid", // 18
    )
  }
}
