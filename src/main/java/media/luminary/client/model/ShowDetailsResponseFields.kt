/*
 * Holds the fields of a show details response, decoded from JSON by Moshi using the @Json names,
 * and lets them be passed between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order, and the private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. Strings go straight through
 * writeString/readString, while nullable Int, Boolean and list fields are each preceded by a
 * presence flag. Any change to field order or encoding must be made the same way in both methods,
 * or every later field reads misaligned data.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Fields of a show details response.
 */
data class ShowDetailsResponseFields(
    @Json(name = "actualTitle")
    val actualTitle: String? = null,
    @Json(name = "categoryId")
    val categoryId: String? = null,
    @Json(name = "categoryName")
    val categoryName: String? = null,
    @Json(name = "categorySlug")
    val categorySlug: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "descriptiveLong")
    val descriptiveLong: String? = null,
    @Json(name = "descriptiveShort")
    val descriptiveShort: String? = null,
    @Json(name = "descriptiveTitle")
    val descriptiveTitle: String? = null,
    @Json(name = "displayImageUrl")
    val displayImageUrl: String? = null,
    @Json(name = "episodes")
    val episodes: List<ShowDetailsEpisodes>? = null,
    @Json(name = "episodesTotalCount")
    val episodesTotalCount: Int? = null,
    @Json(name = "hasFreeEpisodes")
    val hasFreeEpisodes: Boolean? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "isExclusive")
    val isExclusive: Boolean? = null,
    @Json(name = "isInMyShows")
    val isInMyShows: Boolean? = null,
    @Json(name = "isNotificationEnabled")
    val isNotificationEnabled: Boolean? = null,
    @Json(name = "playSequence")
    val playSequence: String? = null,
    @Json(name = "publisherId")
    val publisherId: String? = null,
    @Json(name = "publisherName")
    val publisherName: String? = null,
    @Json(name = "publisherSlug")
    val publisherSlug: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "trailers")
    val trailers: List<ShowDetailsTrailers>? = null,
    @Json(name = "uuid")
    val uuid: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The count follows the presence flag. For example, two episodes are laid out as 1, 2,
            // then each episode's own data in turn.
            val size = parcel.readInt()
            ArrayList<ShowDetailsEpisodes>(size).also { list ->
                repeat(size) {
                    // Each element is read by the episode class's creator and must consume exactly
                    // what its writeToParcel wrote in the write loop, or the trailing fields
                    // shift.
                    list.add(ShowDetailsEpisodes.CREATOR.createFromParcel(parcel) as ShowDetailsEpisodes)
                }
            }
        } else {
            // A flag of 0 means no size or elements follow, so reading goes straight on to the
            // episodesTotalCount flag.
            null
        },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt().toBoolean() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().toBoolean() else null,
        if (parcel.readInt() != 0) parcel.readInt().toBoolean() else null,
        if (parcel.readInt() != 0) parcel.readInt().toBoolean() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ShowDetailsTrailers>(size).also { list ->
                repeat(size) {
                    // Elements are rebuilt one by one in the order they were written, so list
                    // order survives the round trip.
                    list.add(parcelableCreator<ShowDetailsTrailers>().createFromParcel(parcel) as ShowDetailsTrailers)
                }
            }
        } else {
            null
        },
        parcel.readString()
    )

    // The write order here is the read order in the private constructor. Reordering either side
    // alone corrupts every field after the change.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualTitle)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categorySlug)
        parcel.writeString(description)
        parcel.writeString(descriptiveLong)
        parcel.writeString(descriptiveShort)
        parcel.writeString(descriptiveTitle)
        parcel.writeString(displayImageUrl)
        // An empty list writes flag 1 and size 0 and reads back as an empty list, so null and
        // empty stay distinct.
        if (episodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            episodes.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // A count of 12 is written as the ints 1, 12, and null is written as a single 0.
        if (episodesTotalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodesTotalCount)
        } else {
            parcel.writeInt(0)
        }
        // A Boolean is stored as two ints: true as 1, 1 and false as 1, 0. Null is stored as a
        // single 0. On reading, any nonzero second int counts as true.
        if (hasFreeEpisodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFreeEpisodes) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // id is a plain string between the Boolean blocks. The reader expects it exactly here.
        parcel.writeString(id)
        if (isExclusive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isExclusive) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isInMyShows != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isInMyShows) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isNotificationEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNotificationEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(playSequence)
        parcel.writeString(publisherId)
        parcel.writeString(publisherName)
        parcel.writeString(publisherSlug)
        parcel.writeString(slug)
        parcel.writeString(title)
        // Trailers use the same flag, size and elements layout as episodes.
        if (trailers != null) {
            parcel.writeInt(1)
            parcel.writeInt(trailers.size)
            trailers.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // uuid is the last value written, which matches the constructor's final readString.
        parcel.writeString(uuid)
    }

    // Returning 0 marks no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * This helper is private to the companion and is used only when reading Boolean fields.
         */
        private fun Int.toBoolean(): Boolean {
            return this != 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowDetailsResponseFields> {
            override fun createFromParcel(parcel: Parcel): ShowDetailsResponseFields {
                return ShowDetailsResponseFields(parcel)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ShowDetailsResponseFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
