/*
 * Defines the two rating choices and lets them travel in a Parcel by writing the constant's name
 * and reading it back by name.
 */
package media.luminary.ratings

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

enum class RatingCode : Parcelable, Serializable {
    thumbs_up, thumbs_down;

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<RatingCode> {
        /**
         * A null string fails on !!, and a name matching no constant makes enumValueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = enumValueOf<RatingCode>(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<RatingCode>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RatingCode> = Creator()
    }
}
