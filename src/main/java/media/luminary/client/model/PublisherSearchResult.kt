/*
 * Carries one publisher search hit, mapped from JSON fields by Moshi annotations, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the seven fields in constructor
 * order and Creator reads them back in that same order, so both must change together. The CREATOR
 * field is what the platform looks up to rebuild instances.
 */
package media.luminary.client.model

import com.squareup.moshi.Json

data class PublisherSearchResult (

    @Json(name = "block")
    val block: kotlin.Boolean,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "uuid")
    val uuid: kotlin.String,
    @Json(name = "beacon_id")
    val beaconId: kotlin.String? = null,
    @Json(name = "display_image_url")
    val displayImageUrl: kotlin.String? = null,
    @Json(name = "image_url")
    val imageUrl: kotlin.String? = null,
    @Json(name = "slug")
    val slug: kotlin.String? = null
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The flag goes into the parcel as an int: true becomes 1 and false becomes 0, and the
        // reader treats any non-zero value as true.
        parcel.writeInt(if (block) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(uuid)
        parcel.writeString(beaconId)
        parcel.writeString(displayImageUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(slug)
    }

    class Creator : android.os.Parcelable.Creator<PublisherSearchResult> {
        override fun createFromParcel(parcel: android.os.Parcel): PublisherSearchResult {
            return PublisherSearchResult(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublisherSearchResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PublisherSearchResult> = Creator()
    }

}
