/*
 * Converts HomeEpisode objects to and from JSON objects with Moshi, covering seventeen keys.
 * toJson writes every key in a fixed order and delegates the nested listen object and the release
 * timestamp to adapters taken from the shared Moshi instance. fromJson reads keys by their index
 * in the options table into nullable locals and uses flags to track which booleans and optional
 * fields actually appeared. It then gathers every missing required field into one
 * NullPointerException. Only after that check does it build the episode and overlay listen,
 * releasedAt and runtime where their keys were present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiHomeEpisodeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HomeEpisode>("KotshiJsonAdapter(HomeEpisode)") {
    private val homeEpisodeListenAdapter: JsonAdapter<HomeEpisodeListen> =
            moshi.adapter(HomeEpisodeListen::class.java)
    /**
     * The format of this adapter decides how released_at appears in JSON on both write and read.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: HomeEpisode?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Every key is written on each call; what a null value produces is left to the writer and
        // the delegate adapters.
        writer.beginObject()
        writer.name("episode_type")
        writer.value(value.episodeType)
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.name("is_exclusive")
        writer.value(value.isExclusive)
        writer.name("media_url")
        writer.value(value.mediaUrl)
        writer.name("podcast_is_exclusive")
        writer.value(value.podcastIsExclusive)
        writer.name("podcast_slug")
        writer.value(value.podcastSlug)
        writer.name("podcast_title")
        writer.value(value.podcastTitle)
        writer.name("podcast_uuid")
        writer.value(value.podcastUuid)
        writer.name("publisher_name")
        writer.value(value.publisherName)
        writer.name("publisher_slug")
        writer.value(value.publisherSlug)
        writer.name("publisher_uuid")
        writer.value(value.publisherUuid)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("listen")
        // Nested values go through their own adapters, so their JSON shape is defined there and
        // not here.
        homeEpisodeListenAdapter.toJson(writer, value.listen)
        writer.name("released_at")
        localDateTimeAdapter.toJson(writer, value.releasedAt)
        writer.name("runtime")
        writer.value(value.runtime)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeEpisode? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HomeEpisode>()
        }

        var episodeType: String? = null
        var imageUrl: String? = null
        // Booleans cannot use null as the absent marker, so they start false and rely on their Set
        // flags to tell a missing key from a real false.
        var isExclusive = false
        var mediaUrl: String? = null
        var podcastIsExclusive = false
        var podcastSlug: String? = null
        var podcastTitle: String? = null
        var podcastUuid: String? = null
        var publisherName: String? = null
        var publisherSlug: String? = null
        var publisherUuid: String? = null
        var slug: String? = null
        var title: String? = null
        var uuid: String? = null
        var listen: HomeEpisodeListen? = null
        var releasedAt: LocalDateTime? = null
        var runtime: Int? = null
        // Flags for the non-string fields; the twelve string checks below use null instead.
        var isExclusiveSet = false
        var podcastIsExclusiveSet = false
        var listenSet = false
        var releasedAtSet = false
        var runtimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else episodeType = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else imageUrl = reader.nextString()
                }
                // A null boolean is skipped without setting the flag, so it is later reported as
                // missing rather than read as false.
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        isExclusive = reader.nextBoolean()
                        isExclusiveSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else mediaUrl = reader.nextString()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else {
                        podcastIsExclusive = reader.nextBoolean()
                        podcastIsExclusiveSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else podcastSlug = reader.nextString()
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else podcastTitle = reader.nextString()
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else podcastUuid = reader.nextString()
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else publisherName = reader.nextString()
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else publisherSlug = reader.nextString()
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else publisherUuid = reader.nextString()
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else slug = reader.nextString()
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else title = reader.nextString()
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else uuid = reader.nextString()
                }
                14 -> {
                    // listen and releasedAt take whatever their adapters return, and the flag
                    // marks them present even when that is null.
                    listen = homeEpisodeListenAdapter.fromJson(reader)
                    listenSet = true
                }
                15 -> {
                    releasedAt = localDateTimeAdapter.fromJson(reader)
                    releasedAtSet = true
                }
                16 -> {
                    // Unlike the booleans, runtime sets its flag even for an explicit null, so
                    // {"runtime": null} yields a null runtime instead of the constructor default,
                    // while an absent key keeps the default; nextInt throws for values such as
                    // 1.5.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else runtime = reader.nextInt()
                    runtimeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, including nested structures, so extra fields
                    // do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Collect every missing required property before failing
        var stringBuilder: StringBuilder? = null
        if (episodeType == null) {
            stringBuilder = appendNullableError(stringBuilder, "episodeType")
        }
        if (imageUrl == null) {
            stringBuilder = appendNullableError(stringBuilder, "imageUrl")
        }
        // Example: {"is_exclusive": false} passes this check, while a missing or null is_exclusive
        // adds isExclusive to the message.
        if (!isExclusiveSet) {
            stringBuilder = appendNullableError(stringBuilder, "isExclusive")
        }
        if (mediaUrl == null) {
            stringBuilder = appendNullableError(stringBuilder, "mediaUrl")
        }
        if (!podcastIsExclusiveSet) {
            stringBuilder = appendNullableError(stringBuilder, "podcastIsExclusive")
        }
        if (podcastSlug == null) {
            stringBuilder = appendNullableError(stringBuilder, "podcastSlug")
        }
        if (podcastTitle == null) {
            stringBuilder = appendNullableError(stringBuilder, "podcastTitle")
        }
        if (podcastUuid == null) {
            stringBuilder = appendNullableError(stringBuilder, "podcastUuid")
        }
        if (publisherName == null) {
            stringBuilder = appendNullableError(stringBuilder, "publisherName")
        }
        if (publisherSlug == null) {
            stringBuilder = appendNullableError(stringBuilder, "publisherSlug")
        }
        if (publisherUuid == null) {
            stringBuilder = appendNullableError(stringBuilder, "publisherUuid")
        }
        if (slug == null) {
            stringBuilder = appendNullableError(stringBuilder, "slug")
        }
        if (title == null) {
            stringBuilder = appendNullableError(stringBuilder, "title")
        }
        if (uuid == null) {
            stringBuilder = appendNullableError(stringBuilder, "uuid")
        }
        // With several gaps, for example slug and uuid, the thrown message lists both, so one
        // failure reports every missing field.
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }

        // The booleans need no !! since they are already non-null; the string assertions are
        // backed by the check above.
        var result = HomeEpisode(
                episodeType = episodeType!!,
                imageUrl = imageUrl!!,
                isExclusive = isExclusive,
                mediaUrl = mediaUrl!!,
                podcastIsExclusive = podcastIsExclusive,
                podcastSlug = podcastSlug!!,
                podcastTitle = podcastTitle!!,
                podcastUuid = podcastUuid!!,
                publisherName = publisherName!!,
                publisherSlug = publisherSlug!!,
                publisherUuid = publisherUuid!!,
                slug = slug!!,
                title = title!!,
                uuid = uuid!!
        )
        // Fields absent from the JSON fall back to the constructor's defaults through copy.
        result = result.copy(
                listen = if (listenSet) listen else result.listen,
                releasedAt = if (releasedAtSet) releasedAt else result.releasedAt,
                runtime = if (runtimeSet) runtime else result.runtime
        )
        return result
    }

    private companion object {
        /**
         * The order here defines the index that each when branch matches, so inserting a key means
         * renumbering every branch after it.
         */
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
                "episode_type",
                "image_url",
                "is_exclusive",
                "media_url",
                "podcast_is_exclusive",
                "podcast_slug",
                "podcast_title",
                "podcast_uuid",
                "publisher_name",
                "publisher_slug",
                "publisher_uuid",
                "slug",
                "title",
                "uuid",
                "listen",
                "released_at",
                "runtime"
        )
    }
}
