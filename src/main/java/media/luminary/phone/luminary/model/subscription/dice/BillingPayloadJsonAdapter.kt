/*
 * Converts BillingPayload to and from a JSON object with the single key user_uuid, using Moshi.
 * fromJson walks the object's names, matches them against the options table and hands the value to
 * a String adapter. toJson writes the same key back through that adapter. A null or missing
 * user_uuid and a null payload each throw.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPayload>() {
    /**
     * selectName returns each name's index in this table, so user_uuid maps to 0 and the when
     * below relies on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_uuid")
    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "user_uuid")

    override fun fromJson(reader: JsonReader): BillingPayload {
        var user_uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped. If user_uuid appears twice, the later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> user_uuid = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user_uuid' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object has been read, so any key order is
        // accepted.
        return BillingPayload(
                user_uuid ?: throw JsonDataException("Required property 'user_uuid' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: BillingPayload?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("user_uuid")
        stringAdapter.toJson(writer, value.user_uuid)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BillingPayload" + ")"
    }
}
