/*
 * Holds one answer option (code, title and created/updated timestamps), mapped from snake_case
 * JSON keys by Moshi and passed between Android components as a Parcelable. writeToParcel writes
 * the four fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order. Any reordering or new field must therefore change both methods together.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class RatingAnswer(
        @Json(name = "code")
        val code: String? = null,

        @Json(name = "created_at")
        val createdAt: LocalDateTime? = null,

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "updated_at")
        val updatedAt: LocalDateTime? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Timestamps go through Java serialization, and a null value round-trips to null because
        // the read side casts to the nullable type.
        parcel.writeSerializable(createdAt)
        parcel.writeString(title)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors are carried in the parcel.
        return 0
    }

    class Creator : Parcelable.Creator<RatingAnswer> {
        override fun createFromParcel(parcel: Parcel): RatingAnswer {
            return RatingAnswer(
                    parcel.readString(),
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readString(),
                    parcel.readSerializable() as LocalDateTime?)
        }

        override fun newArray(size: Int): Array<RatingAnswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingAnswer> = Creator()
    }

}
