/*
 * Parcels a bundle as the bucket count, then each bucket inline through its own writeToParcel,
 * then the uuid; CREATOR reads them back in that order. Since buckets is non-null, no presence
 * flag is written.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeBundle(
        @Json(name = "buckets") val buckets: List<HomeBucket>,
        @Json(name = "uuid") val uuid: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buckets.size)
        buckets.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBundle> = object : Parcelable.Creator<HomeBundle> {
            override fun createFromParcel(parcel: Parcel): HomeBundle {
                // The count drives both the capacity and the loop, so with zero buckets the reader
                // goes straight to the uuid.
                var count = parcel.readInt()
                val buckets = ArrayList<HomeBucket>(count)
                while (count != 0) {
                    buckets.add(HomeBucket.CREATOR.createFromParcel(parcel))
                    count--
                }
                // The uuid sits after all the buckets, so it reads correctly only if every bucket
                // consumed exactly its own data.
                val uuid: String = parcel.readString()!!
                return HomeBundle(buckets, uuid)
            }

            override fun newArray(size: Int): Array<HomeBundle?> = arrayOfNulls(size)
        }
    }
}
