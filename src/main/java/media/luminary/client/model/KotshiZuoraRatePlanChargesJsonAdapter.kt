/*
 * Converts ZuoraRatePlanCharges to and from JSON objects with five keys, including a list of
 * ZuoraPricing that a Moshi-supplied adapter serializes. toJson writes all keys in a fixed order.
 * fromJson fills nullable locals while it walks the object, ignores names it does not know, and
 * throws a NullPointerException listing every field that was absent or null instead of building
 * the model. The when indices in fromJson are tied to the order of names in the companion's
 * options table.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraRatePlanChargesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraRatePlanCharges>("KotshiJsonAdapter(ZuoraRatePlanCharges)") {
    /**
     * Obtained from Moshi once at construction for List<ZuoraPricing> and reused on every call.
     */
    private val zuoraPricingListAdapter = moshi.adapter<List<ZuoraPricing>>(Types.newParameterizedType(List::class.java, ZuoraPricing::class.java))

    override fun toJson(writer: JsonWriter, value: ZuoraRatePlanCharges?) {
        // A null model produces a JSON null token.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("description")
        writer.value(value.description)
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        writer.value(value.name)
        writer.name("pricing")
        // The list goes through the nested adapter; type is written after it, so key order in the
        // output is fixed by these statements and not by the reader's input.
        zuoraPricingListAdapter.toJson(writer, value.pricing)
        writer.name("type")
        writer.value(value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZuoraRatePlanCharges? {
        // A JSON null for the object is consumed and returned as null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraRatePlanCharges>()
        }
        reader.beginObject()
        var description: String? = null
        var id: String? = null
        var name: String? = null
        var pricing: List<ZuoraPricing>? = null
        var type: String? = null
        while (reader.hasNext()) {
            // selectName matches the key against options and returns 0 to 4 in table order, or -1
            // when the key is not listed.
            when (reader.selectName(options)) {
                // Null tokens are skipped because nextString cannot read them, and the local stays
                // null; a later non-null value for a repeated key overwrites an earlier one.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else description = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else id = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else name = reader.nextString()
                // No null check comes before the list adapter, so its result, null included,
                // replaces any earlier pricing value.
                3 -> pricing = zuoraPricingListAdapter.fromJson(reader)
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else type = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name that selectName left in place, and
                    // skipValue drops its value, even a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input carrying only id, name and type leaves description and pricing null,
        // and the exception names both of them in that order.
        if (description == null
                || id == null
                || name == null
                || pricing == null
                || type == null) {
            var builder: StringBuilder? = null
            if (description == null) {
                builder = KotshiUtils.appendNullableError(builder, "description")
            }
            if (id == null) {
                builder = KotshiUtils.appendNullableError(builder, "id")
            }
            if (name == null) {
                builder = KotshiUtils.appendNullableError(builder, "name")
            }
            if (pricing == null) {
                builder = KotshiUtils.appendNullableError(builder, "pricing")
            }
            if (type == null) {
                builder = KotshiUtils.appendNullableError(builder, "type")
            }
            // builder cannot be null here, because the outer condition guarantees that at least
            // one append ran.
            throw NullPointerException(builder.toString())
        }
        var result = ZuoraRatePlanCharges(
                description = description,
                id = id,
                name = name,
                pricing = pricing,
                type = type)
        return result
    }

    companion object {
        /**
         * These positions must stay in step with the when branches: description 0, id 1, name 2,
         * pricing 3, type 4.
         */
        private val options = JsonReader.Options.of(
                "description",
                "id",
                "name",
                "pricing",
                "type")
    }
}
