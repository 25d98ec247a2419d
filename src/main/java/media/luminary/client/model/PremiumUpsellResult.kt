/*
 * Holds a premium upsell payload whose optional fields Moshi fills from snake_case JSON keys, and
 * lets it travel as a Parcelable. writeToParcel and Creator.createFromParcel must stay in
 * lockstep: each field is written and read in the same order, with dates as Serializable values
 * and the podcast list framed by a flag and a count.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class PremiumUpsellResult(

    @Json(name = "background_image_url")
    val backgroundImageUrl: String? = null,

    @Json(name = "created_at")
    val createdAt: LocalDateTime? = null,

    @Json(name = "disclaimer")
    val disclaimer: String? = null,

    @Json(name = "header_one")
    val headerOne: String? = null,

    @Json(name = "header_two")
    val headerTwo: String? = null,

    @Json(name = "podcast_items")
    val podcastItems: List<PodcastPremiumItem>? = null,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime? = null,

    @Json(name = "uuid")
    val uuid: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImageUrl)
        parcel.writeSerializable(createdAt)
        parcel.writeString(disclaimer)
        parcel.writeString(headerOne)
        parcel.writeString(headerTwo)
        // A leading flag keeps null apart from empty: a null list writes just 0, while an empty
        // list writes 1 and then a size of 0, so the reader restores each case exactly.
        parcel.writeInt(if (podcastItems != null) 1 else 0)
        podcastItems?.let {
            parcel.writeInt(it.size)
            for (podcastItem in it) {
                // Each item writes its fields inline with no length prefix, so the reading loop
                // must consume exactly what this wrote before updatedAt is read.
                podcastItem.writeToParcel(parcel, 0)
            }
        }
        parcel.writeSerializable(updatedAt)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<PremiumUpsellResult> {
        override fun createFromParcel(parcel: Parcel): PremiumUpsellResult {
            val backgroundImageUrl = parcel.readString()
            // The nullable cast lets a null date written above come back as null instead of
            // throwing.
            val createdAt = parcel.readSerializable() as LocalDateTime?
            val disclaimer = parcel.readString()
            val headerOne = parcel.readString()
            val headerTwo = parcel.readString()
            var podcastItems: ArrayList<PodcastPremiumItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                podcastItems = ArrayList<PodcastPremiumItem>(size)
                // Counts down from size to 1, so it runs once per item and not at all when size is
                // 0.
                for (remaining in size downTo 1) {
                    podcastItems.add(parcelableCreator<PodcastPremiumItem>().createFromParcel(parcel))
                }
            }

            val updatedAt = parcel.readSerializable() as LocalDateTime?
            val uuid = parcel.readString()
            return PremiumUpsellResult(
                backgroundImageUrl, createdAt, disclaimer,
                headerOne, headerTwo, podcastItems,
                updatedAt, uuid
            )
        }

        override fun newArray(size: Int): Array<PremiumUpsellResult?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumUpsellResult> = Creator()
    }
}
