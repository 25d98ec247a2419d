/*
 * Reads and writes UserRatingAttrsRatingsRatingAnswers as a JSON object with a single optional
 * code string. fromJson never throws for missing data: an absent key keeps the constructor default
 * and unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * No Moshi instance is needed because code is read and written directly as a string.
 */
internal class KotshiUserRatingAttrsRatingsRatingAnswersJsonAdapter() : NamedJsonAdapter<UserRatingAttrsRatingsRatingAnswers>("KotshiJsonAdapter(UserRatingAttrsRatingsRatingAnswers)") {

    override fun fromJson(reader: JsonReader): UserRatingAttrsRatingsRatingAnswers? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var code: String? = null
        var codeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The flag is set for a JSON null too, so {"code": null} sets code to null while
                // {} leaves the default in place.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        code = reader.nextString()
                    }
                    codeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = UserRatingAttrsRatingsRatingAnswers()
        if (codeSet) {
            result = result.copy(code=code)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRatingAttrsRatingsRatingAnswers?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("code")
        // code is written as it stands, and a null value is passed to the writer as a null string.
        writer.value(value.code)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("code")
    }
}
