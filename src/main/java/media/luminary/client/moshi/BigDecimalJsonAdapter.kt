/*
 * Converts between JSON and BigDecimal by reading each token as text and writing the value back as
 * a JSON number.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

object BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {

    override fun fromJson(reader: JsonReader): BigDecimal? = when {
        // A JSON null yields null; any text that isn't a valid number makes toBigDecimal throw
        // NumberFormatException.
        reader.peek() == NULL -> reader.nextNull()
        else -> reader.nextString()?.toBigDecimal()
    }

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        value?.let { writer.value(it) } ?: writer.nullValue()
    }

}
