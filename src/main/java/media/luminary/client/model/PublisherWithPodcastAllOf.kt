/*
 * Holds just a publisher's podcast list, JSON-mapped by Moshi and made Parcelable with the same
 * layout as the list in PublisherWithPodcast. It writes an int marker and, when the list is
 * present, a count followed by each podcast's fields in sequence. Creator reverses this by reading
 * the marker, then the count, then that many podcasts.
 */
package media.luminary.client.model

import com.squareup.moshi.Json

data class PublisherWithPodcastAllOf (

    @Json(name = "podcasts")
    val podcasts: kotlin.collections.List<Podcast>? = null
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Presence marker, then size, then each podcast without per-item markers
        val podcasts = this.podcasts
        if (podcasts != null) {
            parcel.writeInt(1)
            parcel.writeInt(podcasts.size)
            for (podcast in podcasts) {
                podcast.writeToParcel(parcel, 0)
            }
        } else {
            // A single 0 stands for a null list. This differs from an empty list, which is written
            // as 1 followed by a count of 0, so the reader rebuilds null and empty as distinct
            // values.
            parcel.writeInt(0)
        }
    }

    class Creator : android.os.Parcelable.Creator<PublisherWithPodcastAllOf> {
        override fun createFromParcel(parcel: android.os.Parcel): PublisherWithPodcastAllOf {
            return PublisherWithPodcastAllOf(
                if (parcel.readInt() != 0) {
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

        override fun newArray(size: Int): Array<PublisherWithPodcastAllOf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PublisherWithPodcastAllOf> = Creator()
    }

}
