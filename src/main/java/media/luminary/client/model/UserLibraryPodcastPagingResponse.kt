/*
 * Holds a list of UserPodcast items plus an integer total, filled by Moshi from the "podcasts" and
 * "total" JSON keys and passed between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must mirror each other exactly: the list size, then each podcast through its
 * own writer, then total. Android calls CREATOR to rebuild an instance from a parcel.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserLibraryPodcastPagingResponse(
        @Json(name = "podcasts")
        val podcasts: List<UserPodcast>,
        @Json(name = "total")
        val total: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // Item count first, then each podcast written in place
            ArrayList<UserPodcast>().apply {
                // The count read here bounds the loop, so a list written with size 0 reads back as
                // an empty ArrayList, and total is read only after every podcast's bytes are
                // consumed.
                repeat(parcel.readInt()) {
                    add(UserPodcast.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(podcasts.size)
        for (podcast in podcasts) {
            podcast.writeToParcel(parcel, 0)
        }
        // Total goes last to match the constructor's read order.
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLibraryPodcastPagingResponse> = object : Parcelable.Creator<UserLibraryPodcastPagingResponse> {
            override fun createFromParcel(parcel: Parcel): UserLibraryPodcastPagingResponse {
                return UserLibraryPodcastPagingResponse(parcel)
            }

            override fun newArray(size: Int): Array<UserLibraryPodcastPagingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
