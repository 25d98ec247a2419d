/*
 * Converts UserRating to and from a JSON object of five optional properties. The two timestamps go
 * through a shared LocalDateTime adapter, the Rating goes through its own Moshi adapter, and the
 * two uuid strings are read directly. fromJson records which keys appeared, starts from the
 * no-argument constructor and copies in only those values, so nothing is required and an empty
 * object yields all defaults. toJson writes the five keys in the same order as the options table.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRatingJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserRating>("KotshiJsonAdapter(UserRating)") {

    /**
     * One LocalDateTime adapter serves both created_at and updated_at.
     */
    private val localDateTimeAdapter: JsonAdapter<org.threeten.bp.LocalDateTime> = moshi.adapter(org.threeten.bp.LocalDateTime::class.java)
    /**
     * Resolved from Moshi at construction; the ratings property holds a single Rating, not a list.
     */
    private val ratingAdapter: JsonAdapter<Rating> = moshi.adapter(Rating::class.java)

    override fun fromJson(reader: JsonReader): UserRating? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var createdAt: org.threeten.bp.LocalDateTime? = null
        var createdAtSet = false
        var podcastUuid: String? = null
        var podcastUuidSet = false
        var ratings: Rating? = null
        var ratingsSet = false
        var updatedAt: org.threeten.bp.LocalDateTime? = null
        var updatedAtSet = false
        var userUuid: String? = null
        var userUuidSet = false
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 is created_at, 1 podcast_uuid, 2 ratings, 3
            // updated_at and 4 user_uuid.
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    createdAtSet = true
                }
                1 -> {
                    // A JSON null is skipped but still counts as set, so the result gets null
                    // instead of the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        podcastUuid = reader.nextString()
                    }
                    podcastUuidSet = true
                }
                2 -> {
                    ratings = ratingAdapter.fromJson(reader)
                    ratingsSet = true
                }
                3 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                    updatedAtSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                    userUuidSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each present key triggers one copy; {"podcast_uuid":"p","user_uuid":"u"} makes two
        // copies and leaves the timestamps and ratings at their defaults.
        var result = UserRating()
        if (createdAtSet) {
            result = result.copy(createdAt=createdAt)
        }
        if (podcastUuidSet) {
            result = result.copy(podcastUuid=podcastUuid)
        }
        if (ratingsSet) {
            result = result.copy(ratings=ratings)
        }
        if (updatedAtSet) {
            result = result.copy(updatedAt=updatedAt)
        }
        if (userUuidSet) {
            result = result.copy(userUuid=userUuid)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRating?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // All five keys are written whether or not their values are null.
        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("podcast_uuid")
        writer.value(value.podcastUuid)
        writer.name("ratings")
        ratingAdapter.toJson(writer, value.ratings)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("user_uuid")
        writer.value(value.userUuid)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("created_at", "podcast_uuid", "ratings", "updated_at", "user_uuid")
    }
}
