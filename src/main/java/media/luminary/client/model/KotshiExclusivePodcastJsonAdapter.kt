/*
 * Converts ExclusivePodcast to and from JSON: four required string fields, five optional strings
 * and a nested Publisher handled by the adapter Moshi supplies for that type. toJson goes through
 * all ten properties in the order listed in options. fromJson collects values into locals and
 * fails with one NullPointerException naming every missing required field. It then builds the
 * object from the required fields and overlays each optional field through copy. A per-field flag
 * chooses between the JSON value and the constructor default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class KotshiExclusivePodcastJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ExclusivePodcast>("KotshiJsonAdapter(ExclusivePodcast)") {

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("display_image_url", "image_url",
        "title", "uuid", "featured_display_image_url", "featured_image_url", "publisher",
        "short_description", "thumbnail_image_url", "wide_image_url")
  }

  /**
   * Resolved once, from the Moshi instance passed to the constructor, so an adapter for Publisher
   * must be available when this adapter is created.
   */
  private val publisherAdapter: JsonAdapter<Publisher> = moshi.adapter<Publisher>(Publisher::class.java,)

  public override fun toJson(writer: JsonWriter, value: ExclusivePodcast?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("display_image_url")
      writer.value(value.displayImageUrl)
      writer.name("image_url")
      writer.value(value.imageUrl)
      writer.name("title")
      writer.value(value.title)
      writer.name("uuid")
      writer.value(value.uuid)
      writer.name("featured_display_image_url")
      writer.value(value.featuredDisplayImageUrl)
      writer.name("featured_image_url")
      writer.value(value.featuredImageUrl)
      writer.name("publisher")
      // Publisher goes through its own adapter, so its JSON shape, and how a null publisher is
      // written, is decided there.
      publisherAdapter.toJson(writer, value.publisher)
      writer.name("short_description")
      writer.value(value.shortDescription)
      writer.name("thumbnail_image_url")
      writer.value(value.thumbnailImageUrl)
      writer.name("wide_image_url")
      writer.value(value.wideImageUrl)
      writer.endObject()
    }
  }

  public override fun fromJson(reader: JsonReader): ExclusivePodcast? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ExclusivePodcast>()
    var messageBuilder: StringBuilder? = null
    var displayImageUrl: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var uuid: String? = null
    var featuredDisplayImageUrl: String? = null
    var featuredImageUrl: String? = null
    var publisher: Publisher? = null
    var shortDescription: String? = null
    var thumbnailImageUrl: String? = null
    var wideImageUrl: String? = null
    // These flags separate "key absent" from "key present with null": both leave the value null,
    // but only presence sets the flag.
    var featuredDisplayImageUrlSet: Boolean = false
    var featuredImageUrlSet: Boolean = false
    var publisherSet: Boolean = false
    var shortDescriptionSet: Boolean = false
    var thumbnailImageUrlSet: Boolean = false
    var wideImageUrlSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            displayImageUrl = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            featuredDisplayImageUrl = reader.nextString()
          }
          // Set even when the value was a JSON null, so {"featured_display_image_url": null}
          // yields null in the result rather than the constructor default.
          featuredDisplayImageUrlSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            featuredImageUrl = reader.nextString()
          }
          featuredImageUrlSet = true
        }
        6 -> {
          // The token goes to publisherAdapter without a null check here, so whatever it returns
          // is stored and the field counts as present.
          publisher = publisherAdapter.fromJson(reader)
          publisherSet = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            shortDescription = reader.nextString()
          }
          shortDescriptionSet = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            thumbnailImageUrl = reader.nextString()
          }
          thumbnailImageUrlSet = true
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            wideImageUrl = reader.nextString()
          }
          wideImageUrlSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the four required fields are checked, and all checks run before the throw; {"title":
    // "A", "uuid": "u"} fails with one exception naming both displayImageUrl and imageUrl.
    if (displayImageUrl == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "displayImageUrl")
    }
    if (imageUrl == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "imageUrl")
    }
    if (title == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "title")
    }
    if (uuid == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "uuid")
    }
    if (messageBuilder != null) {
      throw NullPointerException(messageBuilder.toString())
    }
    // Optional fields missing from the JSON keep the constructor's defaults.
    val podcast = ExclusivePodcast(
      displayImageUrl = displayImageUrl!!,
      imageUrl = imageUrl!!,
      title = title!!,
      uuid = uuid!!
    )
    // Example: with JSON lacking "wide_image_url" but holding "short_description": null,
    // wideImageUrlSet is false so podcast's default is kept, while shortDescriptionSet is true and
    // null replaces the default.
    return podcast.copy(
      featuredDisplayImageUrl = if (featuredDisplayImageUrlSet) featuredDisplayImageUrl else
          podcast.featuredDisplayImageUrl,
      featuredImageUrl = if (featuredImageUrlSet) featuredImageUrl else
          podcast.featuredImageUrl,
      publisher = if (publisherSet) publisher else
          podcast.publisher,
      shortDescription = if (shortDescriptionSet) shortDescription else
          podcast.shortDescription,
      thumbnailImageUrl = if (thumbnailImageUrlSet) thumbnailImageUrl else
          podcast.thumbnailImageUrl,
      wideImageUrl = if (wideImageUrlSet) wideImageUrl else
          podcast.wideImageUrl
    )
  }
}
