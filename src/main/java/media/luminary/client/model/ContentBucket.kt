/*
 * Holds one content bucket that Moshi reads from JSON, with each JSON key mapped to a nullable
 * property, and writes it to an Android Parcel and back. writeToParcel and
 * Creator.createFromParcel must use the same field order: four strings, the item list, then three
 * strings. The item list is written as a flag, then a count, then each item, and is read back
 * through ContentItem's CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ContentBucket(
        @Json(name = "bucket_endpoint") val bucketEndpoint: String? = null,
        @Json(name = "bucket_type") val bucketType: String? = null,
        @Json(name = "bundle_uuid") val bundleUuid: String? = null,
        @Json(name = "category_uuid") val categoryUuid: String? = null,
        @Json(name = "items") val items: List<ContentItem>? = null,
        @Json(name = "media_size") val mediaSize: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "uuid") val uuid: String? = null
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(bucketEndpoint)
                parcel.writeString(bucketType)
                parcel.writeString(bundleUuid)
                parcel.writeString(categoryUuid)
                // A null list writes only the 0 flag, while an empty list writes 1 and then size
                // 0, so reading keeps null and empty apart; two items give 1, 2, then both items.
                if (items != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(items.size)
                        items.forEach {
                                // Each item is written with flags 0, whatever flags this call
                                // received.
                                it.writeToParcel(parcel, 0)
                        }
                } else {
                        parcel.writeInt(0)
                }
                parcel.writeString(mediaSize)
                parcel.writeString(name)
                parcel.writeString(uuid)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<ContentBucket> {
                override fun createFromParcel(parcel: Parcel): ContentBucket {
                        // Arguments are positional, so the reads must follow the write order
                        // exactly, or every later field is shifted.
                        return ContentBucket(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                // a non-zero flag marks a present item list
                                if (parcel.readInt() != 0) {
                                        val size = parcel.readInt()
                                        MutableList(size) { ContentItem.CREATOR.createFromParcel(parcel) as ContentItem }
                                } else {
                                        null
                                },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<ContentBucket?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ContentBucket> = Creator()
        }
}
