/*
 * Holds one episode entry whose properties map to JSON keys through Moshi's @Json names, and lets
 * it travel between Android components as a Parcelable. writeToParcel writes the fifteen
 * properties in declaration order, and CREATOR.createFromParcel reads them back in exactly that
 * order. The two sides must change together, since an added, removed or reordered field shifts
 * every later read.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * fields, including none.
 */
data class ShowDetailsEpisodes(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "displayImageUrl")
    val displayImageUrl: String? = null,
    @Json(name = "elapsed")
    val elapsed: Int? = null,
    @Json(name = "episodeNumber")
    val episodeNumber: Int? = null,
    @Json(name = "finished")
    val finished: Boolean? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "isBookmarked")
    val isBookmarked: Boolean? = null,
    @Json(name = "isExclusive")
    val isExclusive: String? = null,
    @Json(name = "mediaUrl")
    val mediaUrl: String? = null,
    @Json(name = "progressPercent")
    val progressPercent: Int? = null,
    @Json(name = "releasedAt")
    val releasedAt: LocalDateTime? = null,
    @Json(name = "runtime")
    val runtime: Int? = null,
    @Json(name = "seasonNumber")
    val seasonNumber: Int? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "title")
    val title: String? = null
) : Parcelable {

    override fun describeContents() = 0

    // Nullable numbers and booleans are written as a presence flag (1/0) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeString(displayImageUrl)
        // With elapsed = 30 this writes 1 then 30; with null it writes only 0, so the reader takes
        // one int and moves on to episodeNumber's flag.
        if (elapsed != null) {
            writeInt(1)
            writeInt(elapsed)
        } else {
            writeInt(0)
        }
        if (episodeNumber != null) {
            writeInt(1)
            writeInt(episodeNumber)
        } else {
            writeInt(0)
        }
        if (finished != null) {
            writeInt(1)
            // A present false writes 1 then 0, while null writes just 0, so the flag keeps false
            // and null apart.
            writeInt(if (finished) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(id)
        if (isBookmarked != null) {
            writeInt(1)
            writeInt(if (isBookmarked) 1 else 0)
        } else {
            writeInt(0)
        }
        // isExclusive is a String, so it goes through writeString like the other text fields, not
        // the flag-and-int path.
        writeString(isExclusive)
        writeString(mediaUrl)
        if (progressPercent != null) {
            writeInt(1)
            writeInt(progressPercent)
        } else {
            writeInt(0)
        }
        // releasedAt uses Java serialization and is read back with a cast to LocalDateTime?.
        writeSerializable(releasedAt)
        if (runtime != null) {
            writeInt(1)
            writeInt(runtime)
        } else {
            writeInt(0)
        }
        if (seasonNumber != null) {
            writeInt(1)
            writeInt(seasonNumber)
        } else {
            writeInt(0)
        }
        writeString(slug)
        writeString(title)
        // Unit makes the with block, and so writeToParcel, return Unit rather than the last write
        // call's result.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowDetailsEpisodes> = object : Parcelable.Creator<ShowDetailsEpisodes> {
            // Arguments are positional in constructor order, and each flagged field consumes the
            // flag int before its value.
            override fun createFromParcel(source: Parcel) = ShowDetailsEpisodes(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readSerializable() as LocalDateTime?,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ShowDetailsEpisodes?> = arrayOfNulls(size)
        }
    }
}
