/*
 * Converts EpisodeSearchResult to and from JSON objects with snake_case keys, and hands
 * release_date to a LocalDateTime adapter taken from the Moshi instance it is given. Writing emits
 * all twenty-four properties in one fixed order. Reading stores values in local variables and
 * tracks which keys appeared. It then reports every missing required property in a single
 * NullPointerException before it builds an instance. Optional properties are applied on top of an
 * instance built from the required values, through copy, so an absent key keeps the model default
 * while an explicit JSON null replaces it with null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.experimental.or
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The string passed to NamedJsonAdapter is the name this adapter carries; the Moshi instance is
 * used only to look up the LocalDateTime adapter.
 */
class KotshiEpisodeSearchResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeSearchResult>("KotshiJsonAdapter(EpisodeSearchResult)") {
  /**
   * Looked up once when the adapter is built and used both for writing and for reading
   * release_date. How null is handled is up to that adapter, since this code hands it null when
   * writing and lets it consume a JSON null when reading.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java)

  /**
   * Writes nullable properties as well, so every key is named on each call. For plain values,
   * whether a null value's key actually appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: EpisodeSearchResult?) {
    // A null model becomes JSON null rather than an empty object.
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("block")
    writer.value(value_.block)
    writer.name("is_exclusive")
    writer.value(value_.isExclusive)
    writer.name("media_url")
    writer.value(value_.mediaUrl)
    writer.name("podcast_is_exclusive")
    writer.value(value_.podcastIsExclusive)
    writer.name("podcast_state")
    writer.value(value_.podcastState)
    writer.name("podcast_title")
    writer.value(value_.podcastTitle)
    writer.name("podcast_uuid")
    writer.value(value_.podcastUuid)
    writer.name("publisher_name")
    writer.value(value_.publisherName)
    writer.name("publisher_uuid")
    writer.value(value_.publisherUuid)
    writer.name("title")
    writer.value(value_.title)
    writer.name("uuid")
    writer.value(value_.uuid)
    writer.name("beacon_id")
    writer.value(value_.beaconId)
    writer.name("description")
    writer.value(value_.description)
    writer.name("description_html")
    writer.value(value_.descriptionHtml)
    writer.name("display_image_url")
    writer.value(value_.displayImageUrl)
    writer.name("episode_type")
    writer.value(value_.episodeType)
    writer.name("estimated_runtime")
    writer.value(value_.estimatedRuntime)
    writer.name("image_url")
    writer.value(value_.imageUrl)
    writer.name("podcast_slug")
    writer.value(value_.podcastSlug)
    writer.name("publisher_slug")
    writer.value(value_.publisherSlug)
    writer.name("release_date")
    // Goes through the LocalDateTime adapter rather than writer.value, so the text form of the
    // date is whatever that adapter produces.
    localDateTimeAdapter.toJson(writer, value_.releaseDate)
    writer.name("runtime")
    writer.value(value_.runtime)
    writer.name("slug")
    writer.value(value_.slug)
    writer.name("state")
    writer.value(value_.state)
    writer.endObject()
  }

  /**
   * Returns null for a JSON null and otherwise reads one object. Keys may come in any order and
   * unknown keys are skipped. A repeated key overwrites the earlier value unless the repeat is
   * null, in which case the earlier value stays.
   */
  override fun fromJson(reader: JsonReader): EpisodeSearchResult? {
    if (reader.peek() == NULL) {
      // Consumes the null token so the reader is positioned after it.
      return reader.nextNull<Nothing>()
    }
    // Required strings are checked only by whether they are still null after the loop, while the
    // Booleans and the optional properties also get a Set flag below.
    var block: Boolean? = null
    var isExclusive: Boolean? = null
    var mediaUrl: String? = null
    var podcastIsExclusive: Boolean? = null
    var podcastState: String? = null
    var podcastTitle: String? = null
    var podcastUuid: String? = null
    var publisherName: String? = null
    var publisherUuid: String? = null
    var title: String? = null
    var uuid: String? = null
    var beaconId: String? = null
    var description: String? = null
    var descriptionHtml: String? = null
    var displayImageUrl: String? = null
    var episodeType: String? = null
    var estimatedRuntime: Long? = null
    var imageUrl: String? = null
    var podcastSlug: String? = null
    var publisherSlug: String? = null
    var releaseDate: LocalDateTime? = null
    var runtime: Long? = null
    var slug: String? = null
    var state: String? = null
    // Each flag is 0 until its key is read and 1 afterwards. For the three required Booleans, only
    // a non-null value sets it. For the optional properties, even an explicit null sets it, so
    // that null can override the model default.
    var blockSet: Byte = 0b0
    var isExclusiveSet: Byte = 0b0
    var podcastIsExclusiveSet: Byte = 0b0
    var beaconIdSet: Byte = 0b0
    var descriptionSet: Byte = 0b0
    var descriptionHtmlSet: Byte = 0b0
    var displayImageUrlSet: Byte = 0b0
    var episodeTypeSet: Byte = 0b0
    var estimatedRuntimeSet: Byte = 0b0
    var imageUrlSet: Byte = 0b0
    var podcastSlugSet: Byte = 0b0
    var publisherSlugSet: Byte = 0b0
    var releaseDateSet: Byte = 0b0
    var runtimeSet: Byte = 0b0
    var slugSet: Byte = 0b0
    var stateSet: Byte = 0b0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS, or -1 for a key not listed there, so each
      // branch number must equal that position.
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // A JSON null for a required Boolean is skipped without setting the flag, so after the
          // loop it is reported as missing, exactly like an absent key.
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            block = reader.nextBoolean()
            blockSet = (blockSet or 0b1).toByte()
            continue
          }
        }
        1 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            isExclusive = reader.nextBoolean()
            isExclusiveSet = (isExclusiveSet or 0b1).toByte()
            continue
          }
        }
        2 -> {
          // Required strings take no flag. A null or absent value leaves the variable null, and
          // the checks after the loop report it.
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            mediaUrl = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            podcastIsExclusive = reader.nextBoolean()
            podcastIsExclusiveSet = (podcastIsExclusiveSet or 0b1).toByte()
            continue
          }
        }
        4 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            podcastState = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            podcastTitle = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            podcastUuid = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            publisherName = reader.nextString()
          }
        }
        8 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            publisherUuid = reader.nextString()
          }
        }
        9 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        10 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        11 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            beaconId = reader.nextString()
          }
          // The flag is set even when the value was null. So {"beacon_id": null} yields a null
          // beaconId whatever the model default is, while leaving the key out keeps the default.
          beaconIdSet = (beaconIdSet or 0b1).toByte()
          continue
        }
        12 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
          descriptionSet = (descriptionSet or 0b1).toByte()
          continue
        }
        13 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            descriptionHtml = reader.nextString()
          }
          descriptionHtmlSet = (descriptionHtmlSet or 0b1).toByte()
          continue
        }
        14 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            displayImageUrl = reader.nextString()
          }
          displayImageUrlSet = (displayImageUrlSet or 0b1).toByte()
          continue
        }
        15 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            episodeType = reader.nextString()
          }
          episodeTypeSet = (episodeTypeSet or 0b1).toByte()
          continue
        }
        16 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            estimatedRuntime = reader.nextLong()
          }
          estimatedRuntimeSet = (estimatedRuntimeSet or 0b1).toByte()
          continue
        }
        17 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
          imageUrlSet = (imageUrlSet or 0b1).toByte()
          continue
        }
        18 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            podcastSlug = reader.nextString()
          }
          podcastSlugSet = (podcastSlugSet or 0b1).toByte()
          continue
        }
        19 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            publisherSlug = reader.nextString()
          }
          publisherSlugSet = (publisherSlugSet or 0b1).toByte()
          continue
        }
        20 -> {
          // No peek here because the LocalDateTime adapter consumes the value itself, JSON null
          // included. Whatever it returns is stored and marked as set.
          releaseDate = localDateTimeAdapter.fromJson(reader)
          releaseDateSet = (releaseDateSet or 0b1).toByte()
          continue
        }
        21 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            runtime = reader.nextLong()
          }
          runtimeSet = (runtimeSet or 0b1).toByte()
          continue
        }
        22 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
          slugSet = (slugSet or 0b1).toByte()
          continue
        }
        23 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            state = reader.nextString()
          }
          stateSet = (stateSet or 0b1).toByte()
          continue
        }
        -1 -> {
          // Both the name and its value must be consumed; otherwise the next selectName would land
          // on the unknown value instead of a name.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Gathers the names of all missing required properties so that one exception lists them
    // together. For example, a payload lacking both title and uuid fails once, naming both.
    // builder stays null when nothing is missing.
    var builder: StringBuilder? = null
    if (blockSet != 0b1.toByte()) {
      builder = appendNullableError(builder, "block")
    }
    if (isExclusiveSet != 0b1.toByte()) {
      builder = appendNullableError(builder, "isExclusive")
    }
    if (mediaUrl == null) {
      builder = appendNullableError(builder, "mediaUrl")
    }
    if (podcastIsExclusiveSet != 0b1.toByte()) {
      builder = appendNullableError(builder, "podcastIsExclusive")
    }
    if (podcastState == null) {
      builder = appendNullableError(builder, "podcastState")
    }
    if (podcastTitle == null) {
      builder = appendNullableError(builder, "podcastTitle")
    }
    if (podcastUuid == null) {
      builder = appendNullableError(builder, "podcastUuid")
    }
    if (publisherName == null) {
      builder = appendNullableError(builder, "publisherName")
    }
    if (publisherUuid == null) {
      builder = appendNullableError(builder, "publisherUuid")
    }
    if (title == null) {
      builder = appendNullableError(builder, "title")
    }
    if (uuid == null) {
      builder = appendNullableError(builder, "uuid")
    }
    // Throwing before construction is what lets the casts below succeed: every required string is
    // non-null here, and a set Boolean flag implies a non-null value.
    if (builder != null) throw NullPointerException(builder.toString())
    // Built from the required values alone; the copy below reads this instance's fields for the
    // defaults of any optional key that never appeared.
    val defaultInstance = EpisodeSearchResult(
      block = block as Boolean,
      isExclusive = isExclusive as Boolean,
      mediaUrl = mediaUrl as String,
      podcastIsExclusive = podcastIsExclusive as Boolean,
      podcastState = podcastState as String,
      podcastTitle = podcastTitle as String,
      podcastUuid = podcastUuid as String,
      publisherName = publisherName as String,
      publisherUuid = publisherUuid as String,
      title = title as String,
      uuid = uuid as String
    )
    // Optional properties missing from the JSON keep the model's default values
    return defaultInstance.copy(
      beaconId = if (beaconIdSet == 0b1.toByte()) beaconId else defaultInstance.beaconId,
      description = if (descriptionSet == 0b1.toByte()) description else defaultInstance.description,
      descriptionHtml = if (descriptionHtmlSet == 0b1.toByte()) descriptionHtml else defaultInstance.descriptionHtml,
      displayImageUrl = if (displayImageUrlSet == 0b1.toByte()) displayImageUrl else defaultInstance.displayImageUrl,
      episodeType = if (episodeTypeSet == 0b1.toByte()) episodeType else defaultInstance.episodeType,
      estimatedRuntime = if (estimatedRuntimeSet == 0b1.toByte()) estimatedRuntime else defaultInstance.estimatedRuntime,
      imageUrl = if (imageUrlSet == 0b1.toByte()) imageUrl else defaultInstance.imageUrl,
      podcastSlug = if (podcastSlugSet == 0b1.toByte()) podcastSlug else defaultInstance.podcastSlug,
      publisherSlug = if (publisherSlugSet == 0b1.toByte()) publisherSlug else defaultInstance.publisherSlug,
      releaseDate = if (releaseDateSet == 0b1.toByte()) releaseDate else defaultInstance.releaseDate,
      runtime = if (runtimeSet == 0b1.toByte()) runtime else defaultInstance.runtime,
      slug = if (slugSet == 0b1.toByte()) slug else defaultInstance.slug,
      state = if (stateSet == 0b1.toByte()) state else defaultInstance.state
    )
  }

  private companion object {
    /**
     * The names are listed in the same order as the when branches in fromJson. Inserting or
     * reordering one shifts every later index and routes values into the wrong properties.
     */
    private val OPTIONS: JsonReader.Options =
        JsonReader.Options.of("block","is_exclusive","media_url","podcast_is_exclusive","podcast_state","podcast_title","podcast_uuid","publisher_name","publisher_uuid","title","uuid","beacon_id","description","description_html","display_image_url","episode_type","estimated_runtime","image_url","podcast_slug","publisher_slug","release_date","runtime","slug","state")
  }
}
