/*
 * Converts UserPodcast to and from JSON, treating five keys as required and seven as optional. For
 * each optional key, fromJson records the value together with a flag saying whether the key
 * appeared. It builds the object from the required values alone, then copies in only the optional
 * values that were seen. Absent keys therefore keep the class's own defaults, while an explicit
 * JSON null overrides them. Dates, episodes and podcasts are delegated to adapters fetched from
 * Moshi once when the adapter is created, and the rest are read and written directly.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiUserPodcastJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<UserPodcast>("KotshiJsonAdapter(UserPodcast)") {
  /**
   * This one adapter is shared by all four date keys: created_at, updated_at, deleted_at and
   * last_viewed_at.
   */
  private val localDateTimeAdapter___: JsonAdapter<LocalDateTime> =
      moshi.adapter<LocalDateTime>(LocalDateTime::class.java)

  private val episodeAdapter: JsonAdapter<Episode> =
      moshi.adapter<Episode>(Episode::class.java)

  private val podcastAdapter: JsonAdapter<Podcast> =
      moshi.adapter<Podcast>(Podcast::class.java)

  public override fun toJson(writer: JsonWriter, value_: UserPodcast?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("created_at")
    localDateTimeAdapter___.toJson(writer, value_.createdAt)
    writer.name("podcast_uuid")
    writer.value(value_.podcastUuid)
    writer.name("updated_at")
    localDateTimeAdapter___.toJson(writer, value_.updatedAt)
    writer.name("user_uuid")
    writer.value(value_.userUuid)
    writer.name("uuid")
    writer.value(value_.uuid)
    // The optional properties follow the required ones. Their values are passed on unchanged, so
    // how a null is written is up to the writer and the delegate adapters.
    writer.name("deleted_at")
    localDateTimeAdapter___.toJson(writer, value_.deletedAt)
    writer.name("is_notification_enabled")
    writer.value(value_.isNotificationEnabled)
    writer.name("last_viewed_at")
    localDateTimeAdapter___.toJson(writer, value_.lastViewedAt)
    writer.name("latest_episode")
    episodeAdapter.toJson(writer, value_.latestEpisode)
    writer.name("podcast")
    podcastAdapter.toJson(writer, value_.podcast)
    writer.name("position")
    writer.value(value_.position)
    writer.name("recent_episode_count")
    writer.value(value_.recentEpisodeCount)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UserPodcast? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserPodcast>()
    }
    var createdAt_: LocalDateTime? = null
    var podcastUuid_: String? = null
    var updatedAt_: LocalDateTime? = null
    var userUuid_: String? = null
    var uuid_: String? = null
    var deletedAt_: LocalDateTime? = null
    var isNotificationEnabled_: Boolean? = null
    var lastViewedAt_: LocalDateTime? = null
    var latestEpisode_: Episode? = null
    var podcast_: Podcast? = null
    var position_: Int? = null
    var recentEpisodeCount_: Int? = null
    // These flags separate a missing key from a key present with null. Below, they decide whether
    // a parsed value replaces the class default.
    var deletedAt_isPresent = false
    var isNotificationEnabled_isPresent = false
    var lastViewedAt_isPresent = false
    var latestEpisode_isPresent = false
    var podcast_isPresent = false
    var position_isPresent = false
    var recentEpisodeCount_isPresent = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 4 are the required keys and 5 to 11 the optional ones, in the order of
      // options. Changing that list means renumbering these branches.
      when (reader.selectName(options)) {
        0 -> createdAt_ = localDateTimeAdapter___.fromJson(reader)
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          podcastUuid_ = reader.nextString()
        }
        2 -> updatedAt_ = localDateTimeAdapter___.fromJson(reader)
        3 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          userUuid_ = reader.nextString()
        }
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          uuid_ = reader.nextString()
        }
        // The flag is set even when the adapter returns null, so an explicit "deleted_at": null
        // overrides the default.
        5 -> {
          deletedAt_ = localDateTimeAdapter___.fromJson(reader)
          deletedAt_isPresent = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isNotificationEnabled_ = reader.nextBoolean()
          }
          isNotificationEnabled_isPresent = true
        }
        7 -> {
          lastViewedAt_ = localDateTimeAdapter___.fromJson(reader)
          lastViewedAt_isPresent = true
        }
        8 -> {
          latestEpisode_ = episodeAdapter.fromJson(reader)
          latestEpisode_isPresent = true
        }
        9 -> {
          podcast_ = podcastAdapter.fromJson(reader)
          podcast_isPresent = true
        }
        // A JSON null is skipped, but the flag still becomes true, so position_ stays null and
        // that null reaches copy. nextInt fails on a number that does not fit an Int.
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            position_ = reader.nextInt()
          }
          position_isPresent = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            recentEpisodeCount_ = reader.nextInt()
          }
          recentEpisodeCount_isPresent = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five required fields are checked here. Optional ones may end up null without any
    // error.
    var result: StringBuilder? = null
    if (createdAt_ == null) {
      result = KotshiUtils.appendNullableError(result, "createdAt")
    }
    if (podcastUuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "podcastUuid")
    }
    if (updatedAt_ == null) {
      result = KotshiUtils.appendNullableError(result, "updatedAt")
    }
    if (userUuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "userUuid")
    }
    if (uuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "uuid")
    }
    if (result != null) {
      throw NullPointerException(result.toString())
    }
    // The required values build the object first, then copy replaces only the flagged fields. For
    // example, JSON without position keeps the constructor's default, while "position": null sets
    // position to null.
    return UserPodcast(createdAt_!!, podcastUuid_!!, updatedAt_!!, userUuid_!!, uuid_!!).let {
      it.copy(
          deletedAt = if (deletedAt_isPresent) deletedAt_ else it.deletedAt,
          isNotificationEnabled =
          if (isNotificationEnabled_isPresent) isNotificationEnabled_ else it.isNotificationEnabled,
          lastViewedAt = if (lastViewedAt_isPresent) lastViewedAt_ else it.lastViewedAt,
          latestEpisode = if (latestEpisode_isPresent) latestEpisode_ else it.latestEpisode,
          podcast = if (podcast_isPresent) podcast_ else it.podcast,
          position = if (position_isPresent) position_ else it.position,
          recentEpisodeCount =
          if (recentEpisodeCount_isPresent) recentEpisodeCount_ else it.recentEpisodeCount
      )
    }
  }

  /**
   * The key list is held in the companion, so it is built once and shared by every adapter
   * instance.
   */
  private companion object {
    @JvmStatic
    private val options: JsonReader.Options =
        JsonReader.Options.of("created_at", "podcast_uuid", "updated_at", "user_uuid", "uuid", "deleted_at", "is_notification_enabled", "last_viewed_at", "latest_episode", "podcast", "position", "recent_episode_count")
  }
}
