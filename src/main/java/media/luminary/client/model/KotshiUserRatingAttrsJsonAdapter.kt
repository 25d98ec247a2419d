/*
 * Maps UserRatingAttrs to and from a JSON object with one optional ratings key, and hands the
 * nested object to the Moshi adapter for UserRatingAttrsRatings. No property is required, so
 * fromJson never reports missing fields, and an empty object gives the constructor's defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRatingAttrsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserRatingAttrs>("KotshiJsonAdapter(UserRatingAttrs)") {

    /**
     * Resolved from Moshi at construction; it both reads and writes the nested ratings object.
     */
    private val userRatingAttrsRatingsAdapter: JsonAdapter<UserRatingAttrsRatings> = moshi.adapter(UserRatingAttrsRatings::class.java)

    override fun fromJson(reader: JsonReader): UserRatingAttrs? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var ratings: UserRatingAttrsRatings? = null
        var ratingsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter receives the value as it stands, including a JSON null,
                    // and the flag records that the key appeared.
                    ratings = userRatingAttrsRatingsAdapter.fromJson(reader)
                    ratingsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = UserRatingAttrs()
        // ratings replaces the default only when the key was present, so {} and {"ratings": null}
        // give different results whenever the default is non-null.
        if (ratingsSet) {
            result = result.copy(ratings=ratings)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRatingAttrs?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("ratings")
        userRatingAttrsRatingsAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("ratings")
    }
}
