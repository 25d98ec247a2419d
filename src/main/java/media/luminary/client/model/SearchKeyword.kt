/*
 * Carries a single search keyword, read from JSON under the key keyword, and passes it between
 * Android components through a Parcel, where it takes up exactly one string slot.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SearchKeyword(
    @Json(name = "keyword")
    val keyword: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(keyword)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SearchKeyword> {
            override fun newArray(size: Int): Array<SearchKeyword?> {
                return arrayOfNulls(size)
            }

            // Reads back the one string that writeToParcel wrote, so both sides must stay limited
            // to that single field.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SearchKeyword(
                    keyword = readString()
                )
            }
        }
    }
}
