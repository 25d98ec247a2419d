package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Represents metadata about an episode as it is tied to a given user. This object may carry an attached [Episode]
 * object, or only the episode UUID.
 *
 * @param createdAt A timestamp of when this record was created
 * @param episodeUuid The UUID associated to the [Episode]
 * @param updatedAt The last time this record was updated
 * @param userUuid The UUID associated to the user
 * @param uuid The unique ID associated to the specific user-episode relationship
 * @param deletedAt A nullable timestamp of when this record was deleted
 * @param episode A nullable [Episode] object for when this content is enriched
 * @param position A nullable position value
 * @constructor Creates a new data object based on the specified API reference
 */
data class UserEpisode(
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "episode_uuid") val episodeUuid: String,
    @Json(name = "updated_at") val updatedAt: LocalDateTime,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "deleted_at") val deletedAt: LocalDateTime? = null,
    @Json(name = "episode") val episode: Episode? = null,
    @Json(name = "position") val position: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the named arguments in Creator. Kotlin evaluates those in call-site
     * order, so that order, not the parameter order, sets the read sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(episodeUuid)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
        parcel.writeString(uuid)
        // deletedAt may be null. writeSerializable accepts null, and the reader casts back to a
        // nullable LocalDateTime.
        parcel.writeSerializable(deletedAt)
        // Each optional value is preceded by a 1 or 0 presence flag that tells the reader whether
        // to consume it. A null position costs one int, and a set position costs two.
        if (episode != null) {
            parcel.writeInt(1)
            episode.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (position != null) {
            parcel.writeInt(1)
            parcel.writeInt(position)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UserEpisode> {
        override fun createFromParcel(parcel: Parcel): UserEpisode {
            return UserEpisode(
                createdAt = parcel.readSerializable() as LocalDateTime,
                episodeUuid = parcel.readString()!!,
                updatedAt = parcel.readSerializable() as LocalDateTime,
                userUuid = parcel.readString()!!,
                uuid = parcel.readString()!!,
                deletedAt = parcel.readSerializable() as LocalDateTime?,
                episode = if (parcel.readInt() != 0) {
                    // The flag has already been read, so Episode's creator starts exactly at the
                    // nested episode fields.
                    Episode.CREATOR.createFromParcel(parcel) as Episode
                } else {
                    null
                },
                position = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UserEpisode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEpisode> = Creator()
    }
}
