/*
 * Converts RecentSearchSuccessResult objects to and from JSON objects with a boolean success and a
 * string uuid. It uses no nested adapters, so it needs no Moshi instance. Both fields are required
 * when reading, and any missing ones are reported together in one NullPointerException.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRecentSearchSuccessResultJsonAdapter : NamedJsonAdapter<RecentSearchSuccessResult>("KotshiJsonAdapter(RecentSearchSuccessResult)") {

  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("success", "uuid")
  }

  override fun toJson(writer: JsonWriter, value: RecentSearchSuccessResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("success")
    writer.value(value.success)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RecentSearchSuccessResult? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<RecentSearchSuccessResult>()

    // A non-null Boolean cannot hold null, so isSuccessSet records whether a value arrived; this
    // false is only a placeholder.
    var localSuccess: Boolean = false
    var localUuid: String? = null

    var isSuccessSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // A null success leaves isSuccessSet false, so {"success":null,"uuid":"a"} fails the
          // required check just as a missing key would.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localSuccess = reader.nextBoolean()
            isSuccessSet = true
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localUuid = reader.nextString()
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
    var builder: StringBuilder? = null
    // The check uses the flag rather than the value, so an explicit false is accepted.
    if (!isSuccessSet) {
      builder = KotshiUtils.appendNullableError(builder, "success")
    }
    if (localUuid == null) {
      builder = KotshiUtils.appendNullableError(builder, "uuid")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    return RecentSearchSuccessResult(
      success = localSuccess,
        uuid = localUuid!!
    )
  }
}
