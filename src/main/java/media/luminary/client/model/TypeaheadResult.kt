/*
 * Holds one typeahead suggestion with its source and an optional beacon id, and parcels the three
 * strings in declaration order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TypeaheadResult(
    @Json(name = "source")
    val source: String,
    @Json(name = "suggestion")
    val suggestion: String,
    @Json(name = "beacon_id")
    val beaconId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(suggestion)
        parcel.writeString(beaconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypeaheadResult> {
        override fun createFromParcel(parcel: Parcel): TypeaheadResult {
            // The fields are read back in the order they were written. source and suggestion are
            // non-null, so a parcel holding null in either position throws a NullPointerException
            // here. beaconId may stay null.
            return TypeaheadResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TypeaheadResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeaheadResult> = Creator()
    }

}
