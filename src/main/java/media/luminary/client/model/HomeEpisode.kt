/*
 * Holds one episode entry that Moshi fills from snake_case JSON keys, and lets it pass between
 * Android components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. The nested listen state is written by its own writeToParcel and read back through
 * HomeEpisodeListen.CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * The first fourteen properties have no defaults and must be supplied. The last three are optional
 * and default to null.
 */
data class HomeEpisode(
    @Json(name = "episode_type")
    val episodeType: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "is_exclusive")
    val isExclusive: Boolean,
    @Json(name = "media_url")
    val mediaUrl: String,
    @Json(name = "podcast_is_exclusive")
    val podcastIsExclusive: Boolean,
    @Json(name = "podcast_slug")
    val podcastSlug: String,
    @Json(name = "podcast_title")
    val podcastTitle: String,
    @Json(name = "podcast_uuid")
    val podcastUuid: String,
    @Json(name = "publisher_name")
    val publisherName: String,
    @Json(name = "publisher_slug")
    val publisherSlug: String,
    @Json(name = "publisher_uuid")
    val publisherUuid: String,
    @Json(name = "slug")
    val slug: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "listen")
    val listen: HomeEpisodeListen? = null,
    @Json(name = "released_at")
    val releasedAt: LocalDateTime? = null,
    @Json(name = "runtime")
    val runtime: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(episodeType)
        dest.writeString(imageUrl)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isExclusive) 1 else 0)
        dest.writeString(mediaUrl)
        dest.writeInt(if (podcastIsExclusive) 1 else 0)
        dest.writeString(podcastSlug)
        dest.writeString(podcastTitle)
        dest.writeString(podcastUuid)
        dest.writeString(publisherName)
        dest.writeString(publisherSlug)
        dest.writeString(publisherUuid)
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeString(uuid)
        // A presence int comes before listen so the reader knows whether to call
        // HomeEpisodeListen.CREATOR. The nested fields are written inline, without a class name.
        if (listen != null) {
            dest.writeInt(1)
            listen.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Java serialization also carries null, so releasedAt needs no presence flag. The reader
        // casts the result back to LocalDateTime?.
        dest.writeSerializable(releasedAt)
        // A runtime of 1800 puts 1 and then 1800 into the parcel. A null runtime puts a single 0.
        if (runtime != null) {
            dest.writeInt(1)
            dest.writeInt(runtime)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeEpisode> = Creator()
    }

    class Creator : Parcelable.Creator<HomeEpisode> {
        /**
         * Arguments are evaluated left to right, which matches the write order. Each !! throws if
         * a string slot holds null, which the writer never puts in these non-null fields.
         */
        override fun createFromParcel(source: Parcel) = HomeEpisode(
            source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString()!!,
            source.readInt() != 0, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            if (source.readInt() != 0) HomeEpisodeListen.CREATOR.createFromParcel(source) else null,
            source.readSerializable() as LocalDateTime?,
            if (source.readInt() != 0) source.readInt() else null
        )

        override fun newArray(size: Int): Array<HomeEpisode?> = arrayOfNulls(size)
    }
}
