/*
 * Wraps the single valid flag from a promo validation response, parsed by Moshi, so it can be
 * passed as a Parcelable.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ZuoraPromoValidationResult(@Json(name = "valid")           val valid : Boolean) : Parcelable{

    constructor(source: Parcel) : this(
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        writeInt((if (valid) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraPromoValidationResult> = object : Parcelable.Creator<ZuoraPromoValidationResult> {
            override fun createFromParcel(source: Parcel): ZuoraPromoValidationResult = ZuoraPromoValidationResult(source)
            override fun newArray(size: Int): Array<ZuoraPromoValidationResult?> = arrayOfNulls(size)
        }
    }
}
