/*
 * Reads and writes Episode, a large record whose JSON keys are mostly snake_case while the Kotlin
 * properties are camelCase; mediaType is spelled the same on both sides. Scalars go straight
 * through JsonReader and JsonWriter, while dates, episode_listen and season use child adapters
 * from the supplied Moshi. fromJson collects every value into a nullable local, then, after the
 * closing brace, gathers the names of all missing required properties into one error before
 * building the Episode. Unlike the other adapters in this package, it reads a JSON null Episode as
 * null and writes a null Episode as JSON null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Moshi adapter that reads and writes Episode. Seven properties are required: createdAt, filesize,
 * mediaUrl, seasonUuid, title, updatedAt and uuid. A JSON null counts as a missing key; unknown
 * keys are skipped.
 */
class KotshiEpisodeJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<Episode>("KotshiJsonAdapter(Episode)") {
  /**
   * Used for created_at, updated_at, deleted_at, release_date and released_at in both directions;
   * how a date looks in JSON is decided by the LocalDateTime adapter resolved from the Moshi
   * instance.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.javaObjectType)
  /**
   * Delegates the episode_listen object; the nullable type lets a missing value leave
   * episodeListen null.
   */
  private val nullableEpisodeListenAdapter: JsonAdapter<EpisodeListen?> = moshi.adapter(EpisodeListen::class.javaObjectType)
  /**
   * Delegates the nested season object, which is optional on Episode.
   */
  private val nullableSeasonAdapter: JsonAdapter<Season?> = moshi.adapter(Season::class.javaObjectType)

