/*
 * Models an episode that Moshi maps from JSON by the key in each @Json annotation, and lets
 * Android pass it across components as a Parcelable. writeToParcel writes every property in
 * constructor order, and Creator.createFromParcel reads the same values back by position into the
 * constructor. Both methods must therefore list fields in the same order and use the same
 * encodings. Any mismatch shifts every later read. The companion CREATOR exposes the Creator where
 * the Android framework looks for it.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Only createdAt, filesize, mediaUrl, seasonUuid, title, updatedAt and uuid are non-null without
 * defaults. Every other property defaults to null, so a constructor call may omit it. The parcel
 * format has to preserve that difference between present and null values.
 */
data class Episode(

    @Json(name = "created_at")
    val createdAt: LocalDateTime,

    @Json(name = "filesize")
    val filesize: Long,

    @Json(name = "media_url")
    val mediaUrl: String,

    @Json(name = "hls_url")
    val hlsUrl: String? = null,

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

    @Json(name = "mediaType")
    val mediaType: String? = null

) : Parcelable {

    // Nullable primitives and parcelables are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply, this is the Parcel and not the Episode, which is why the nested
        // writeToParcel calls below receive this.
        parcel.apply {
            // LocalDateTime goes through Java serialization. The reader casts the result back with
            // a non-null cast, so createdAt and updatedAt must never be written as null.
            writeSerializable(createdAt)
            writeLong(filesize)
            writeString(mediaUrl)
            // writeString accepts null and readString returns it, so nullable strings need no
            // presence flag. The reader applies !! only to the required strings, and a null there
            // would throw.
            writeString(hlsUrl)
            writeString(seasonUuid)
            writeString(title)
            writeSerializable(updatedAt)
            writeString(uuid)
            // A nullable Boolean takes one or two ints. For example, false writes 1 then 0, true
            // writes 1 then 1, and null writes only 0. The reader checks the first int and reads a
            // second one only when the first is non-zero.
            if (block != null) {
                writeInt(1)
                writeInt(if (block) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(contentEncoded)
            writeString(contentEncodedHtml)
            // deletedAt may be null, and writeSerializable stores that. The reader casts with
            // LocalDateTime? so it accepts the null.
            writeSerializable(deletedAt)
            writeString(description)
            writeString(descriptionHtml)
            writeString(displayImageUrl)
            if (elapsed != null) {
                writeInt(1)
                // For a nullable Long, the flag int is followed by the long only when present. A
                // value of 0L is still written as 1 then 0L, so zero stays distinct from null.
                writeLong(elapsed)
            } else {
                writeInt(0)
            }
            if (episodeListen != null) {
                writeInt(1)
                // The nested object is written inline without its class name. The reader calls
                // EpisodeListen.CREATOR.createFromParcel directly right after the flag, so
                // EpisodeListen's writer and creator must consume exactly the same bytes.
                episodeListen.writeToParcel(this,0)
            } else {
                writeInt(0)
            }
            if (episodeNumber != null) {
                writeInt(1)
                // episodeNumber is an Int, so the reader uses readInt here, not readLong. Swapping
                // the width would misalign every following field.
                writeInt(episodeNumber)
            } else {
                writeInt(0)
            }
            writeString(episodeNumberFormatted)
            writeString(episodeType)
            if (estimatedRuntime != null) {
                writeInt(1)
                writeLong(estimatedRuntime)
            } else {
                writeInt(0)
            }
            if (explicit != null) {
                writeInt(1)
                writeInt(if (explicit) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(feedGuid)
            if (hasTranscript != null) {
                writeInt(1)
                writeInt(if (hasTranscript) 1 else 0)
            } else {
                writeInt(0)
            }
            if (hosted != null) {
                writeInt(1)
                writeInt(if (hosted) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(hostedMediaUrl)
            writeString(imageUrl)
            if (isBookmarked != null) {
                writeInt(1)
                writeInt(if (isBookmarked) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isExclusive != null) {
                writeInt(1)
                writeInt(if (isExclusive) 1 else 0)
            } else {
                writeInt(0)
            }
            writeString(link)
            writeString(mediaProxyUrl)
            writeString(nextEpisodeUuid)
            if (podcastCacheTtl != null) {
                writeInt(1)
                writeLong(podcastCacheTtl)
            } else {
                writeInt(0)
            }
            if (podcastIsExclusive != null) {
                writeInt(1)
                writeInt(if (podcastIsExclusive) 1 else 0)
            } else {
                writeInt(0)
            }
            // progress uses writeFloat after its flag, and the reader uses readFloat in the same
            // position.
            if (progress != null) {
                writeInt(1)
                writeFloat(progress)
            } else {
                writeInt(0)
            }
            writeString(publisherUuid)
            // releaseDate and releasedAt are nullable serializables written back to back. The
            // reader's two LocalDateTime? casts follow the same order.
            writeSerializable(releaseDate)
            writeSerializable(releasedAt)
            if (runtime != null) {
                writeInt(1)
                writeLong(runtime)
            } else {
                writeInt(0)
            }
            if (searchPriority != null) {
                writeInt(1)
                writeLong(searchPriority)
            } else {
                writeInt(0)
            }
            // season is written inline like episodeListen and read back through Season.CREATOR
            // after a flag of 1.
            if (season != null) {
                writeInt(1)
                season.writeToParcel(this,0)
            } else {
                writeInt(0)
            }
            writeString(slug)
            writeString(state)
            writeString(subtitle)
            writeString(summary)
            // mediaType is the last value written. A new property must be added at the matching
            // position in both this method and createFromParcel.
            writeString(mediaType)

        }
    }

    // Returns 0 because nothing written here is a file descriptor or another special object the
    // framework must track.
    override fun describeContents(): Int {
        return 0
    }

    // Reads fields strictly in write order and passes them positionally to the constructor. The
    // order of the arguments therefore has to match both the parameter list and writeToParcel.
    class Creator : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            // Each presence-flagged value uses readInt().let. A flag of 0 yields null without
            // consuming more bytes, and any non-zero flag reads the value. Casts on serializables
            // throw ClassCastException if the parcel is misaligned.
            return Episode(
                parcel.readSerializable() as LocalDateTime,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it != 0) {parcel.readLong()} else null },
                parcel.readInt().let { if(it != 0) {EpisodeListen.CREATOR.createFromParcel(parcel) as EpisodeListen} else null },
                parcel.readInt().let { if(it != 0) {parcel.readInt()} else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it != 0) {parcel.readLong()} else null },
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readString(),
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it != 0) {parcel.readLong()} else null },
                parcel.readInt().let { if(it != 0) {parcel.readInt() != 0} else null },
                parcel.readInt().let { if(it != 0) {parcel.readFloat()} else null },
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readInt().let { if(it != 0) {parcel.readLong()} else null },
                parcel.readInt().let { if(it != 0) {parcel.readLong()} else null },
                parcel.readInt().let { if(it != 0) {Season.CREATOR.createFromParcel(parcel) as Season} else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a typed array for unparceling lists of episodes. All slots start as
         * null.
         */
        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField makes CREATOR a static Java field rather than a getter. The Android Parcel
    // machinery requires a static field named CREATOR when it recreates a Parcelable.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = Creator()
    }
}
