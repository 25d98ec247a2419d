/*
 * Bundles a list of shows and a list of publisher results, both required, and writes them to a
 * Parcel as a count followed by each element through writeValue; createFromParcel reads the same
 * two sections in the same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SearchResults(
    @Json(name = "shows")
    val shows: List<CompatShow>,
    @Json(name = "publishers")
    val publishers: List<PublisherSearchResults>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(shows.size)
        shows.forEach {
            // writeValue records each element's type along with its data, so readValue can rebuild
            // it when given a class loader.
            writeValue(it)
        }
        writeInt(publishers.size)
        publishers.forEach {
            writeValue(it)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SearchResults> {
            override fun newArray(size: Int): Array<SearchResults?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SearchResults {
                val shows = mutableListOf<CompatShow>()
                val showsSize = parcel.readInt()
                // Counting down from showsSize to 1 runs the body showsSize times; a count of 0
                // never runs it and yields an empty list.
                for (i in showsSize downTo 1) {
                    val show = parcel.readValue(
                        CompatShow::class.java.classLoader
                    ) as CompatShow

                    shows.add(show)
                }

                val publishers = mutableListOf<PublisherSearchResults>()
                val publishersSize = parcel.readInt()
                for (i in publishersSize downTo 1) {
                    val publisher = parcel.readValue(
                        PublisherSearchResults::class.java.classLoader
                    ) as PublisherSearchResults

                    publishers.add(publisher)
                }

                return SearchResults(
                    shows,
                    publishers
                )
            }
        }
    }
}
