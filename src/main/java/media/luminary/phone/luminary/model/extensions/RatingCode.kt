/*
 * Lets a rating code travel in a Parcel by writing its constant name. CREATOR rebuilds it with
 * valueOf.
 */
package media.luminary.phone.luminary.model.extensions

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

@Suppress("EnumEntryName")
enum class RatingCode : Parcelable, Serializable {
	thumbs_up,
	thumbs_down;


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RatingCode> = object : Parcelable.Creator<RatingCode> {
			// The string read must exactly match a constant name, or valueOf throws.
			override fun createFromParcel(source: Parcel): RatingCode = valueOf(source.readString()!!)

			override fun newArray(size: Int): Array<RatingCode?> = arrayOfNulls(size)
		}
	}
}
