/*
 * Converts RestCompatShow to and from a JSON object with the keys id, title, isExclusive and
 * images. The nested images object is handed to a Moshi adapter obtained in the constructor.
 * Reading fills local slots in any key order, skips unknown keys, and builds the object only after
 * every slot has been checked. A missing or null value for any of the four properties ends in one
 * NullPointerException.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiRestCompatShowJsonAdapter(moshi: Moshi) : NamedJsonAdapter<RestCompatShow>("KotshiJsonAdapter(RestCompatShow)") {
  /**
   * Obtained once at construction and reused by both toJson and fromJson.
   */
  private val searchResponseRestImagesAdapter: JsonAdapter<SearchResponse.RestImages> = moshi.adapter(SearchResponse.RestImages::class.java)

  public override fun toJson(writer: JsonWriter, value_: RestCompatShow?): Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // The Kotlin property uuid is written under the JSON key id, which is index 0 of options when
    // reading back.
    writer.value(value_.uuid)
    writer.name("title")
    writer.value(value_.title)
    writer.name("isExclusive")
    writer.value(value_.isExclusive)
    writer.name("images")
    searchResponseRestImagesAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RestCompatShow? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var builder: StringBuilder? = null
    var uuid: String? = null
    var title: String? = null
    // A primitive Boolean has no null to mark absence, so isExclusiveSet records whether a
    // non-null value was read; a missing key or a JSON null leaves it false and fails the check
    // below.
    var isExclusive: Boolean = false
    var isExclusiveSet: Boolean = false
    var images: SearchResponse.RestImages? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isExclusive = reader.nextBoolean()
            isExclusiveSet = true
          }
        }
        3 -> {
          // There is no null check here: the nested adapter gets the raw token, and if it yields
          // null the images check below reports it.
          images = searchResponseRestImagesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing property into one error message.
    if (uuid == null) {
      // Errors name Kotlin properties, so a missing id key is reported as uuid.
      builder = appendNullableError(builder, "uuid")
    }
    if (title == null) {
      builder = appendNullableError(builder, "title")
    }
    if (!isExclusiveSet) {
      builder = appendNullableError(builder, "isExclusive")
    }
    if (images == null) {
      builder = appendNullableError(builder, "images")
    }
    if (builder !== null) {
      throw NullPointerException(builder.toString())
    }
    // The non-null assertions cannot fail here, because any null slot has already caused the throw
    // above.
    return RestCompatShow(
      uuid = uuid!!,
      title = title!!,
      isExclusive = isExclusive,
      images = images!!
    )
  }

  private companion object {
    /**
     * selectName returns an index into this list, and the when branches above depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "isExclusive",
        "images")
  }
}
