/*
 * Converts @ThreeMillisecondsDateTime LocalDateTime values to and from ISO-8601 local date-time
 * strings that carry no offset, with JSON null mapped to null.
 */
package media.luminary.client.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ThreeMillisecondsDateTimeAdapter : JsonAdapter<LocalDateTime>() {

    @ToJson
    override fun toJson(writer: JsonWriter, @ThreeMillisecondsDateTime value: LocalDateTime?) {
        value?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)?.let(writer::value) ?: writer.nullValue()
    }

    @FromJson
    @ThreeMillisecondsDateTime
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        // Parsing accepts text with or without seconds and with a fraction of up to nine digits; a
        // trailing Z or offset is rejected.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else LocalDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

}
