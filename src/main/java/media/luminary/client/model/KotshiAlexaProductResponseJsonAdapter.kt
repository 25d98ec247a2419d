/*
 * Reads and writes AlexaProductResponse, whose one property, alexa_inskill_product_id, is
 * optional. fromJson starts from the no-argument instance and replaces the property only when the
 * key appeared, so an absent key keeps the constructor default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAlexaProductResponseJsonAdapter : NamedJsonAdapter<AlexaProductResponse>("KotshiJsonAdapter(AlexaProductResponse)") {
    override fun fromJson(reader: JsonReader): AlexaProductResponse? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AlexaProductResponse>()

        val default = AlexaProductResponse()
        var alexaInskillProductId: String? = null; var isAlexaInskillProductIdSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { alexaInskillProductId = reader.nextString() }
                    // The flag is set even for a JSON null. So {"alexa_inskill_product_id":null}
                    // yields a null id, while {} keeps default.alexaInskillProductId.
                    isAlexaInskillProductIdSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return default.copy(
            alexaInskillProductId = if (isAlexaInskillProductIdSet) alexaInskillProductId else default.alexaInskillProductId
        )
    }

    override fun toJson(writer: JsonWriter, value: AlexaProductResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // A null id is written through value(String?) as a JSON null. When the writer is not
        // serializing nulls, it drops that value together with its name.
        writer.name("alexa_inskill_product_id").value(value.alexaInskillProductId)
        writer.endObject()
    }

    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("alexa_inskill_product_id")
    }
}
