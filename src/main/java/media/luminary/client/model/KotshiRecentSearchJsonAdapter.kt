/*
 * Converts RecentSearch objects to and from JSON objects with created_at, keyword and user_uuid.
 * The date goes through a LocalDateTime adapter from Moshi, and the two strings are written
 * directly. All three fields are required when reading: the parser first consumes the whole
 * object, skipping unknown keys, then reports every missing or null field in one
 * NullPointerException before building the result.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRecentSearchJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<RecentSearch>("KotshiJsonAdapter(RecentSearch)") {

  companion object {
    /**
     * selectName returns 0 for created_at, 1 for keyword and 2 for user_uuid, and the branches in
     * fromJson rely on that order.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("created_at", "keyword", "user_uuid")
  }

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)

  override fun toJson(writer: JsonWriter, value: RecentSearch?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("keyword")
    writer.value(value.keyword)
    writer.name("user_uuid")
    writer.value(value.userUuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RecentSearch? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<RecentSearch>()

    var localCreatedAt: LocalDateTime? = null
    var localKeyword: String? = null
    var localUserUuid: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        // Unlike the string fields, there is no null check here: a JSON null goes to the date
        // adapter, and if that returns null the required check below catches it.
        0 -> localCreatedAt = localDateTimeAdapter.fromJson(reader)
        1 -> {
          // A null is consumed and ignored, so the local stays null and the field counts as
          // missing.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localKeyword = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localUserUuid = reader.nextString()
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
    // Errors accumulate in one builder; for example, input holding only created_at reports both
    // keyword and userUuid together rather than stopping at the first. The names used are the
    // Kotlin property names, not the JSON keys.
    var builder: StringBuilder? = null
    if (localCreatedAt == null) {
      builder = KotshiUtils.appendNullableError(builder, "createdAt")
    }
    if (localKeyword == null) {
      builder = KotshiUtils.appendNullableError(builder, "keyword")
    }
    if (localUserUuid == null) {
      builder = KotshiUtils.appendNullableError(builder, "userUuid")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // These non-null assertions cannot fail, because the builder check above has already thrown
    // for any null local.
    return RecentSearch(
      createdAt = localCreatedAt!!,
      keyword = localKeyword!!,
      userUuid = localUserUuid!!
    )
  }
}
