/*
 * Converts SharableLink to and from a JSON object with five required, non-null keys: the strings
 * id, title and slug, an images object and a links object. Nested values go to the adapters Moshi
 * supplies for ImagesModel and Link, which consume the whole nested value before the loop reads
 * the next key. fromJson accepts keys in any order and skips unknown ones; a null value fails at
 * once, a missing key only after the object closes.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharableLinkJsonAdapter(moshi: Moshi) : JsonAdapter<SharableLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "images", "links",
      "slug")

  /**
   * Shared by id, title and slug.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val imagesModelAdapter: JsonAdapter<ImagesModel> = moshi.adapter(ImagesModel::class.java,
      emptySet(), "images")

  /**
   * links is decoded as one Link value, not as a list.
   */
  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "links")

  override fun fromJson(reader: JsonReader): SharableLink {
    var id: String? = null
    var title: String? = null
    var images: ImagesModel? = null
    var links: Link? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        // Errors thrown inside the nested adapter leave this method unchanged, so the caller sees
        // them rather than this adapter's messages.
        2 -> images = imagesModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'images' was null at ${reader.path}")
        3 -> links = linkAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'links' was null at ${reader.path}")
        4 -> slug = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'slug' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with every key but slug passes the loop and then throws here on slug, the only
    // missing property.
    return SharableLink(
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        images = images
            ?: throw JsonDataException("Required property 'images' missing at ${reader.path}"),
        links = links
            ?: throw JsonDataException("Required property 'links' missing at ${reader.path}"),
        slug = slug
            ?: throw JsonDataException("Required property 'slug' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: SharableLink?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("images")
    // The nested adapters write images and links as complete JSON values under the names written
    // just before them.
    imagesModelAdapter.toJson(writer, value.images)
    writer.name("links")
    linkAdapter.toJson(writer, value.links)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SharableLink)"
}
