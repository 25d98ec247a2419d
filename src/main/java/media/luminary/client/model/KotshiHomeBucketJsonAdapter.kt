/*
 * Converts HomeBucket objects to and from JSON objects through Moshi, mapping snake_case keys to
 * the Kotlin properties. Writing emits all eight keys in a fixed order and hands the three lists
 * to list adapters obtained from the shared Moshi instance at construction. Reading matches each
 * key by its index in the options table and keeps the strings in locals. It uses flags to record
 * which lists appeared. It then either fails with one message naming every missing string or
 * builds the bucket and overlays only the lists that were present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiHomeBucketJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HomeBucket>("KotshiJsonAdapter(HomeBucket)") {
    /**
     * The list adapters are looked up once per adapter instance, so each element is converted by
     * whatever adapter Moshi resolves for HomeEpisode, HomeListen or HomePodcast.
     */
    private val homeEpisodeListAdapter: JsonAdapter<List<HomeEpisode>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeEpisode::class.java))
    private val homeListenListAdapter: JsonAdapter<List<HomeListen>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeListen::class.java))
    private val homePodcastListAdapter: JsonAdapter<List<HomePodcast>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomePodcast::class.java))

    override fun toJson(writer: JsonWriter, value: HomeBucket?) {
        // A null bucket becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("bucket_type")
        writer.value(value.bucketType)
        writer.name("content_type")
        writer.value(value.contentType)
        writer.name("media_size")
        writer.value(value.mediaSize)
        writer.name("title")
        writer.value(value.title)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("episodes")
        // Lists are delegated so that each element is written by its own adapter.
        homeEpisodeListAdapter.toJson(writer, value.episodes)
        writer.name("listens")
        homeListenListAdapter.toJson(writer, value.listens)
        writer.name("podcasts")
        homePodcastListAdapter.toJson(writer, value.podcasts)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeBucket? {
        // A JSON null is consumed and yields null instead of a bucket.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HomeBucket>()
        }

        var bucketType: String? = null
        var contentType: String? = null
        var mediaSize: String? = null
        var title: String? = null
        var uuid: String? = null
        var episodes: List<HomeEpisode>? = null
        var listens: List<HomeListen>? = null
        var podcasts: List<HomePodcast>? = null
        // Lists need separate presence flags because null is a possible parsed value and cannot
        // tell an absent key from a given one.
        var episodesSet = false
        var listensSet = false
        var podcastsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so the branch numbers must stay in
            // step with that list's order.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null string is skipped and leaves the local null, so the check
                    // below reports it as missing.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else bucketType = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else contentType = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else mediaSize = reader.nextString()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else title = reader.nextString()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else uuid = reader.nextString()
                }
                5 -> {
                    episodes = homeEpisodeListAdapter.fromJson(reader)
                    episodesSet = true
                }
                6 -> {
                    listens = homeListenListAdapter.fromJson(reader)
                    listensSet = true
                }
                7 -> {
                    podcasts = homePodcastListAdapter.fromJson(reader)
                    podcastsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, hence skipName before
                    // skipValue; skipValue drops a nested object or array whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Collect every missing required property before failing
        var stringBuilder: StringBuilder? = null
        // Example: if title and uuid are both absent, both names end up in one
        // NullPointerException message instead of failing on the first.
        if (bucketType == null) {
            stringBuilder = appendNullableError(stringBuilder, "bucketType")
        }
        if (contentType == null) {
            stringBuilder = appendNullableError(stringBuilder, "contentType")
        }
        if (mediaSize == null) {
            stringBuilder = appendNullableError(stringBuilder, "mediaSize")
        }
        if (title == null) {
            stringBuilder = appendNullableError(stringBuilder, "title")
        }
        if (uuid == null) {
            stringBuilder = appendNullableError(stringBuilder, "uuid")
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }

        // The !! assertions cannot fire here because every null string was reported and thrown
        // above.
        var result = HomeBucket(
                bucketType = bucketType!!,
                contentType = contentType!!,
                mediaSize = mediaSize!!,
                title = title!!,
                uuid = uuid!!
        )
        // Lists absent from the JSON keep the constructor's defaults, while present ones replace
        // them, even when their adapter returned null.
        result = result.copy(
                episodes = if (episodesSet) episodes else result.episodes,
                listens = if (listensSet) listens else result.listens,
                podcasts = if (podcastsSet) podcasts else result.podcasts
        )
        return result
    }

    private companion object {
        /**
         * Encoded once for all instances, and JvmStatic keeps it a static field.
         */
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
                "bucket_type",
                "content_type",
                "media_size",
                "title",
                "uuid",
                "episodes",
                "listens",
                "podcasts"
        )
    }
}
