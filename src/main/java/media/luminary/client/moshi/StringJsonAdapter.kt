/*
 * Reads and writes nullable JSON strings, passing JSON null through as null.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object StringJsonAdapter : JsonAdapter<String>() {
    /**
     * nextString also accepts a numeric token and returns its literal text.
     */
    override fun fromJson(reader: JsonReader): String? = when {
        reader.peek() == JsonReader.Token.NULL -> reader.nextNull()
        else -> reader.nextString()
    }

    override fun toJson(writer: JsonWriter, value: String?) {
        // writer.value returns the writer, so the early return fires for every non-null string and
        // only null reaches nullValue.
        value?.let(writer::value)?.also { return }
        writer.nullValue()
    }
}
