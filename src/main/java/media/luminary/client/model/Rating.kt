/*
 * Carries a rating, with its optional answer list, between JSON via Moshi and Android Parcels.
 * writeToParcel and createFromParcel must use the same field order. Each RatingAnswer is written
 * and read through its own Parcelable code.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

import org.threeten.bp.LocalDateTime

data class Rating(
    @Json(name = "code") val code: String,
    @Json(name = "created_at") val createdAt: LocalDateTime? = null,
    @Json(name = "rating_answers") val ratingAnswers: List<RatingAnswer>? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "updated_at") val updatedAt: LocalDateTime? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // writeSerializable also accepts a null timestamp, which is why the reader casts to
        // LocalDateTime?.
        dest.writeSerializable(createdAt)
        // The list is written as a presence flag, a count, then each answer. Two answers give 1,
        // 2, answer, answer, and null gives just 0. An empty list gives 1, 0, so empty and null
        // stay distinct.
        ratingAnswers?.let { nonnullRatingAnswers ->
            dest.writeInt(1)
            dest.writeInt(nonnullRatingAnswers.size)
            nonnullRatingAnswers.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        dest.writeString(title)
        dest.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            val code = parcel.readString()
            val createdAt = parcel.readSerializable() as LocalDateTime?
            val ratingAnswers: MutableList<RatingAnswer>? = if (parcel.readInt() != 0) {
                // The loop counts down from the stored size, reading exactly that many answers. A
                // size of 0 yields an empty list rather than null.
                var size = parcel.readInt()
                val arrayList = ArrayList<RatingAnswer>(size)
                while (size != 0) {
                    arrayList.add(RatingAnswer.CREATOR.createFromParcel(parcel))
                    size--
                }
                arrayList
            } else {
                null
            }
            val title = parcel.readString()
            val updatedAt = parcel.readSerializable() as LocalDateTime?
            return Rating(code, createdAt, ratingAnswers, title, updatedAt)
        }

        override fun newArray(size: Int) = arrayOfNulls<Rating>(size)
    }
}
