/*
 * Holds an optional list of string items from JSON and parcels it as one string list.
 * createStringArrayList reads that list back, and Android's string-list encoding keeps null and
 * empty lists apart across the round trip.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TrendingPodcasts(
        @Json(name = "items")
        val items: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrendingPodcasts> {
        override fun createFromParcel(parcel: Parcel): TrendingPodcasts {
            return TrendingPodcasts(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<TrendingPodcasts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendingPodcasts> = Creator()
    }

}
