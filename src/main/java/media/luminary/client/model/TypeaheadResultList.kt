/*
 * Wraps the list of typeahead suggestions; the constructor default is an empty list, but an
 * explicit null is kept. writeToParcel writes a presence flag, a count and each TypeaheadResult
 * through that class's own writeToParcel. The Creator reads the values back in the same order and
 * builds each entry with TypeaheadResult.CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class TypeaheadResultList(
        @Json(name = "suggestions")
        val suggestions: List<TypeaheadResult>? = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the size and each element
        if (suggestions != null) {
            dest.writeInt(1)
            dest.writeInt(suggestions.size)
            for (result in suggestions) {
                result.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TypeaheadResultList> {
        override fun createFromParcel(parcel: Parcel): TypeaheadResultList {
            val list: ArrayList<TypeaheadResult>?
            if (parcel.readInt() != 0) {
                // Example: two suggestions are written as 1, 2 and then both entries. Reading
                // takes flag 1 and count 2, loops twice down to 0, and rebuilds an ArrayList of
                // two.
                var count = parcel.readInt()
                list = ArrayList(count)
                while (count != 0) {
                    list.add(TypeaheadResult.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                list = null
            }
            return TypeaheadResultList(list)
        }

        override fun newArray(size: Int): Array<TypeaheadResultList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeaheadResultList> = Creator()
    }
}
