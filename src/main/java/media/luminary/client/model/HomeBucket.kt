/*
 * Holds one bucket of episodes, listens and podcasts, which Moshi reads from snake_case JSON keys
 * and which is written to an Android Parcel by hand. writeToParcel writes the five strings, then,
 * for each of the three optional lists, a presence flag, a size and each element inline. CREATOR
 * reads the same values back in exactly that order, so any change to the fields or their encoding
 * must be made on both sides together, or later fields are read from the wrong position.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeBucket(
        @Json(name = "bucket_type") val bucketType: String,
        @Json(name = "content_type") val contentType: String,
        @Json(name = "media_size") val mediaSize: String,
        @Json(name = "title") val title: String,
        @Json(name = "uuid") val uuid: String,
        @Json(name = "episodes") val episodes: List<HomeEpisode>? = null,
        @Json(name = "listens") val listens: List<HomeListen>? = null,
        @Json(name = "podcasts") val podcasts: List<HomePodcast>? = null
): Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketType)
        parcel.writeString(contentType)
        parcel.writeString(mediaSize)
        parcel.writeString(title)
        parcel.writeString(uuid)
        // A flag of 1 followed by the size marks a non-null list and a lone 0 marks null, so an
        // empty list (1, 0) and a null list stay distinct. Example: two episodes write 1, 2, then
        // each episode's own fields.
        if (episodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            episodes.forEach {
                // Elements are written inline without any class name, so the reader must already
                // know each list's element type.
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)
        if (listens != null) {
            parcel.writeInt(1)
            parcel.writeInt(listens.size)
            listens.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)
        if (podcasts != null) {
            parcel.writeInt(1)
            parcel.writeInt(podcasts.size)
            podcasts.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBucket> = object : Parcelable.Creator<HomeBucket> {
            override fun createFromParcel(parcel: Parcel): HomeBucket {
                // The strings are read as nullable and only asserted at construction, so a null in
                // any of the five fails with a NullPointerException after this bucket's lists have
                // also been read.
                val bucketType: String? = parcel.readString()
                val contentType: String? = parcel.readString()
                val mediaSize: String? = parcel.readString()
                val title: String? = parcel.readString()
                val uuid: String? = parcel.readString()
                var episodes: ArrayList<HomeEpisode>? = null
                val episodesSet = parcel.readInt()
                // Any nonzero flag counts as present, which matches the 1 that writeToParcel
                // writes.
                if (episodesSet != 0) {
                    var count = parcel.readInt()
                    // count serves as the initial capacity and then as a countdown that reaches
                    // zero after exactly count elements; a negative count would make ArrayList
                    // throw.
                    episodes = ArrayList(count)
                    while (count != 0) {
                        // Episodes are built through HomeEpisode.CREATOR, while listens and
                        // podcasts go through parcelableCreator; each must consume exactly what
                        // the matching writeToParcel wrote.
                        episodes.add(HomeEpisode.CREATOR.createFromParcel(parcel))
                        count--
                    }
                }
                var listens: ArrayList<HomeListen>? = null
                val listensSet = parcel.readInt()
                if (listensSet != 0) {
                    var count = parcel.readInt()
                    listens = ArrayList(count)
                    while (count != 0) {
                        listens.add(parcelableCreator<HomeListen>().createFromParcel(parcel))
                        count--
                    }
                }
                var podcasts: ArrayList<HomePodcast>? = null
                val podcastsSet = parcel.readInt()
                if (podcastsSet != 0) {
                    var count = parcel.readInt()
                    podcasts = ArrayList(count)
                    while (count != 0) {
                        podcasts.add(parcelableCreator<HomePodcast>().createFromParcel(parcel))
                        count--
                    }
                }

                // Each !! turns a null string into a NullPointerException.
                return HomeBucket(bucketType!!, contentType!!, mediaSize!!, title!!, uuid!!, episodes, listens, podcasts)
            }

            override fun newArray(size: Int): Array<HomeBucket?> = arrayOfNulls(size)
        }
    }
}
