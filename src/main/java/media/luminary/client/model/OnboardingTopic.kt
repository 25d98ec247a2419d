/*
 * Holds one onboarding topic as parsed from JSON by Moshi, with each property bound to its
 * snake_case key, and makes it Parcelable so Android can pass it between components. The Parcel
 * constructor and writeToParcel must handle the twelve fields in the same order with matching read
 * and write calls. CREATOR is what Android calls to rebuild an instance, and it delegates to that
 * constructor. Nullable timestamps travel as Serializable objects, and the nullable position
 * travels behind a presence flag.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class OnboardingTopic(
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "created_at")
    val createdAt: LocalDateTime? = null,
    @Json(name = "created_by")
    val createdBy: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: LocalDateTime? = null,
    @Json(name = "deleted_by")
    val deletedBy: String? = null,
    @Json(name = "position")
    val position: Int? = null,
    @Json(name = "updated_at")
    val updatedAt: LocalDateTime? = null,
    @Json(name = "updated_by")
    val updatedBy: String? = null
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them; reordering either side
     * shifts every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            writeString(description)
            writeInt(id)
            writeString(name)
            writeString(state)
            writeString(code)
            writeSerializable(createdAt)
            writeString(createdBy)
            writeSerializable(deletedAt)
            writeString(deletedBy)
            // A position of 3 writes 1 then 3, while null writes only 0; the constructor reads the
            // second int only after a nonzero flag.
            writeInt(if (position != null) { 1 } else { 0 })
            if (position != null) { writeInt(position) }
            writeSerializable(updatedAt)
            writeString(updatedBy)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingTopic> {
            override fun createFromParcel(parcel: Parcel): OnboardingTopic? {
                return OnboardingTopic(parcel)
            }

            override fun newArray(size: Int): Array<OnboardingTopic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