  /**
   * Writes every property, required or not, in the same key order as the options table; optional
   * properties that are null go out as JSON null values, which the writer keeps or drops according
   * to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Episode?) {
    if (value == null) {
      // A null Episode becomes a JSON null rather than an exception, matching fromJson's handling
      // of a null token.
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("created_at")
    nullableLocalDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("filesize")
    writer.value(value.filesize)
    writer.name("media_url")
    writer.value(value.mediaUrl)
    writer.name("hls_url")
    writer.value(value.hlsUrl)
    writer.name("season_uuid")
    writer.value(value.seasonUuid)
    writer.name("title")
    writer.value(value.title)
    writer.name("updated_at")
    nullableLocalDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.name("block")
    writer.value(value.block)
    writer.name("content_encoded")
    writer.value(value.contentEncoded)
    writer.name("content_encoded_html")
    writer.value(value.contentEncodedHtml)
    writer.name("deleted_at")
    nullableLocalDateTimeAdapter.toJson(writer, value.deletedAt)
    writer.name("description")
    writer.value(value.description)
    writer.name("description_html")
    writer.value(value.descriptionHtml)
    writer.name("display_image_url")
    writer.value(value.displayImageUrl)
    writer.name("elapsed")
    writer.value(value.elapsed)
    writer.name("episode_listen")
    nullableEpisodeListenAdapter.toJson(writer, value.episodeListen)
    writer.name("episode_number")
    writer.value(value.episodeNumber)
    writer.name("episode_number_formatted")
    writer.value(value.episodeNumberFormatted)
    writer.name("episode_type")
    writer.value(value.episodeType)
    writer.name("estimated_runtime")
    writer.value(value.estimatedRuntime)
    writer.name("explicit")
    writer.value(value.explicit)
    writer.name("feed_guid")
    writer.value(value.feedGuid)
    writer.name("has_transcript")
    writer.value(value.hasTranscript)
    writer.name("hosted")
    writer.value(value.hosted)
    writer.name("hosted_media_url")
    writer.value(value.hostedMediaUrl)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("is_bookmarked")
    writer.value(value.isBookmarked)
    writer.name("is_exclusive")
    writer.value(value.isExclusive)
    writer.name("link")
    writer.value(value.link)
    writer.name("media_proxy_url")
    writer.value(value.mediaProxyUrl)
    writer.name("next_episode_uuid")
    writer.value(value.nextEpisodeUuid)
    writer.name("podcast_cache_ttl")
    writer.value(value.podcastCacheTtl)
    writer.name("podcast_is_exclusive")
    writer.value(value.podcastIsExclusive)
    writer.name("progress")
    // JsonWriter has no Float overload, so progress goes through value(Number), which also writes
    // null when progress is absent.
    writer.value(value.progress)
    writer.name("publisher_uuid")
    writer.value(value.publisherUuid)
    writer.name("release_date")
    nullableLocalDateTimeAdapter.toJson(writer, value.releaseDate)
    writer.name("released_at")
    nullableLocalDateTimeAdapter.toJson(writer, value.releasedAt)
    writer.name("runtime")
    writer.value(value.runtime)
    writer.name("search_priority")
    writer.value(value.searchPriority)
    writer.name("season")
    nullableSeasonAdapter.toJson(writer, value.season)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("state")
    writer.value(value.state)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("summary")
    writer.value(value.summary)
    // The key is written as mediaType, not media_type, mirroring the last entry of the options
    // table.
    writer.name("mediaType")
    writer.value(value.mediaType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Episode? {
    // A top-level JSON null is consumed and returned as null, so callers of this adapter must
    // handle a null Episode.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Episode>()
    }

    // Each local stays null until its key is seen with a non-null value; after the loop, that null
    // is what marks a required property as missing.
    var createdAt: LocalDateTime? = null
    var filesize: Long? = null
    var mediaUrl: String? = null
    var hlsUrl: String? = null
    var seasonUuid: String? = null
    var title: String? = null
    var updatedAt: LocalDateTime? = null
    var uuid: String? = null
    var block: Boolean? = null
    var contentEncoded: String? = null
    var contentEncodedHtml: String? = null
    var deletedAt: LocalDateTime? = null
    var description: String? = null
    var descriptionHtml: String? = null
    var displayImageUrl: String? = null
    var elapsed: Long? = null
    var episodeListen: EpisodeListen? = null
    var episodeNumber: Int? = null
    var episodeNumberFormatted: String? = null
    var episodeType: String? = null
    var estimatedRuntime: Long? = null
    var explicit: Boolean? = null
    var feedGuid: String? = null
    var hasTranscript: Boolean? = null
    var hosted: Boolean? = null
    var hostedMediaUrl: String? = null
    var imageUrl: String? = null
    var isBookmarked: Boolean? = null
    var isExclusive: Boolean? = null
    var link: String? = null
    var mediaProxyUrl: String? = null
    var nextEpisodeUuid: String? = null
    var podcastCacheTtl: Long? = null
    var podcastIsExclusive: Boolean? = null
    var progress: Float? = null
    var publisherUuid: String? = null
    var releaseDate: LocalDateTime? = null
    var releasedAt: LocalDateTime? = null
    var runtime: Long? = null
    var searchPriority: Long? = null
    var season: Season? = null
    var slug: String? = null
    var state: String? = null
    var subtitle: String? = null
    var summary: String? = null
    var mediaType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the key against the companion options table and returns its index, as
      // annotated on each branch, or -1 for an unknown key.
      when (reader.selectName(options)) {
        // Date and nested-object keys go through their child adapter, so a JSON null there is
        // handled by that adapter rather than by the peek-and-skip pattern used for scalars.
        0 /* created_at */ -> createdAt = nullableLocalDateTimeAdapter.fromJson(reader)
        // Scalar keys peek first: a JSON null is skipped and the local keeps its previous value,
        // so null acts like an absent key, and a later null does not erase an earlier real value.
        // For example, {"filesize": 10, "filesize": null} leaves filesize at 10.
        1 /* filesize */ -> filesize = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          filesize
        } else {
          // nextLong fails with a JsonDataException if the number has a fraction or lies outside
          // the Long range, for example 1.5.
          reader.nextLong()
        }
        2 /* media_url */ -> mediaUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          mediaUrl
        } else {
          reader.nextString()
        }
        3 /* hls_url */ -> hlsUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          hlsUrl
        } else {
          reader.nextString()
        }
        4 /* season_uuid */ -> seasonUuid = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          seasonUuid
        } else {
          reader.nextString()
        }
        5 /* title */ -> title = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          title
        } else {
          reader.nextString()
        }
        6 /* updated_at */ -> updatedAt = nullableLocalDateTimeAdapter.fromJson(reader)
        7 /* uuid */ -> uuid = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          uuid
        } else {
          reader.nextString()
        }
        // nextBoolean accepts only true or false; a string such as "true" fails with a
        // JsonDataException.
        8 /* block */ -> block = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          block
        } else {
          reader.nextBoolean()
        }
        9 /* content_encoded */ -> contentEncoded = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          contentEncoded
        } else {
          reader.nextString()
        }
        10 /* content_encoded_html */ -> contentEncodedHtml = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          contentEncodedHtml
        } else {
          reader.nextString()
        }
        11 /* deleted_at */ -> deletedAt = nullableLocalDateTimeAdapter.fromJson(reader)
        12 /* description */ -> description = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          description
        } else {
          reader.nextString()
        }
        13 /* description_html */ -> descriptionHtml = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          descriptionHtml
        } else {
          reader.nextString()
        }
        14 /* display_image_url */ -> displayImageUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          displayImageUrl
        } else {
          reader.nextString()
        }
        15 /* elapsed */ -> elapsed = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          elapsed
        } else {
          reader.nextLong()
        }
        16 /* episode_listen */ -> episodeListen = nullableEpisodeListenAdapter.fromJson(reader)
        17 /* episode_number */ -> episodeNumber = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          episodeNumber
        } else {
          // nextInt rejects values that do not fit an Int, so 3000000000 fails here even though it
          // would be accepted for a Long property such as runtime.
          reader.nextInt()
        }
        18 /* episode_number_formatted */ -> episodeNumberFormatted = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          episodeNumberFormatted
        } else {
          reader.nextString()
        }
        19 /* episode_type */ -> episodeType = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          episodeType
        } else {
          reader.nextString()
        }
        20 /* estimated_runtime */ -> estimatedRuntime = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          estimatedRuntime
        } else {
          reader.nextLong()
        }
        21 /* explicit */ -> explicit = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          explicit
        } else {
          reader.nextBoolean()
        }
        22 /* feed_guid */ -> feedGuid = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          feedGuid
        } else {
          reader.nextString()
        }
        23 /* has_transcript */ -> hasTranscript = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          hasTranscript
        } else {
          reader.nextBoolean()
        }
        24 /* hosted */ -> hosted = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          hosted
        } else {
          reader.nextBoolean()
        }
        25 /* hosted_media_url */ -> hostedMediaUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          hostedMediaUrl
        } else {
          reader.nextString()
        }
        26 /* image_url */ -> imageUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          imageUrl
        } else {
          reader.nextString()
        }
        27 /* is_bookmarked */ -> isBookmarked = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          isBookmarked
        } else {
          reader.nextBoolean()
        }
        28 /* is_exclusive */ -> isExclusive = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          isExclusive
        } else {
          reader.nextBoolean()
        }
        29 /* link */ -> link = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          link
        } else {
          reader.nextString()
        }
        30 /* media_proxy_url */ -> mediaProxyUrl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          mediaProxyUrl
        } else {
          reader.nextString()
        }
        31 /* next_episode_uuid */ -> nextEpisodeUuid = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          nextEpisodeUuid
        } else {
          reader.nextString()
        }
        32 /* podcast_cache_ttl */ -> podcastCacheTtl = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          podcastCacheTtl
        } else {
          reader.nextLong()
        }
        33 /* podcast_is_exclusive */ -> podcastIsExclusive = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          podcastIsExclusive
        } else {
          reader.nextBoolean()
        }
        34 /* progress */ -> progress = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          progress
        } else {
          // JsonReader has no float reader, so the KotshiUtils nextFloat extension is brought into
          // scope with with(KotshiUtils).
          with(KotshiUtils) { reader.nextFloat() }
        }
        35 /* publisher_uuid */ -> publisherUuid = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          publisherUuid
        } else {
          reader.nextString()
        }
        36 /* release_date */ -> releaseDate = nullableLocalDateTimeAdapter.fromJson(reader)
        37 /* released_at */ -> releasedAt = nullableLocalDateTimeAdapter.fromJson(reader)
        38 /* runtime */ -> runtime = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          runtime
        } else {
          reader.nextLong()
        }
        39 /* search_priority */ -> searchPriority = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          searchPriority
        } else {
          reader.nextLong()
        }
        // season is a nested object read by the Season adapter, separate from the required
        // season_uuid string.
        40 /* season */ -> season = nullableSeasonAdapter.fromJson(reader)
        41 /* slug */ -> slug = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          slug
        } else {
          reader.nextString()
        }
        42 /* state */ -> state = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          state
        } else {
          reader.nextString()
        }
        43 /* subtitle */ -> subtitle = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          subtitle
        } else {
          reader.nextString()
        }
        44 /* summary */ -> summary = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          summary
        } else {
          reader.nextString()
        }
        // The wire key is mediaType in camelCase, unlike every other key read here.
        45 /* mediaType */ -> mediaType = if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
          mediaType
        } else {
          reader.nextString()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The order matters: the name must be consumed before its value, and skipValue swallows
          // nested objects and arrays whole, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Required checks run only after the object is fully consumed, so even on failure the reader
    // is already positioned past this Episode.
    reader.endObject()
    // Starts null and is created by KotshiUtils on the first missing property, with each later one
    // appended, so all absent required properties appear in one message instead of only the first.
    var _errorBuilder: StringBuilder? = null
    // These checks alone decide what is required: for example, an object with just uuid and title
    // fails listing createdAt, filesize, mediaUrl, seasonUuid and updatedAt, in this order.
    if (createdAt == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "createdAt")
    }
    if (filesize == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "filesize")
    }
    if (mediaUrl == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mediaUrl")
    }
    if (seasonUuid == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "seasonUuid")
    }
    if (title == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "title")
    }
    if (updatedAt == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "updatedAt")
    }
    if (uuid == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "uuid")
    }
    if (_errorBuilder != null) {
      // Missing data surfaces here as NullPointerException, not as the JsonDataException the other
      // adapters in this package throw, so callers catching only JsonDataException will not see
      // it.
      throw NullPointerException(_errorBuilder.toString())
    }
    // The !! casts cannot fail, because each of these properties was checked above; the optional
    // properties are passed through as read, null included.
    return Episode(
        createdAt = createdAt!!,
        filesize = filesize!!,
        mediaUrl = mediaUrl!!,
        hlsUrl = hlsUrl,
        seasonUuid = seasonUuid!!,
        title = title!!,
        updatedAt = updatedAt!!,
        uuid = uuid!!,
        block = block,
        contentEncoded = contentEncoded,
        contentEncodedHtml = contentEncodedHtml,
        deletedAt = deletedAt,
        description = description,
        descriptionHtml = descriptionHtml,
        displayImageUrl = displayImageUrl,
        elapsed = elapsed,
        episodeListen = episodeListen,
        episodeNumber = episodeNumber,
        episodeNumberFormatted = episodeNumberFormatted,
        episodeType = episodeType,
        estimatedRuntime = estimatedRuntime,
        explicit = explicit,
        feedGuid = feedGuid,
        hasTranscript = hasTranscript,
        hosted = hosted,
        hostedMediaUrl = hostedMediaUrl,
        imageUrl = imageUrl,
        isBookmarked = isBookmarked,
        isExclusive = isExclusive,
        link = link,
        mediaProxyUrl = mediaProxyUrl,
        nextEpisodeUuid = nextEpisodeUuid,
        podcastCacheTtl = podcastCacheTtl,
        podcastIsExclusive = podcastIsExclusive,
        progress = progress,
        publisherUuid = publisherUuid,
        releaseDate = releaseDate,
        releasedAt = releasedAt,
        runtime = runtime,
        searchPriority = searchPriority,
        season = season,
        slug = slug,
        state = state,
        subtitle = subtitle,
        summary = summary,
        mediaType = mediaType
    )
  }

  /**
   * Held in the companion so that one Options table is shared by every adapter instance.
   */
  companion object {
    /**
     * Positions are the indices in fromJson's when branches, 0 for created_at through 45 for
     * mediaType, and toJson writes keys in the same order. Adding a key means appending it here
     * and adding the matching branch, local and write.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at",
        "filesize",
        "media_url",
        "hls_url",
        "season_uuid",
        "title",
        "updated_at",
        "uuid",
        "block",
        "content_encoded",
        "content_encoded_html",
        "deleted_at",
        "description",
        "description_html",
        "display_image_url",
        "elapsed",
        "episode_listen",
        "episode_number",
        "episode_number_formatted",
        "episode_type",
        "estimated_runtime",
        "explicit",
        "feed_guid",
        "has_transcript",
        "hosted",
        "hosted_media_url",
        "image_url",
        "is_bookmarked",
        "is_exclusive",
        "link",
        "media_proxy_url",
        "next_episode_uuid",
        "podcast_cache_ttl",
        "podcast_is_exclusive",
        "progress",
        "publisher_uuid",
        "release_date",
        "released_at",
        "runtime",
        "search_priority",
        "season",
        "slug",
        "state",
        "subtitle",
        "summary",
        "mediaType"
        )
  }
}
