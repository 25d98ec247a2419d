/*
 * UserSegmentAddress holds a nullable city, country, postal code and state read from JSON by
 * Moshi. It is Parcelable so that UserSegment can embed it in its own parcel. Its four strings are
 * written and read in declaration order, with no marker of their own.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserSegmentAddress(
        @Json(name = "city") val city: String? = null,
        @Json(name = "country") val country: String? = null,
        @Json(name = "postalCode") val postalCode: String? = null,
        @Json(name = "state") val state: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * UserSegment writes its own presence marker before calling this, so the output here is only
     * the four strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(country)
        writeString(postalCode)
        writeString(state)
        // Ends the with block with Unit so the override returns Unit.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSegmentAddress> = object : Parcelable.Creator<UserSegmentAddress> {
            // Reads the strings in the order writeToParcel wrote them: city, country, postalCode,
            // state.
            override fun createFromParcel(source: Parcel) = with(source) {
                UserSegmentAddress(
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserSegmentAddress>(size)
        }
    }
}
