/*
 * Converts DuplicateAccountResponse to and from a JSON object with one optional email key, and
 * falls back to the class's own default when the key is absent.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiDuplicateAccountResponseJsonAdapter : NamedJsonAdapter<DuplicateAccountResponse>("KotshiJsonAdapter(DuplicateAccountResponse)") {

    override fun toJson(writer: JsonWriter, value: DuplicateAccountResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("email").value(value.email)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DuplicateAccountResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DuplicateAccountResponse>()
        }

        var email: String? = null
        // Set whenever the key appears, even with a JSON null, so an explicit null overrides the
        // default while a missing key keeps it.
        var emailSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        email = reader.nextString()
                    }
                    emailSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DuplicateAccountResponse(
            email = if (emailSet) {
                email
            } else {
                // Builds a throwaway instance with the no-argument constructor only to read its
                // default email; for {} the result carries that default.
                DuplicateAccountResponse().email
            }
        )
    }

    companion object {
        private val options = JsonReader.Options.of(
            "email"
        )
    }
}
