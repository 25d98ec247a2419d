/*
 * Converts PodcastByPublisher to and from a JSON object with forty snake_case keys. toJson names
 * every key in a fixed order and sends dates through moshi's LocalDateTime adapter and the nested
 * publisher through the Publisher adapter. fromJson accepts keys in any order and matches them
 * against options. publisher_uuid, title and uuid are required, and a missing or null one makes it
 * throw. Every other key carries a set flag, so an absent key keeps the default of a
 * PodcastByPublisher built from the three required values.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPodcastByPublisherJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PodcastByPublisher>("KotshiJsonAdapter(PodcastByPublisher)") {
  /**
   * Unqualified LocalDateTime adapter from moshi, shared by created_at, deleted_at,
   * last_indexed_at, latest_released_at and updated_at when both reading and writing. It carries
   * no qualifier annotation, unlike the date adapter in the PodcastAttrs adapter.
   */
  private val localDateTimeAdapter: JsonAdapter<@JvmSuppressWildcards LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)

  /**
   * Delegate for the nested publisher object. fromJson hands it the whole value at index 31,
   * including a null token.
   */
  private val publisherAdapter: JsonAdapter<@JvmSuppressWildcards Publisher> = moshi.adapter(Publisher::class.javaObjectType)

  /**
   * Writes a JSON null for a null value. Otherwise it names all forty keys in the same order as
   * options, and whether null property values appear in the output depends on the writer's null
   * setting and on the delegate adapters.
   */
  override fun toJson(writer: JsonWriter, value: @JvmSuppressWildcards PodcastByPublisher?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("publisher_uuid")
    writer.value(value.publisherUuid)
    writer.name("title")
    writer.value(value.title)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.name("author")
    writer.value(value.author)
    writer.name("block")
    writer.value(value.block)
    writer.name("cache_ttl")
    writer.value(value.cacheTtl)
    writer.name("complete")
    writer.value(value.complete)
    writer.name("copyright")
    writer.value(value.copyright)
    writer.name("created_at")
    // The date properties go through the same localDateTimeAdapter that fromJson uses, so writing
    // and reading share one date format.
    localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("deleted_at")
    localDateTimeAdapter.toJson(writer, value.deletedAt)
    writer.name("description")
    writer.value(value.description)
    writer.name("description_html")
    writer.value(value.descriptionHtml)
    writer.name("display_image_url")
    writer.value(value.displayImageUrl)
    writer.name("explicit")
    writer.value(value.explicit)
    writer.name("feed_type")
    writer.value(value.feedType)
    writer.name("has_dead_feed")
    writer.value(value.hasDeadFeed)
    writer.name("has_free_episodes")
    writer.value(value.hasFreeEpisodes)
    writer.name("has_incorrect_information")
    writer.value(value.hasIncorrectInformation)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("imported_category")
    writer.value(value.importedCategory)
    writer.name("is_exclusive")
    writer.value(value.isExclusive)
    writer.name("language")
    writer.value(value.language)
    writer.name("last_indexed_at")
    localDateTimeAdapter.toJson(writer, value.lastIndexedAt)
    writer.name("latest_episode_uuid")
    writer.value(value.latestEpisodeUuid)
    writer.name("latest_released_at")
    localDateTimeAdapter.toJson(writer, value.latestReleasedAt)
    writer.name("link")
    writer.value(value.link)
    writer.name("new_episodes_exclusive")
    writer.value(value.newEpisodesExclusive)
    writer.name("new_feed_url")
    writer.value(value.newFeedUrl)
    writer.name("owner_email")
    writer.value(value.ownerEmail)
    writer.name("owner_name")
    writer.value(value.ownerName)
    writer.name("popularity_score")
    writer.value(value.popularityScore)
    writer.name("publisher")
    // The publisher value, null or not, is passed to the Publisher adapter instead of being
    // written directly, so its JSON shape is defined there.
    publisherAdapter.toJson(writer, value.publisher)
    writer.name("search_priority")
    writer.value(value.searchPriority)
    writer.name("seasons")
    writer.value(value.seasons)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("state")
    writer.value(value.state)
    writer.name("subtitile")
    writer.value(value.subtitile)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("summary")
    writer.value(value.summary)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  /**
   * Returns null for a top-level JSON null. Otherwise it consumes exactly one object, unknown
   * members included, and builds the result in two stages: the constructor takes the required
   * values, then copy applies the optional ones.
   */
  override fun fromJson(reader: JsonReader): @JvmSuppressWildcards PodcastByPublisher? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PodcastByPublisher>()
    }
    reader.beginObject()
    // The three required properties have no set flag. They go straight into the constructor, so
    // only null versus non-null matters for them.
    var _publisherUuid_value: String? = null
    var _title_value: String? = null
    var _uuid_value: String? = null
    // Each optional property pairs a set flag with a nullable value. The flag becomes 1 once the
    // key is seen, even if its value is JSON null, which lets copy tell an absent key from an
    // explicit null.
    var _author_set = 0
    var _author_value: String? = null
    var _block_set = 0
    var _block_value: Boolean? = null
    var _cache_ttl_set = 0
    var _cacheTtl_value: Long? = null
    var _complete_set = 0
    var _complete_value: String? = null
    var _copyright_set = 0
    var _copyright_value: String? = null
    var _created_at_set = 0
    var _createdAt_value: LocalDateTime? = null
    var _deleted_at_set = 0
    var _deletedAt_value: LocalDateTime? = null
    var _description_set = 0
    var _description_value: String? = null
    var _description_html_set = 0
    var _descriptionHtml_value: String? = null
    var _display_image_url_set = 0
    var _displayImageUrl_value: String? = null
    var _explicit_set = 0
    var _explicit_value: Boolean? = null
    var _feed_type_set = 0
    var _feedType_value: String? = null
    var _has_dead_feed_set = 0
    var _hasDeadFeed_value: Boolean? = null
    var _has_free_episodes_set = 0
    var _hasFreeEpisodes_value: Boolean? = null
    var _has_incorrect_information_set = 0
    var _hasIncorrectInformation_value: Boolean? = null
    var _image_url_set = 0
    var _imageUrl_value: String? = null
    var _imported_category_set = 0
    var _importedCategory_value: String? = null
    var _is_exclusive_set = 0
    var _isExclusive_value: Boolean? = null
    var _language_set = 0
    var _language_value: String? = null
    var _last_indexed_at_set = 0
    var _lastIndexedAt_value: LocalDateTime? = null
    var _latest_episode_uuid_set = 0
    var _latestEpisodeUuid_value: String? = null
    var _latest_released_at_set = 0
    var _latestReleasedAt_value: LocalDateTime? = null
    var _link_set = 0
    var _link_value: String? = null
    var _new_episodes_exclusive_set = 0
    var _newEpisodesExclusive_value: Boolean? = null
    var _new_feed_url_set = 0
    var _newFeedUrl_value: String? = null
    var _owner_email_set = 0
    var _ownerEmail_value: String? = null
    var _owner_name_set = 0
    var _ownerName_value: String? = null
    var _popularity_score_set = 0
    var _popularityScore_value: Long? = null
    var _publisher_set = 0
    var _publisher_value: Publisher? = null
    var _search_priority_set = 0
    var _searchPriority_value: Long? = null
    var _seasons_set = 0
    var _seasons_value: String? = null
    var _slug_set = 0
    var _slug_value: String? = null
    var _state_set = 0
    var _state_value: String? = null
    var _subtitile_set = 0
    var _subtitile_value: String? = null
    var _subtitle_set = 0
    var _subtitle_value: String? = null
    var _summary_set = 0
    var _summary_value: String? = null
    var _updated_at_set = 0
    var _updatedAt_value: LocalDateTime? = null
    // Keys may arrive in any order. If a key repeats, the later occurrence overwrites the value
    // read earlier.
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 if there is no match. The
      // numbered branches must stay aligned with that string list, so a new key has to go in the
      // same position in both.
      when (reader.selectName(options)) {
        // For a required key, a JSON null is skipped and the value stays null. The check after the
        // loop then reports it as missing.
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _publisherUuid_value = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _title_value = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _uuid_value = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _author_value = reader.nextString()
          }
          _author_set = 1
        }
        // nextBoolean accepts only JSON true or false, so any other token type here makes the
        // reader throw.
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _block_value = reader.nextBoolean()
          }
          _block_set = 1
        }
        // cache_ttl is read as a Long. A number that does not fit a Long or has a fractional part
        // makes nextLong throw instead of truncating.
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _cacheTtl_value = reader.nextLong()
          }
          _cache_ttl_set = 1
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _complete_value = reader.nextString()
          }
          _complete_set = 1
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _copyright_value = reader.nextString()
          }
          _copyright_set = 1
        }
        8 -> {
          // Date keys skip the local null check and hand the token straight to
          // localDateTimeAdapter, so that adapter decides how a JSON null or a malformed date is
          // treated.
          _createdAt_value = localDateTimeAdapter.fromJson(reader)
          _created_at_set = 1
        }
        9 -> {
          _deletedAt_value = localDateTimeAdapter.fromJson(reader)
          _deleted_at_set = 1
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _description_value = reader.nextString()
          }
          _description_set = 1
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _descriptionHtml_value = reader.nextString()
          }
          _description_html_set = 1
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _displayImageUrl_value = reader.nextString()
          }
          _display_image_url_set = 1
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _explicit_value = reader.nextBoolean()
          }
          _explicit_set = 1
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _feedType_value = reader.nextString()
          }
          _feed_type_set = 1
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _hasDeadFeed_value = reader.nextBoolean()
          }
          _has_dead_feed_set = 1
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _hasFreeEpisodes_value = reader.nextBoolean()
          }
          _has_free_episodes_set = 1
        }
        17 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _hasIncorrectInformation_value = reader.nextBoolean()
          }
          _has_incorrect_information_set = 1
        }
        18 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _imageUrl_value = reader.nextString()
          }
          _image_url_set = 1
        }
        19 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _importedCategory_value = reader.nextString()
          }
          _imported_category_set = 1
        }
        20 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isExclusive_value = reader.nextBoolean()
          }
          _is_exclusive_set = 1
        }
        21 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _language_value = reader.nextString()
          }
          _language_set = 1
        }
        22 -> {
          _lastIndexedAt_value = localDateTimeAdapter.fromJson(reader)
          _last_indexed_at_set = 1
        }
        23 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _latestEpisodeUuid_value = reader.nextString()
          }
          _latest_episode_uuid_set = 1
        }
        24 -> {
          _latestReleasedAt_value = localDateTimeAdapter.fromJson(reader)
          _latest_released_at_set = 1
        }
        25 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _link_value = reader.nextString()
          }
          _link_set = 1
        }
        26 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _newEpisodesExclusive_value = reader.nextBoolean()
          }
          _new_episodes_exclusive_set = 1
        }
        27 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _newFeedUrl_value = reader.nextString()
          }
          _new_feed_url_set = 1
        }
        28 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _ownerEmail_value = reader.nextString()
          }
          _owner_email_set = 1
        }
        29 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _ownerName_value = reader.nextString()
          }
          _owner_name_set = 1
        }
        30 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _popularityScore_value = reader.nextLong()
          }
          _popularity_score_set = 1
        }
        31 -> {
          // The nested object is parsed entirely by publisherAdapter, which consumes the whole
          // value before the loop moves on to the next name.
          _publisher_value = publisherAdapter.fromJson(reader)
          _publisher_set = 1
        }
        32 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _searchPriority_value = reader.nextLong()
          }
          _search_priority_set = 1
        }
        33 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _seasons_value = reader.nextString()
          }
          _seasons_set = 1
        }
        34 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _slug_value = reader.nextString()
          }
          _slug_set = 1
        }
        35 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _state_value = reader.nextString()
          }
          _state_set = 1
        }
        36 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // Indices 36 and 37 are two separate keys, subtitile and subtitle, and each fills its
            // own property.
            _subtitile_value = reader.nextString()
          }
          _subtitile_set = 1
        }
        37 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _subtitle_value = reader.nextString()
          }
          _subtitle_set = 1
        }
        38 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _summary_value = reader.nextString()
          }
          _summary_set = 1
        }
        39 -> {
          _updatedAt_value = localDateTimeAdapter.fromJson(reader)
          _updated_at_set = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown member's whole value, including nested objects or
          // arrays, so the next hasNext call sees the following member.
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so a missing required key is reported only after the
    // whole object has been consumed.
    reader.endObject()
    // Starts null. Each appendNullableError call receives the builder returned by the previous
    // call, so all missing required names build up into one message instead of stopping at the
    // first. For example, an object with only publisher_uuid reaches the throw with both title and
    // uuid recorded.
    var _missingProperty: StringBuilder? = null
    if (_publisherUuid_value == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "publisherUuid")
    }
    if (_title_value == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "title")
    }
    if (_uuid_value == null) {
      _missingProperty = KotshiUtils.appendNullableError(_missingProperty, "uuid")
    }
    // If any required value is null, parsing ends with a NullPointerException that carries the
    // collected names, and nothing is returned.
    if (_missingProperty != null) {
      throw NullPointerException(_missingProperty.toString())
    }
    // These bare !! expressions cannot fail after the check above. They smart-cast the three
    // locals to non-null String for the constructor call.
    _publisherUuid_value!!
    _title_value!!
    _uuid_value!!
    // An instance built from only the required values holds the declared defaults for every
    // optional property. The copy below reads those defaults back for each key whose set flag
    // stayed 0.
    val _result = PodcastByPublisher(publisherUuid = _publisherUuid_value, title = _title_value, uuid = _uuid_value)
    // For each optional property, a flag of 0 keeps the default from _result and a flag of 1 uses
    // the parsed value. For example, {"publisher_uuid":"p","title":"t","uuid":"u","slug":null}
    // sets only _slug_set, so slug becomes null while author and every other optional property
    // keep their defaults.
    return _result.copy(author = if (_author_set == 0) _result.author else _author_value, block = if (_block_set == 0) _result.block else _block_value, cacheTtl = if (_cache_ttl_set == 0) _result.cacheTtl else _cacheTtl_value, complete = if (_complete_set == 0) _result.complete else _complete_value, copyright = if (_copyright_set == 0) _result.copyright else _copyright_value, createdAt = if (_created_at_set == 0) _result.createdAt else _createdAt_value, deletedAt = if (_deleted_at_set == 0) _result.deletedAt else _deletedAt_value, description = if (_description_set == 0) _result.description else _description_value, descriptionHtml = if (_description_html_set == 0) _result.descriptionHtml else _descriptionHtml_value, displayImageUrl = if (_display_image_url_set == 0) _result.displayImageUrl else _displayImageUrl_value, explicit = if (_explicit_set == 0) _result.explicit else _explicit_value, feedType = if (_feed_type_set == 0) _result.feedType else _feedType_value, hasDeadFeed = if (_has_dead_feed_set == 0) _result.hasDeadFeed else _hasDeadFeed_value, hasFreeEpisodes = if (_has_free_episodes_set == 0) _result.hasFreeEpisodes else _hasFreeEpisodes_value, hasIncorrectInformation = if (_has_incorrect_information_set == 0) _result.hasIncorrectInformation else _hasIncorrectInformation_value, imageUrl = if (_image_url_set == 0) _result.imageUrl else _imageUrl_value, importedCategory = if (_imported_category_set == 0) _result.importedCategory else _importedCategory_value, isExclusive = if (_is_exclusive_set == 0) _result.isExclusive else _isExclusive_value, language = if (_language_set == 0) _result.language else _language_value, lastIndexedAt = if (_last_indexed_at_set == 0) _result.lastIndexedAt else _lastIndexedAt_value, latestEpisodeUuid = if (_latest_episode_uuid_set == 0) _result.latestEpisodeUuid else _latestEpisodeUuid_value, latestReleasedAt = if (_latest_released_at_set == 0) _result.latestReleasedAt else _latestReleasedAt_value, link = if (_link_set == 0) _result.link else _link_value, newEpisodesExclusive = if (_new_episodes_exclusive_set == 0) _result.newEpisodesExclusive else _newEpisodesExclusive_value, newFeedUrl = if (_new_feed_url_set == 0) _result.newFeedUrl else _newFeedUrl_value, ownerEmail = if (_owner_email_set == 0) _result.ownerEmail else _ownerEmail_value, ownerName = if (_owner_name_set == 0) _result.ownerName else _ownerName_value, popularityScore = if (_popularity_score_set == 0) _result.popularityScore else _popularityScore_value, publisher = if (_publisher_set == 0) _result.publisher else _publisher_value, searchPriority = if (_search_priority_set == 0) _result.searchPriority else _searchPriority_value, seasons = if (_seasons_set == 0) _result.seasons else _seasons_value, slug = if (_slug_set == 0) _result.slug else _slug_value, state = if (_state_set == 0) _result.state else _state_value, subtitile = if (_subtitile_set == 0) _result.subtitile else _subtitile_value, subtitle = if (_subtitle_set == 0) _result.subtitle else _subtitle_value, summary = if (_summary_set == 0) _result.summary else _summary_value, updatedAt = if (_updated_at_set == 0) _result.updatedAt else _updatedAt_value)
  }

  /**
   * options is built once in the companion and shared by every instance of this adapter. The order
   * of its strings defines the indices that fromJson matches.
   */
  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("publisher_uuid", "title", "uuid", "author", "block", "cache_ttl", "complete", "copyright", "created_at", "deleted_at", "description", "description_html", "display_image_url", "explicit", "feed_type", "has_dead_feed", "has_free_episodes", "has_incorrect_information", "image_url", "imported_category", "is_exclusive", "language", "last_indexed_at", "latest_episode_uuid", "latest_released_at", "link", "new_episodes_exclusive", "new_feed_url", "owner_email", "owner_name", "popularity_score", "publisher", "search_priority", "seasons", "slug", "state", "subtitile", "subtitle", "summary", "updated_at")
  }
}
