/*
 * Carries one page of library episodes and the overall total from JSON, and flattens it into a
 * Parcel as a count, then each UserEpisode's own parcel data, then the total.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserLibraryEpisodePagingResponse(
    @Json(name = "episodes")
    val episodes: List<UserEpisode>,
    @Json(name = "total")
    val total: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many episode records to read before
        // the trailing total.
        parcel.writeInt(episodes.size)
        episodes.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLibraryEpisodePagingResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UserLibraryEpisodePagingResponse> {
        override fun createFromParcel(parcel: Parcel): UserLibraryEpisodePagingResponse {
            val episodes = mutableListOf<UserEpisode>().apply {
                // Example: with three episodes written, size reads 3, three UserEpisode records
                // are read, and the next int is the total, so the write and read orders must
                // match.
                val size = parcel.readInt()
                repeat(size) {
                    add(UserEpisode.CREATOR.createFromParcel(parcel) as UserEpisode)
                }
            }
            return UserLibraryEpisodePagingResponse(episodes, parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserLibraryEpisodePagingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
