/*
 * Converts ZuoraProductSchema values to and from JSON objects through Moshi's streaming reader and
 * writer. Writing emits six keys in a fixed order and passes the rate-plan list to a list adapter
 * obtained from Moshi. Reading gathers each known key into a nullable local, skips unknown keys,
 * and builds the model only after every field has a value; otherwise it throws. Both directions
 * share the list adapter, and reading depends on the companion's name table, whose order sets the
 * index each branch of the when matches.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraProductSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraProductSchema>("KotshiJsonAdapter(ZuoraProductSchema)") {
    /**
     * Looked up once, when the adapter is constructed, for List<ZuoraRatePlansSchema>, so the
     * Moshi instance must be able to supply that adapter at that point; toJson and fromJson both
     * reuse it.
     */
    private val zuoraRatePlansSchemaListAdapter = moshi.adapter<List<ZuoraRatePlansSchema>>(Types.newParameterizedType(List::class.java, ZuoraRatePlansSchema::class.java))

    override fun toJson(writer: JsonWriter, value: ZuoraProductSchema?) {
        // A null model is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("description")
        writer.value(value.description)
        writer.name("effectiveEndDate")
        writer.value(value.effectiveEndDate)
        writer.name("effectiveStartDate")
        writer.value(value.effectiveStartDate)
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        writer.value(value.name)
        writer.name("productRatePlans")
        // The list is the only non-primitive field, so it goes through the nested adapter instead
        // of writer.value.
        zuoraRatePlansSchemaListAdapter.toJson(writer, value.productRatePlans)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZuoraProductSchema? {
        // A JSON null in place of the object is consumed and returned as null, so it does not
        // trigger the missing-field error below.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraProductSchema>()
        }
        reader.beginObject()
        var description: String? = null
        var effectiveEndDate: String? = null
        var effectiveStartDate: String? = null
        var id: String? = null
        var name: String? = null
        var productRatePlans: List<ZuoraRatePlansSchema>? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options: 0 for description up to 5 for
            // productRatePlans, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                // A JSON null is skipped rather than read, because nextString cannot read a null
                // token; the local stays null, so a null value counts as missing, and with a
                // repeated key an earlier string is kept over a later null.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else description = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else effectiveEndDate = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else effectiveStartDate = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else id = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString()
                // Unlike the string branches, the list adapter's result is assigned with no null
                // check, so a repeated key always replaces the earlier list.
                5 -> productRatePlans = zuoraRatePlansSchemaListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to run
                    // first; the value is then skipped whatever its shape, and the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"p1","name":"N"} leaves four locals null; the checks below then name
        // description, effectiveEndDate, effectiveStartDate and productRatePlans in that order in
        // one exception.
        if (description == null
                || effectiveEndDate == null
                || effectiveStartDate == null
                || id == null
                || name == null
                || productRatePlans == null) {
            var builder: StringBuilder? = null
            if (description == null) {
                builder = KotshiUtils.appendNullableError(builder, "description")
            }
            if (effectiveEndDate == null) {
                builder = KotshiUtils.appendNullableError(builder, "effectiveEndDate")
            }
            if (effectiveStartDate == null) {
                builder = KotshiUtils.appendNullableError(builder, "effectiveStartDate")
            }
            if (id == null) {
                builder = KotshiUtils.appendNullableError(builder, "id")
            }
            if (name == null) {
                builder = KotshiUtils.appendNullableError(builder, "name")
            }
            if (productRatePlans == null) {
                builder = KotshiUtils.appendNullableError(builder, "productRatePlans")
            }
            // At least one branch above has appended to builder, so it is not null here.
            throw NullPointerException(builder.toString())
        }
        var result = ZuoraProductSchema(
                description = description,
                effectiveEndDate = effectiveEndDate,
                effectiveStartDate = effectiveStartDate,
                id = id,
                name = name,
                productRatePlans = productRatePlans)
        return result
    }

    companion object {
        /**
         * The order must match the when indices in fromJson; inserting or reordering a name
         * without renumbering the branches would put values into the wrong fields.
         */
        private val options = JsonReader.Options.of(
                "description",
                "effectiveEndDate",
                "effectiveStartDate",
                "id",
                "name",
                "productRatePlans")
    }
}
