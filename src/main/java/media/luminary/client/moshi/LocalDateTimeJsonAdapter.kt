/*
 * Converts between JSON strings and LocalDateTime using the shared LocalDateTimeFormatter, with
 * JSON null mapped to null in both directions.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import org.threeten.bp.LocalDateTime

object LocalDateTimeJsonAdapter : JsonAdapter<LocalDateTime>() {

    /**
     * Both methods lock this single object, so concurrent calls from any Moshi instance run one at
     * a time.
     */
    @Synchronized
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        return when {
            // Text that doesn't match the formatter's pattern makes parse throw
            // DateTimeParseException.
            reader.peek() == NULL -> reader.nextNull()
            else -> LocalDateTime.parse(reader.nextString(), LocalDateTimeFormatter)
        }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        value?.format(LocalDateTimeFormatter)?.let(writer::value) ?: writer.nullValue()
    }

}
