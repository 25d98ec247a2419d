/*
 * Holds hit counts and result lists for episodes, podcasts, publishers and trailers, each of them
 * optional, and flattens them into a Parcel with private helpers that keep null apart from present
 * values. writeToParcel emits the eight fields in a fixed order and createFromParcel reads them
 * back in that same order, so the two sequences must change together.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SearchResultList(
    @Json(name = "episode_hits")
    val episodeHits: Int? = null,
    @Json(name = "episodes")
    val episodes: List<EpisodeSearchResult>? = null,
    @Json(name = "podcast_hits")
    val podcastHits: Int? = null,
    @Json(name = "podcasts")
    val podcasts: List<PodcastSearchResult>? = null,
    @Json(name = "publisher_hits")
    val publisherHits: Int? = null,
    @Json(name = "publishers")
    val publishers: List<PublisherSearchResult>? = null,
    @Json(name = "trailer_hits")
    val trailerHits: Int? = null,
    @Json(name = "trailers")
    val trailers: List<PodcastSearchResult>? = null
): Parcelable {
    /**
     * The field order here must match the constructor arguments in createFromParcel; for example,
     * episodeHits = 3 writes 1 then 3, while a null podcasts list writes a lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeIntIfNonNull(episodeHits)
        writeParcelableListIfNotNull(episodes)
        writeIntIfNonNull(podcastHits)
        writeParcelableListIfNotNull(podcasts)
        writeIntIfNonNull(publisherHits)
        writeParcelableListIfNotNull(publishers)
        writeIntIfNonNull(trailerHits)
        writeParcelableListIfNotNull(trailers)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SearchResultList> {
            override fun newArray(size: Int): Array<SearchResultList?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SearchResultList(
                    episodeHits = readIntIfNonNull(),
                    episodes = readArrayListFromParcelIfNotNull(EpisodeSearchResult.CREATOR),
                    podcastHits = readIntIfNonNull(),
                    podcasts = readArrayListFromParcelIfNotNull(parcelableCreator<PodcastSearchResult>()),
                    publisherHits = readIntIfNonNull(),
                    publishers = readArrayListFromParcelIfNotNull(PublisherSearchResult.CREATOR),
                    trailerHits = readIntIfNonNull(),
                    trailers = readArrayListFromParcelIfNotNull(parcelableCreator<PodcastSearchResult>())
                )
            }
        }

        // Each nullable value is preceded by a presence flag: 1 if present, 0 if null.
        private fun Parcel.writeIntIfNonNull(value: Int?) {
            if (value != null) {
                writeInt(1)
                writeInt(value)
            } else {
                writeInt(0)
            }
        }

        /**
         * Elements are written by calling writeToParcel directly, with no class name, so the
         * reader must be given the creator of the exact element type; an empty list writes 1 then
         * 0 and reads back as an empty list rather than null.
         */
        private fun Parcel.writeParcelableListIfNotNull(list: List<Parcelable>?) {
            if (list != null) {
                writeInt(1)
                writeInt(list.size)
                list.forEach {
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }

        /**
         * The flag is read first, and the value is read only when the flag is nonzero, matching
         * the one or two ints the writer emits.
         */
        private fun Parcel.readIntIfNonNull(): Int? =
            if (readInt() != 0) readInt() else null

        private fun <T> Parcel.readArrayListFromParcelIfNotNull(creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (readInt() == 0) {
                return null
            }
            // The list is presized to the stored count, and the loop counts that down to zero,
            // calling the creator once per element.
            var size = readInt()
            val list = ArrayList<T>(size)
            while (size != 0) {
                list.add(creator.createFromParcel(this))
                size--
            }
            return list
        }
    }
}
