/*
 * Converts ContentItem objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming JsonReader and JsonWriter. toJson writes every property in a fixed order. It hands
 * LocalDateTime, Publisher and Season values to adapters taken from the Moshi instance at
 * construction. fromJson walks the object once and matches each key by its index in the shared
 * options table. It keeps each value in a local variable, plus a presence flag for some, then
 * checks the six required properties before building the result, reporting all missing ones
 * together in one NullPointerException.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiContentItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ContentItem>("KotshiJsonAdapter(ContentItem)") {
  /**
   * Delegate adapters are looked up once per adapter instance, and the single LocalDateTime
   * adapter serves createdAt, releasedAt and updatedAt in both directions.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)
  private val publisherAdapter: JsonAdapter<Publisher> = moshi.adapter(Publisher::class.java)
  private val seasonAdapter: JsonAdapter<Season> = moshi.adapter(Season::class.java)

  /**
   * A null ContentItem is written as a JSON null instead of an object. Otherwise every key is
   * named on each call, in the same order as the options table, whether or not its value is set.
   */
  override fun toJson(writer: JsonWriter, value: ContentItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("bucket_uuid")
    writer.value(value.bucketUuid)
    writer.name("display_image_url")
    writer.value(value.displayImageUrl)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("is_exclusive")
    writer.value(value.isExclusive)
    writer.name("item_type")
    writer.value(value.itemType)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.name("created_at")
    // Dates and nested objects go through the delegate adapters, so their JSON form is decided by
    // whatever adapters the Moshi instance was configured with.
    localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("description")
    writer.value(value.description)
    writer.name("filesize")
    writer.value(value.filesize)
    writer.name("media_url")
    writer.value(value.mediaUrl)
    writer.name("publisher")
    publisherAdapter.toJson(writer, value.publisher)
    writer.name("released_at")
    localDateTimeAdapter.toJson(writer, value.releasedAt)
    writer.name("runtime")
    writer.value(value.runtime)
    writer.name("season")
    seasonAdapter.toJson(writer, value.season)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("title")
    writer.value(value.title)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  /**
   * A JSON null yields null without reading an object. Otherwise the reader must be positioned at
   * an object, and keys this adapter does not know are consumed and dropped.
   */
  override fun fromJson(reader: JsonReader): ContentItem? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ContentItem>()
    }

    var bucketUuid: String? = null
    var displayImageUrl: String? = null
    var imageUrl: String? = null
    // isExclusive is a non-null Boolean, so its starting value of false cannot mean "missing"; the
    // required check relies on isExclusive_isPresent instead.
    var isExclusive: Boolean = false
    var itemType: String? = null
    var uuid: String? = null
    var createdAt: LocalDateTime? = null
    var description: String? = null
    var filesize: Long? = null
    var mediaUrl: String? = null
    var publisher: Publisher? = null
    var releasedAt: LocalDateTime? = null
    var runtime: Long? = null
    var season: Season? = null
    var slug: String? = null
    var subtitle: String? = null
    var title: String? = null
    var updatedAt: LocalDateTime? = null
    // These flags record that a key was seen, which lets the copy step tell an absent key, which
    // keeps the constructor default, from a key that was explicitly set to null.
    var isExclusive_isPresent: Boolean = false
    var createdAt_isPresent: Boolean = false
    var description_isPresent: Boolean = false
    var filesize_isPresent: Boolean = false
    var mediaUrl_isPresent: Boolean = false
    var publisher_isPresent: Boolean = false
    var releasedAt_isPresent: Boolean = false
    var runtime_isPresent: Boolean = false
    var season_isPresent: Boolean = false
    var slug_isPresent: Boolean = false
    var subtitle_isPresent: Boolean = false
    var title_isPresent: Boolean = false
    var updatedAt_isPresent: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, or -1 when it matches none, so the
      // branch numbers below must follow the order of that list; for example, the key uuid sits at
      // index 5.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its value have to be consumed, otherwise the next
          // selectName would be positioned on the value rather than on a key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For the six required keys an explicit null is only skipped and leaves the local unset,
          // so it fails the later check exactly as a missing key would. If a key repeats, a later
          // null also leaves the earlier value in place.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            bucketUuid = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayImageUrl = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isExclusive = reader.nextBoolean()
            isExclusive_isPresent = true
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            itemType = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        6 -> {
          // Delegated fields pass a null token to the delegate itself and mark the key present
          // whatever the delegate returns.
          createdAt = localDateTimeAdapter.fromJson(reader)
          createdAt_isPresent = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
          // The flag is set even for an explicit null, so {"description": null} replaces the
          // default with null, while an absent key keeps the default. If the key repeats with a
          // null the second time, the earlier string survives, because that null is only skipped.
          description_isPresent = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            filesize = reader.nextLong()
          }
          filesize_isPresent = true
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            mediaUrl = reader.nextString()
          }
          mediaUrl_isPresent = true
        }
        10 -> {
          publisher = publisherAdapter.fromJson(reader)
          publisher_isPresent = true
        }
        11 -> {
          releasedAt = localDateTimeAdapter.fromJson(reader)
          releasedAt_isPresent = true
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            runtime = reader.nextLong()
          }
          runtime_isPresent = true
        }
        13 -> {
          season = seasonAdapter.fromJson(reader)
          season_isPresent = true
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
          slug_isPresent = true
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            subtitle = reader.nextString()
          }
          subtitle_isPresent = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
          title_isPresent = true
        }
        17 -> {
          updatedAt = localDateTimeAdapter.fromJson(reader)
          updatedAt_isPresent = true
        }
      }
    }
    reader.endObject()
    // Each call passes the current builder and keeps the one it returns, so the names accumulate.
    // A single throw then names every required field that was absent or null.
    var builder: StringBuilder? = null
    if (bucketUuid == null) {
      builder = KotshiUtils.appendNullableError(builder, "bucketUuid")
    }
    if (displayImageUrl == null) {
      builder = KotshiUtils.appendNullableError(builder, "displayImageUrl")
    }
    if (imageUrl == null) {
      builder = KotshiUtils.appendNullableError(builder, "imageUrl")
    }
    // isExclusive is checked through its flag, so is_exclusive given as null or left out fails,
    // while an explicit false passes.
    if (!isExclusive_isPresent) {
      builder = KotshiUtils.appendNullableError(builder, "isExclusive")
    }
    if (itemType == null) {
      builder = KotshiUtils.appendNullableError(builder, "itemType")
    }
    if (uuid == null) {
      builder = KotshiUtils.appendNullableError(builder, "uuid")
    }
    // Throwing here, before the constructor runs, is what guarantees that the !! operators below
    // cannot fail.
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // Required values go to the constructor, and the optional properties start at ContentItem's
    // own defaults. The copy then overwrites only those whose keys appeared.
    var result: ContentItem = ContentItem(
        bucketUuid = bucketUuid!!,
        displayImageUrl = displayImageUrl!!,
        imageUrl = imageUrl!!,
        isExclusive = isExclusive,
        itemType = itemType!!,
        uuid = uuid!!
    )
    // Optional fields keep their defaults unless they appeared in the JSON
    result = result.copy(
        createdAt = if (createdAt_isPresent) createdAt else result.createdAt,
        description = if (description_isPresent) description else result.description,
        filesize = if (filesize_isPresent) filesize else result.filesize,
        mediaUrl = if (mediaUrl_isPresent) mediaUrl else result.mediaUrl,
        publisher = if (publisher_isPresent) publisher else result.publisher,
        releasedAt = if (releasedAt_isPresent) releasedAt else result.releasedAt,
        runtime = if (runtime_isPresent) runtime else result.runtime,
        season = if (season_isPresent) season else result.season,
        slug = if (slug_isPresent) slug else result.slug,
        subtitle = if (subtitle_isPresent) subtitle else result.subtitle,
        title = if (title_isPresent) title else result.title,
        updatedAt = if (updatedAt_isPresent) updatedAt else result.updatedAt
    )
    return result
  }

  companion object {
    /**
     * Options pre-encodes the key names once for all instances. Adding or reordering a name shifts
     * the indices that the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bucket_uuid",
        "display_image_url",
        "image_url",
        "is_exclusive",
        "item_type",
        "uuid",
        "created_at",
        "description",
        "filesize",
        "media_url",
        "publisher",
        "released_at",
        "runtime",
        "season",
        "slug",
        "subtitle",
        "title",
        "updated_at"
    )
  }
}
