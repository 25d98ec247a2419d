/*
 * Carries a success flag and a uuid returned for a recent-search operation, mapped from JSON and
 * parcelable. The flag is written before the uuid, and the read side follows the same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RecentSearchSuccessResult(
        @Json(name = "success")
        val success: Boolean,

        @Json(name = "uuid")
        val uuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecentSearchSuccessResult> {
        override fun createFromParcel(parcel: Parcel): RecentSearchSuccessResult {
            return RecentSearchSuccessResult(
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RecentSearchSuccessResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchSuccessResult> = Creator()
    }

}
