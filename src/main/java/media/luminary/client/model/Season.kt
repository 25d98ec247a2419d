/*
 * Season model decoded from JSON through Moshi, where each @Json name maps a snake_case key onto a
 * property, and made Parcelable so Android can pass it between components. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores bare values without names. The nullable list and podcast are each preceded by an int
 * presence flag, and the list also carries its size.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Season(
    @Json(name = "created_at")
    val createdAt: LocalDateTime,
    @Json(name = "number")
    val number: Long,
    @Json(name = "podcast_uuid")
    val podcastUuid: String,
    @Json(name = "slug")
    val slug: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "deleted_at")
    val deletedAt: LocalDateTime? = null,
    @Json(name = "episodes")
    val episodes: List<Episode>? = null,
    @Json(name = "podcast")
    val podcast: Podcast? = null,
    @Json(name = "season_number_formatted")
    val seasonNumberFormatted: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel; changing one without the other
     * makes the reader get values for the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(createdAt)
        dest.writeLong(number)
        dest.writeString(podcastUuid)
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeSerializable(updatedAt)
        dest.writeString(uuid)
        dest.writeSerializable(deletedAt)
        // A non-null list writes 1, its size, then each episode; two episodes give 1, 2, episode,
        // episode, and null writes 0 alone. An empty list writes 1, 0 and is read back as an empty
        // list rather than null.
        episodes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { e ->
                e.writeToParcel(dest, 0)
            }
        } ?: run { dest.writeInt(0) }
        podcast?.let {
            dest.writeInt(1)
            podcast.writeToParcel(dest, 0)
        } ?: run { dest.writeInt(0) }
        dest.writeString(seasonNumberFormatted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Season> = Creator()
    }

    class Creator : Parcelable.Creator<Season> {
        override fun createFromParcel(source: Parcel): Season {
            // The as casts and !! assertions throw if the parcel holds a different type or null in
            // that position.
            val createdAt: LocalDateTime = source.readSerializable() as LocalDateTime
            val number: Long = source.readLong()
            val podcastUuid : String = source.readString()!!
            val slug: String = source.readString()!!
            val title: String = source.readString()!!
            val updatedAt: LocalDateTime = source.readSerializable() as LocalDateTime
            val uuid: String = source.readString()!!
            val deletedAt: LocalDateTime? = source.readSerializable() as LocalDateTime?
            val episodes: List<Episode>? = if (source.readInt() != 0) {
                // The counter runs down to zero, so exactly the written number of episodes is read
                // before the podcast flag.
                var size = source.readInt()
                ArrayList<Episode>(size).apply {
                      while (size != 0) {
                          this.add(Episode.CREATOR.createFromParcel(source)!!)
                          size--
                      }
                }
            } else {
                null
            }
            val podcast: Podcast? = if (source.readInt() != 0) {
                Podcast.CREATOR.createFromParcel(source)!!
            } else {
                null
            }
            val seasonNumberFormatted: String? = source.readString()
            return Season(createdAt, number, podcastUuid, slug, title, updatedAt, uuid, deletedAt, episodes, podcast,seasonNumberFormatted)
        }

        override fun newArray(size: Int): Array<out Season?> = arrayOfNulls(size)
    }
}
