/*
 * Converts UserRatingAttrsRatings to and from JSON with a required code string and an optional
 * rating_answers list. A Moshi adapter for List<UserRatingAttrsRatingsRatingAnswers> reads and
 * writes the list, and relies in turn on whatever adapter Moshi has for the element type. fromJson
 * rejects objects without a non-null code and applies rating_answers through copy only when the
 * key is present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRatingAttrsRatingsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserRatingAttrsRatings>("KotshiJsonAdapter(UserRatingAttrsRatings)") {

    /**
     * Types.newParameterizedType builds the generic List type so that Moshi can look up a list
     * adapter; a plain class literal would lose the element type.
     */
    private val userRatingAttrsRatingsRatingAnswersListAdapter: JsonAdapter<List<UserRatingAttrsRatingsRatingAnswers>> = moshi.adapter(Types.newParameterizedType(List::class.java, UserRatingAttrsRatingsRatingAnswers::class.java))

    override fun fromJson(reader: JsonReader): UserRatingAttrsRatings? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var code: String? = null
        var ratingAnswers: List<UserRatingAttrsRatingsRatingAnswers>? = null
        var ratingAnswersSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null code is skipped here and caught by the check after the loop.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    code = reader.nextString()
                }
                1 -> {
                    // The list adapter consumes the whole array, or the null, and the flag marks
                    // the key as seen.
                    ratingAnswers = userRatingAttrsRatingsRatingAnswersListAdapter.fromJson(reader)
                    ratingAnswersSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // For {"rating_answers": []} code stays null, so a NullPointerException naming code is
        // thrown.
        if (code == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "code")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        var result = UserRatingAttrsRatings(code = code!!)
        // copy keeps the constructor default for ratingAnswers when the key was absent.
        if (ratingAnswersSet) {
            result = result.copy(ratingAnswers=ratingAnswers)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRatingAttrsRatings?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("code")
        writer.value(value.code)
        writer.name("rating_answers")
        // A null list is handed to the list adapter rather than being written here.
        userRatingAttrsRatingsRatingAnswersListAdapter.toJson(writer, value.ratingAnswers)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("code", "rating_answers")
    }
}
