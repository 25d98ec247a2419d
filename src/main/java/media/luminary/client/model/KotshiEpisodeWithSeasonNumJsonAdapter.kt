/*
 * Converts EpisodeWithSeasonNum to and from JSON with snake_case keys, using nested adapters that
 * the Moshi instance supplies at construction for date-times, the listen record and the season.
 * toJson writes every key in the same order as the options table. fromJson matches each key by its
 * index in that table into a local variable and a per-field flag. After the object ends, it
 * rejects input that lacks any of seven required values, all reported in one exception. It then
 * builds the object from those seven and overlays only the optional values whose keys appeared, so
 * absent keys keep the constructor defaults.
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
 * The string handed to NamedJsonAdapter is only a label for this adapter. All nested adapters are
 * resolved once, from the Moshi instance passed here, and then reused by every call.
 */
class KotshiEpisodeWithSeasonNumJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<EpisodeWithSeasonNum>("KotshiJsonAdapter(EpisodeWithSeasonNum)") {

  /**
   * Shared by all five date-time keys: created_at, updated_at, deleted_at, release_date and
   * released_at. Whatever format that adapter reads and writes applies to all of them alike.
   */
  private val nullableLocalDateTimeAdapter____: JsonAdapter<LocalDateTime?> = moshi.adapter(org.threeten.bp.LocalDateTime::class.javaObjectType)
  /**
   * Delegates the whole episode_listen value, whatever its shape, to the adapter Moshi provides
   * for EpisodeListen.
   */
  private val nullableEpisodeListenAdapter: JsonAdapter<EpisodeListen?> = moshi.adapter(EpisodeListen::class.javaObjectType)
  /**
   * Delegates the season value to the adapter Moshi provides for Season; the separate
   * season_number key is a plain string and does not pass through here.
   */
  private val nullableSeasonAdapter: JsonAdapter<Season?> = moshi.adapter(Season::class.javaObjectType)

  /**
   * A null episode becomes a JSON null rather than an empty object. Otherwise every property is
   * written, null ones included. Whether a null-valued key actually appears in the output depends
   * on the writer's serializeNulls setting, not on this method.
   */
  override fun toJson(writer: JsonWriter, value: EpisodeWithSeasonNum?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Key order here follows the options table but is not required by fromJson, which matches keys
    // by name in any order.
    writer.beginObject()
    writer.name("created_at")
    // Date-time fields go through the nested adapter rather than writer.value, so their text
    // format is whatever that adapter produces.
    nullableLocalDateTimeAdapter____.toJson(writer, value.createdAt)
    writer.name("filesize")
    writer.value(value.filesize)
    writer.name("media_url")
    writer.value(value.mediaUrl)
    writer.name("season_uuid")
    writer.value(value.seasonUuid)
    writer.name("title")
    writer.value(value.title)
    writer.name("updated_at")
    nullableLocalDateTimeAdapter____.toJson(writer, value.updatedAt)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.name("block")
    writer.value(value.block)
    writer.name("content_encoded")
    writer.value(value.contentEncoded)
    writer.name("content_encoded_html")
    writer.value(value.contentEncodedHtml)
    writer.name("deleted_at")
    nullableLocalDateTimeAdapter____.toJson(writer, value.deletedAt)
    writer.name("description")
    writer.value(value.description)
    writer.name("description_html")
    writer.value(value.descriptionHtml)
    writer.name("display_image_url")
    writer.value(value.displayImageUrl)
    writer.name("elapsed")
    writer.value(value.elapsed)
    writer.name("episode_listen")
    // The nested adapter writes episode_listen as its own JSON value, possibly a whole nested
    // object, directly under this key.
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
    writer.value(value.progress)
    writer.name("publisher_uuid")
    writer.value(value.publisherUuid)
    writer.name("release_date")
    nullableLocalDateTimeAdapter____.toJson(writer, value.releaseDate)
    writer.name("released_at")
    nullableLocalDateTimeAdapter____.toJson(writer, value.releasedAt)
    writer.name("runtime")
    writer.value(value.runtime)
    writer.name("search_priority")
    writer.value(value.searchPriority)
    writer.name("season")
    // Like episode_listen, the season is serialized by its own adapter, so changes to Season's
    // JSON shape need no edits here.
    nullableSeasonAdapter.toJson(writer, value.season)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("state")
    writer.value(value.state)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("summary")
    writer.value(value.summary)
    writer.name("season_number")
    writer.value(value.seasonNumber)
    writer.endObject()
  }

