/*
 * Models a publisher together with its podcasts, read from JSON through Moshi field names and made
 * Parcelable for passing between Android components. Dates travel as serialized objects, strings
 * as plain strings, and the podcast list as a marker, a count and then each podcast's own parcel
 * data. createFromParcel must read every value in exactly the order writeToParcel wrote it, or
 * later fields would be read from the wrong bytes.
 */
package media.luminary.client.model

import com.squareup.moshi.Json

data class PublisherWithPodcast (

    @Json(name = "created_at")
    val createdAt: org.threeten.bp.LocalDateTime,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "slug")
    val slug: kotlin.String,
    @Json(name = "updated_at")
    val updatedAt: org.threeten.bp.LocalDateTime,
    @Json(name = "uuid")
    val uuid: kotlin.String,
    @Json(name = "deleted_at")
    val deletedAt: org.threeten.bp.LocalDateTime? = null,
    @Json(name = "email")
    val email: kotlin.String? = null,
    @Json(name = "podcasts")
    val podcasts: kotlin.collections.List<Podcast>? = null
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // LocalDateTime is written with writeSerializable, so the reader casts readSerializable
        // back to LocalDateTime. deletedAt may be null and is cast to the nullable type instead.
        parcel.writeSerializable(createdAt)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(uuid)
        parcel.writeSerializable(deletedAt)
        parcel.writeString(email)
        // Presence marker, then size, then each podcast without per-item markers
        val podcasts = this.podcasts
        if (podcasts != null) {
            parcel.writeInt(1)
            parcel.writeInt(podcasts.size)
            for (podcast in podcasts) {
                // Each podcast writes its fields inline with no marker of its own. The list's
                // element type is non-null, and the reader relies on the count alone to know how
                // many podcasts follow.
                podcast.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : android.os.Parcelable.Creator<PublisherWithPodcast> {
        override fun createFromParcel(parcel: android.os.Parcel): PublisherWithPodcast {
            return PublisherWithPodcast(
                parcel.readSerializable() as org.threeten.bp.LocalDateTime,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as org.threeten.bp.LocalDateTime,
                parcel.readString(),
                parcel.readSerializable() as org.threeten.bp.LocalDateTime?,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // This branch is only reached when the marker was non-zero. The count sizes
                    // the list up front: a count of 3 makes exactly three Podcast.CREATOR reads,
                    // each consuming the following podcast's bytes in turn.
                    val size = parcel.readInt()
                    val list = ArrayList<Podcast>(size)
                    repeat(size) {
                        list.add(Podcast.CREATOR.createFromParcel(parcel) as Podcast)
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PublisherWithPodcast?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PublisherWithPodcast> = Creator()
    }

}
