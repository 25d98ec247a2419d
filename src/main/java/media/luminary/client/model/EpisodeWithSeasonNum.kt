/*
 * Holds one episode as decoded from JSON, with each property bound to a snake_case key through
 * Moshi's @Json. Seven fields are required and the rest default to null, including the season
 * number, which is kept as a string. The class is its own Parcelable: writeToParcel writes every
 * field in constructor order, and CREATOR.createFromParcel reads them back positionally in that
 * same order, so the two lists must change together. Nullable numbers, booleans and nested objects
 * are written as a presence int followed by the value. toEpisode copies the record into an
 * Episode.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * The seven leading fields have no defaults and no nullable type, so the parcel reader treats
 * their strings as never null and asserts that with !!. Every later field may be absent from the
 * JSON and then stays null.
 */
data class EpisodeWithSeasonNum(
        @Json(name = "created_at")
        val createdAt: LocalDateTime,
        @Json(name = "filesize")
        val filesize: Long,
        @Json(name = "media_url")
        val mediaUrl: String,
        @Json(name = "season_uuid")
        val seasonUuid: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "updated_at")
        val updatedAt: LocalDateTime,
        @Json(name = "uuid")
        val uuid: String,
        @Json(name = "block")
        val block: Boolean? = null,
        @Json(name = "content_encoded")
        val contentEncoded: String? = null,
        @Json(name = "content_encoded_html")
        val contentEncodedHtml: String? = null,
        @Json(name = "deleted_at")
        val deletedAt: LocalDateTime? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "description_html")
        val descriptionHtml: String? = null,
        @Json(name = "display_image_url")
        val displayImageUrl: String? = null,
        @Json(name = "elapsed")
        val elapsed: Long? = null,
        @Json(name = "episode_listen")
        val episodeListen: EpisodeListen? = null,
        @Json(name = "episode_number")
        val episodeNumber: Int? = null,
        @Json(name = "episode_number_formatted")
        val episodeNumberFormatted: String? = null,
        @Json(name = "episode_type")
        val episodeType: String? = null,
        @Json(name = "estimated_runtime")
        val estimatedRuntime: Long? = null,
        @Json(name = "explicit")
        val explicit: Boolean? = null,
        @Json(name = "feed_guid")
        val feedGuid: String? = null,
        @Json(name = "has_transcript")
        val hasTranscript: Boolean? = null,
        @Json(name = "hosted")
        val hosted: Boolean? = null,
        @Json(name = "hosted_media_url")
        val hostedMediaUrl: String? = null,
        @Json(name = "image_url")
        val imageUrl: String? = null,
        @Json(name = "is_bookmarked")
        val isBookmarked: Boolean? = null,
        @Json(name = "is_exclusive")
        val isExclusive: Boolean? = null,
        @Json(name = "link")
        val link: String? = null,
        @Json(name = "media_proxy_url")
        val mediaProxyUrl: String? = null,
        @Json(name = "next_episode_uuid")
        val nextEpisodeUuid: String? = null,
        @Json(name = "podcast_cache_ttl")
        val podcastCacheTtl: Long? = null,
        @Json(name = "podcast_is_exclusive")
        val podcastIsExclusive: Boolean? = null,
        @Json(name = "progress")
        val progress: Float? = null,
        @Json(name = "publisher_uuid")
        val publisherUuid: String? = null,
        @Json(name = "release_date")
        val releaseDate: LocalDateTime? = null,
        @Json(name = "released_at")
        val releasedAt: LocalDateTime? = null,
        @Json(name = "runtime")
        val runtime: Long? = null,
        @Json(name = "search_priority")
        val searchPriority: Long? = null,
        @Json(name = "season")
        val season: Season? = null,
        @Json(name = "slug")
        val slug: String? = null,
        @Json(name = "state")
        val state: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "summary")
        val summary: String? = null,
        @Json(name = "season_number")
        val seasonNumber: String? = null) : Parcelable {

    // Zero tells Android the parcel carries no file descriptors; nothing here holds one.
    override fun describeContents() = 0

    // Field order here is the wire format. createFromParcel has no keys and reads values strictly
    // in sequence, so inserting, removing or reordering a write without the same change there
    // shifts every later read onto the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LocalDateTime from threetenbp is Serializable, so dates go through Java serialization
        // and come back with a cast in the reader.
        dest.writeSerializable(createdAt)
        dest.writeLong(filesize)
        dest.writeString(mediaUrl)
        dest.writeString(seasonUuid)
        dest.writeString(title)
        dest.writeSerializable(updatedAt)
        dest.writeString(uuid)
        // Nullable Boolean encoding: null writes a single 0; a value writes 1 and then 1 or 0. For
        // example, block = false writes 1, 0, and the reader sees flag 1, reads 0 and yields
        // false; block = null writes only 0, and the reader returns null without reading a second
        // int.
        if (block != null) {
            dest.writeInt(1)
            dest.writeInt(if (block) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeString accepts null and readString returns it, so nullable strings need no presence
        // flag.
        dest.writeString(contentEncoded)
        dest.writeString(contentEncodedHtml)
        // writeSerializable accepts null, and the reader casts with LocalDateTime? so a missing
        // date survives the round trip.
        dest.writeSerializable(deletedAt)
        dest.writeString(description)
        dest.writeString(descriptionHtml)
        dest.writeString(displayImageUrl)
        // Same presence-flag pattern for a nullable Long: null writes 0, and 42 writes 1 then the
        // long 42.
        if (elapsed != null) {
            dest.writeInt(1)
            dest.writeLong(elapsed)
        } else {
            dest.writeInt(0)
        }
        // The nested EpisodeListen is written inline after its flag, and the reader calls
        // EpisodeListen.CREATOR.createFromParcel on the same parcel, so its own write and read
        // must consume the same values or every field after it is misread.
        episodeListen?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        if (episodeNumber != null) {
            dest.writeInt(1)
            dest.writeInt(episodeNumber)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(episodeNumberFormatted)
        dest.writeString(episodeType)
        if (estimatedRuntime != null) {
            dest.writeInt(1)
            dest.writeLong(estimatedRuntime)
        } else {
            dest.writeInt(0)
        }
        if (explicit != null) {
            dest.writeInt(1)
            dest.writeInt(if (explicit) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(feedGuid)
        if (hasTranscript != null) {
            dest.writeInt(1)
            dest.writeInt(if (hasTranscript) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (hosted != null) {
            dest.writeInt(1)
            dest.writeInt(if (hosted) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(hostedMediaUrl)
        dest.writeString(imageUrl)
        if (isBookmarked != null) {
            dest.writeInt(1)
            dest.writeInt(if (isBookmarked) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (isExclusive != null) {
            dest.writeInt(1)
            dest.writeInt(if (isExclusive) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(link)
        dest.writeString(mediaProxyUrl)
        dest.writeString(nextEpisodeUuid)
        if (podcastCacheTtl != null) {
            dest.writeInt(1)
            dest.writeLong(podcastCacheTtl)
        } else {
            dest.writeInt(0)
        }
        if (podcastIsExclusive != null) {
            dest.writeInt(1)
            dest.writeInt(if (podcastIsExclusive) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // A nullable Float follows the flag pattern too; the reader uses readFloat only after
        // seeing flag 1.
        if (progress != null) {
            dest.writeInt(1)
            dest.writeFloat(progress)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(publisherUuid)
        dest.writeSerializable(releaseDate)
        dest.writeSerializable(releasedAt)
        if (runtime != null) {
            dest.writeInt(1)
            dest.writeLong(runtime)
        } else {
            dest.writeInt(0)
        }
        if (searchPriority != null) {
            dest.writeInt(1)
            dest.writeLong(searchPriority)
        } else {
            dest.writeInt(0)
        }
        // Season is nested inline like episodeListen and depends in the same way on Season's own
        // write and read staying matched.
        season?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeString(slug)
        dest.writeString(state)
        dest.writeString(subtitle)
        dest.writeString(summary)
        // seasonNumber is the last value in the stream. A new field may go here only if a matching
        // read is added at the end of createFromParcel as well.
        dest.writeString(seasonNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeWithSeasonNum> = object : Parcelable.Creator<EpisodeWithSeasonNum> {
            override fun createFromParcel(source: Parcel): EpisodeWithSeasonNum {
                // Arguments are positional and are evaluated left to right, so each presence check
                // readInt() runs before the value read it guards. Each line matches one write in
                // writeToParcel, and a null required string or date would fail here at the !! or
                // the non-null cast.
                return EpisodeWithSeasonNum(
                        source.readSerializable() as LocalDateTime,
                        source.readLong(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readSerializable() as LocalDateTime,
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readSerializable() as LocalDateTime?,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else EpisodeListen.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readFloat(),
                        source.readString(),
                        source.readSerializable() as LocalDateTime?,
                        source.readSerializable() as LocalDateTime?,
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else Season.CREATOR.createFromParcel(source),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString())
            }

            // Returns an array of nulls of the requested size for Android to fill.
            override fun newArray(size: Int): Array<EpisodeWithSeasonNum?> = arrayOfNulls(size)
        }
    }
}

/**
 * Passes the shared fields by name, apart from the first three, which are positional.
 * hasTranscript, isBookmarked and seasonNumber are not passed, so the resulting Episode does not
 * receive their values from this record.
 */
fun EpisodeWithSeasonNum.toEpisode() = Episode(
    createdAt,
    filesize,
    mediaUrl,
    seasonUuid = seasonUuid,
    title = title,
    updatedAt = updatedAt,
    uuid = uuid,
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
    feedGuid = feedGuid,
    explicit = explicit,
    hosted = hosted,
    hostedMediaUrl = hostedMediaUrl,
    imageUrl = imageUrl,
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
    summary = summary
)