  /**
   * Reads one JSON object into an EpisodeWithSeasonNum. Keys may arrive in any order, and unknown
   * keys are ignored. Missing required values raise a NullPointerException naming each of them.
   */
  override fun fromJson(reader: JsonReader): EpisodeWithSeasonNum? {
    // A top-level JSON null is consumed and returned as null, so an absent episode does not fail
    // the required-field checks below.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EpisodeWithSeasonNum>()
    }

    // Underscore-prefixed locals hold the seven constructor arguments; the rest hold optional
    // values that are applied later through copy.
    var _createdAt: LocalDateTime? = null
    var _filesize: Long? = null
    var _mediaUrl: String? = null
    var _seasonUuid: String? = null
    var _title: String? = null
    var _updatedAt: LocalDateTime? = null
    var _uuid: String? = null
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
    var seasonNumber: String? = null
    // For the five required scalars, the flag becomes true only when a non-null value was read, so
    // a JSON null counts the same as a missing key. For optional fields, the flag records that the
    // key was present at all, even with null. That lets an explicit null replace a default.
    var _filesize_set = false
    var _mediaUrl_set = false
    var _seasonUuid_set = false
    var _title_set = false
    var _uuid_set = false
    var block_set = false
    var contentEncoded_set = false
    var contentEncodedHtml_set = false
    var deletedAt_set = false
    var description_set = false
    var descriptionHtml_set = false
    var displayImageUrl_set = false
    var elapsed_set = false
    var episodeListen_set = false
    var episodeNumber_set = false
    var episodeNumberFormatted_set = false
    var episodeType_set = false
    var estimatedRuntime_set = false
    var explicit_set = false
    var feedGuid_set = false
    var hasTranscript_set = false
    var hosted_set = false
    var hostedMediaUrl_set = false
    var imageUrl_set = false
    var isBookmarked_set = false
    var isExclusive_set = false
    var link_set = false
    var mediaProxyUrl_set = false
    var nextEpisodeUuid_set = false
    var podcastCacheTtl_set = false
    var podcastIsExclusive_set = false
    var progress_set = false
    var publisherUuid_set = false
    var releaseDate_set = false
    var releasedAt_set = false
    var runtime_set = false
    var searchPriority_set = false
    var season_set = false
    var slug_set = false
    var state_set = false
    var subtitle_set = false
    var summary_set = false
    var seasonNumber_set = false
    // Each loop pass consumes exactly one name and its value. If the same key appears twice, the
    // later occurrence is processed after the earlier one.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 if it matches none. The numbered
      // branches therefore depend on the exact order of that table.
      when (reader.selectName(options)) {
        0 /* created_at */ -> {
          // No flag is kept here; a null or missing created_at leaves _createdAt null, and the
          // null check after the loop reports it.
          _createdAt = nullableLocalDateTimeAdapter____.fromJson(reader)
        }
        1 /* filesize */ -> {
          // A null is skipped without touching the value or flag. If filesize appears first as 5
          // and then as null, the 5 and its true flag survive.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            // A non-numeric value makes nextLong throw, which ends parsing before the
            // required-field checks run.
            _filesize = reader.nextLong()
            _filesize_set = true
          }
        }
        2 /* media_url */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            _mediaUrl = reader.nextString()
            _mediaUrl_set = true
          }
        }
        3 /* season_uuid */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            _seasonUuid = reader.nextString()
            _seasonUuid_set = true
          }
        }
        4 /* title */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            _title = reader.nextString()
            _title_set = true
          }
        }
        5 /* updated_at */ -> {
          // Handled like created_at: no flag is kept, and a null result here is caught by the
          // check on _updatedAt after the loop.
          _updatedAt = nullableLocalDateTimeAdapter____.fromJson(reader)
        }
        6 /* uuid */ -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          }
          else {
            _uuid = reader.nextString()
            _uuid_set = true
          }
        }
        7 /* block */ -> {
          // Optional pattern: a null is consumed and stored, and the flag is set either way. So
          // "block": null yields a null block even if the constructor default is not null.
          block = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          block_set = true
        }
        8 /* content_encoded */ -> {
          contentEncoded = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          contentEncoded_set = true
        }
        9 /* content_encoded_html */ -> {
          contentEncodedHtml = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          contentEncodedHtml_set = true
        }
        10 /* deleted_at */ -> {
          // Assigned straight from the nested adapter, so whatever that adapter returns for a JSON
          // null is stored, and the flag marks the key as present.
          deletedAt = nullableLocalDateTimeAdapter____.fromJson(reader)
          deletedAt_set = true
        }
        11 /* description */ -> {
          description = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          description_set = true
        }
        12 /* description_html */ -> {
          descriptionHtml = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          descriptionHtml_set = true
        }
        13 /* display_image_url */ -> {
          displayImageUrl = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          displayImageUrl_set = true
        }
        14 /* elapsed */ -> {
          elapsed = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextLong()
          }
          elapsed_set = true
        }
        15 /* episode_listen */ -> {
          // The flag is set even when the adapter yields null, so an explicit null overrides the
          // default listen record.
          episodeListen = nullableEpisodeListenAdapter.fromJson(reader)
          episodeListen_set = true
        }
        16 /* episode_number */ -> {
          episodeNumber = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            // nextInt requires a value that fits in an Int. For example, 3000000000 exceeds the
            // Int range and makes the reader throw instead of truncating.
            reader.nextInt()
          }
          episodeNumber_set = true
        }
        17 /* episode_number_formatted */ -> {
          episodeNumberFormatted = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          episodeNumberFormatted_set = true
        }
        18 /* episode_type */ -> {
          episodeType = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          episodeType_set = true
        }
        19 /* estimated_runtime */ -> {
          estimatedRuntime = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextLong()
          }
          estimatedRuntime_set = true
        }
        20 /* explicit */ -> {
          explicit = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          explicit_set = true
        }
        21 /* feed_guid */ -> {
          feedGuid = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          feedGuid_set = true
        }
        22 /* has_transcript */ -> {
          hasTranscript = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          hasTranscript_set = true
        }
        23 /* hosted */ -> {
          hosted = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          hosted_set = true
        }
        24 /* hosted_media_url */ -> {
          hostedMediaUrl = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          hostedMediaUrl_set = true
        }
        25 /* image_url */ -> {
          imageUrl = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          imageUrl_set = true
        }
        26 /* is_bookmarked */ -> {
          isBookmarked = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          isBookmarked_set = true
        }
        27 /* is_exclusive */ -> {
          isExclusive = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          isExclusive_set = true
        }
        28 /* link */ -> {
          link = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          link_set = true
        }
        29 /* media_proxy_url */ -> {
          mediaProxyUrl = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          mediaProxyUrl_set = true
        }
        30 /* next_episode_uuid */ -> {
          nextEpisodeUuid = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          nextEpisodeUuid_set = true
        }
        31 /* podcast_cache_ttl */ -> {
          podcastCacheTtl = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextLong()
          }
          podcastCacheTtl_set = true
        }
        32 /* podcast_is_exclusive */ -> {
          podcastIsExclusive = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextBoolean()
          }
          podcastIsExclusive_set = true
        }
        33 /* progress */ -> {
          progress = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            // Moshi's JsonReader has no nextFloat of its own; this one comes from KotshiUtils,
            // brought into scope by the with block.
            with(KotshiUtils) { reader.nextFloat() }
          }
          progress_set = true
        }
        34 /* publisher_uuid */ -> {
          publisherUuid = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          publisherUuid_set = true
        }
        35 /* release_date */ -> {
          releaseDate = nullableLocalDateTimeAdapter____.fromJson(reader)
          releaseDate_set = true
        }
        36 /* released_at */ -> {
          releasedAt = nullableLocalDateTimeAdapter____.fromJson(reader)
          releasedAt_set = true
        }
        37 /* runtime */ -> {
          runtime = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextLong()
          }
          runtime_set = true
        }
        38 /* search_priority */ -> {
          searchPriority = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextLong()
          }
          searchPriority_set = true
        }
        39 /* season */ -> {
          // Unlike season_number below, season is read as a structured value by the Season
          // adapter.
          season = nullableSeasonAdapter.fromJson(reader)
          season_set = true
        }
        40 /* slug */ -> {
          slug = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          slug_set = true
        }
        41 /* state */ -> {
          state = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          state_set = true
        }
        42 /* subtitle */ -> {
          subtitle = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          subtitle_set = true
        }
        43 /* summary */ -> {
          summary = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            reader.nextString()
          }
          summary_set = true
        }
        44 /* season_number */ -> {
          seasonNumber = if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            null
          }
          else {
            // season_number is read as a string, so a bare JSON number here depends on nextString
            // accepting numbers; other types make the reader throw.
            reader.nextString()
          }
          seasonNumber_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, including any nested object or array. Otherwise
          // the next selectName would land on the value instead of a name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is positioned after this object for any
    // enclosing adapter.
    reader.endObject()
    // Stays null until the first missing field, and all misses are appended. Input lacking both
    // title and uuid therefore produces one exception that names both.
    var _errorBuilder: StringBuilder? = null
    // The two date fields are checked by value rather than by flag, because their branches store
    // the adapter result, which may be null.
    if (_createdAt == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "createdAt")
    }
    if (!_filesize_set) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "filesize")
    }
    if (!_mediaUrl_set) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mediaUrl")
    }
    if (!_seasonUuid_set) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "seasonUuid")
    }
    if (!_title_set) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "title")
    }
    if (_updatedAt == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "updatedAt")
    }
    if (!_uuid_set) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "uuid")
    }
    // The failure is a NullPointerException, not a JsonDataException, so callers handling parse
    // errors must catch this type as well.
    if (_errorBuilder != null) {
      throw NullPointerException(_errorBuilder.toString())
    }
    // The checks above guarantee that these seven locals are non-null, so the casts succeed. Every
    // other constructor parameter takes its default here.
    val _result = EpisodeWithSeasonNum(
        _createdAt as LocalDateTime,
        _filesize as Long,
        _mediaUrl as String,
        _seasonUuid as String,
        _title as String,
        _updatedAt as LocalDateTime,
        _uuid as String
    )
    // copy keeps the seven required values and swaps in each optional value only if its key was
    // seen. For example, input with "elapsed": 30 and no "slug" key gets elapsed 30 and the
    // default slug.
    return _result.copy(_result.createdAt,
    _result.filesize,
        _result.mediaUrl,
        _result.seasonUuid,
        _result.title,
        _result.updatedAt,
        _result.uuid,
        if (block_set) block else _result.block,
        if (contentEncoded_set) contentEncoded else _result.contentEncoded,
        if (contentEncodedHtml_set) contentEncodedHtml else _result.contentEncodedHtml,
        if (deletedAt_set) deletedAt else _result.deletedAt,
        if (description_set) description else _result.description,
        if (descriptionHtml_set) descriptionHtml else _result.descriptionHtml,
        if (displayImageUrl_set) displayImageUrl else _result.displayImageUrl,
        if (elapsed_set) elapsed else _result.elapsed,
        if (episodeListen_set) episodeListen else _result.episodeListen,
        if (episodeNumber_set) episodeNumber else _result.episodeNumber,
        if (episodeNumberFormatted_set) episodeNumberFormatted else _result.episodeNumberFormatted,
        if (episodeType_set) episodeType else _result.episodeType,
        if (estimatedRuntime_set) estimatedRuntime else _result.estimatedRuntime,
        if (explicit_set) explicit else _result.explicit,
        if (feedGuid_set) feedGuid else _result.feedGuid,
        if (hasTranscript_set) hasTranscript else _result.hasTranscript,
        if (hosted_set) hosted else _result.hosted,
        if (hostedMediaUrl_set) hostedMediaUrl else _result.hostedMediaUrl,
        if (imageUrl_set) imageUrl else _result.imageUrl,
        if (isBookmarked_set) isBookmarked else _result.isBookmarked,
        if (isExclusive_set) isExclusive else _result.isExclusive,
        if (link_set) link else _result.link,
        if (mediaProxyUrl_set) mediaProxyUrl else _result.mediaProxyUrl,
        if (nextEpisodeUuid_set) nextEpisodeUuid else _result.nextEpisodeUuid,
        if (podcastCacheTtl_set) podcastCacheTtl else _result.podcastCacheTtl,
        if (podcastIsExclusive_set) podcastIsExclusive else _result.podcastIsExclusive,
        if (progress_set) progress else _result.progress,
        if (publisherUuid_set) publisherUuid else _result.publisherUuid,
        if (releaseDate_set) releaseDate else _result.releaseDate,
        if (releasedAt_set) releasedAt else _result.releasedAt,
        if (runtime_set) runtime else _result.runtime,
        if (searchPriority_set) searchPriority else _result.searchPriority,
        if (season_set) season else _result.season,
        if (slug_set) slug else _result.slug,
        if (state_set) state else _result.state,
        if (subtitle_set) subtitle else _result.subtitle,
        if (summary_set) summary else _result.summary,
        if (seasonNumber_set) seasonNumber else _result.seasonNumber
    )
  }

  /**
   * The options table is built once and shared by every call and instance. Its order defines the
   * branch indices in fromJson, so adding or reordering a key means renumbering those branches to
   * match.
   */
  companion object {
    /**
     * Options.of prepares the names ahead of time so selectName can match keys against this fixed
     * set. Any key not listed here goes to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at",
        "filesize",
        "media_url",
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
        "season_number"
        )
  }
}
