/*
 * Lets Room store values it cannot hold natively. LocalDateTime and Date become epoch-millisecond
 * Longs, ImagesModel becomes a JSON string through Moshi, and each pair reverses the other.
 */
package media.luminary.persistence.room

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import media.luminary.client.model.ImagesModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import java.util.Date

class RoomTypeConverters {

    /**
     * Millis are read as UTC, so 0 gives 1970-01-01T00:00, and null stays null.
     */
    @TypeConverter
    fun toLocalDateTime(time: Long?): LocalDateTime? {
        return time?.let {
                return LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneId.ofOffset("", ZoneOffset.UTC)
                )
            }
        }

    /**
     * Also uses UTC, so a round trip returns the same time with any sub-millisecond part dropped.
     */
    @TypeConverter
    fun toDateString(date: LocalDateTime?): Long? {
        return date?.toInstant(ZoneOffset.UTC)?.toEpochMilli()

    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Builds a new Moshi adapter on every call. fromStringToImages returns null when the stored
     * JSON is the literal null.
     */
    @TypeConverter
    fun imagesToString(images: ImagesModel): String {
        return Moshi.Builder().build().adapter(ImagesModel::class.java).toJson(images)
    }

    @TypeConverter
    fun fromStringToImages(imagesString: String): ImagesModel? {
        return Moshi.Builder().build().adapter(ImagesModel::class.java).fromJson(imagesString)
    }
}
