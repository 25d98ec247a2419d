/*
 * Maps ZuoraPromoDetails to and from a JSON object with five keys, one of which holds a list of
 * ZuoraPromoPricing handled by an adapter obtained from Moshi. toJson always writes every key in
 * the same order. fromJson reads keys in any order, ignores unknown ones, treats JSON nulls as
 * absent, and throws a NullPointerException that names every missing field instead of returning a
 * partly filled model.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraPromoDetailsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraPromoDetails>("KotshiJsonAdapter(ZuoraPromoDetails)") {
    /**
     * Resolved once when the adapter is constructed, so Moshi must already be able to supply an
     * adapter for List<ZuoraPromoPricing> at that point.
     */
    private val zuoraPromoPricingListAdapter = moshi.adapter<List<ZuoraPromoPricing>>(Types.newParameterizedType(List::class.java, ZuoraPromoPricing::class.java))

    override fun toJson(writer: JsonWriter, value: ZuoraPromoDetails?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("endDateCondition")
        writer.value(value.endDateCondition)
        writer.name("id")
        writer.value(value.id)
        writer.name("pricing")
        // The pricing list is written through the nested adapter; the other four fields go
        // straight to the writer.
        zuoraPromoPricingListAdapter.toJson(writer, value.pricing)
        writer.name("upToPeriods")
        writer.value(value.upToPeriods)
        writer.name("upToPeriodsType")
        writer.value(value.upToPeriodsType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZuoraPromoDetails? {
        // A JSON null for the whole object yields null and does not count as missing fields.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraPromoDetails>()
        }
        reader.beginObject()
        var endDateCondition: String? = null
        var id: String? = null
        var pricing: List<ZuoraPromoPricing>? = null
        var upToPeriods: String? = null
        var upToPeriodsType: String? = null
        while (reader.hasNext()) {
            // Branch indices follow the order of names in the companion's options: 0
            // endDateCondition, 1 id, 2 pricing, 3 upToPeriods, 4 upToPeriodsType, and -1 for
            // anything else.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else endDateCondition = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else id = reader.nextString()
                // Whatever the list adapter returns is stored as is, so a later repeated pricing
                // key overwrites the earlier one.
                2 -> pricing = zuoraPromoPricingListAdapter.fromJson(reader)
                // upToPeriods is read with nextString, so a JSON number such as 3 is stored as the
                // string "3"; a JSON null is skipped and leaves the field missing.
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else upToPeriods = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else upToPeriodsType = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unknown name, so skipName and then skipValue
                    // are both needed before the loop can look at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing field is appended in turn, so input with only "id" reports
        // endDateCondition, pricing, upToPeriods and upToPeriodsType together in one exception.
        if (endDateCondition == null
                || id == null
                || pricing == null
                || upToPeriods == null
                || upToPeriodsType == null) {
            var builder: StringBuilder? = null
            if (endDateCondition == null) {
                builder = KotshiUtils.appendNullableError(builder, "endDateCondition")
            }
            if (id == null) {
                builder = KotshiUtils.appendNullableError(builder, "id")
            }
            if (pricing == null) {
                builder = KotshiUtils.appendNullableError(builder, "pricing")
            }
            if (upToPeriods == null) {
                builder = KotshiUtils.appendNullableError(builder, "upToPeriods")
            }
            if (upToPeriodsType == null) {
                builder = KotshiUtils.appendNullableError(builder, "upToPeriodsType")
            }
            throw NullPointerException(builder.toString())
        }
        var result = ZuoraPromoDetails(
                endDateCondition = endDateCondition,
                id = id,
                pricing = pricing,
                upToPeriods = upToPeriods,
                upToPeriodsType = upToPeriodsType)
        return result
    }

    companion object {
        /**
         * Reordering these names changes the indices returned by selectName and must be matched in
         * the when branches.
         */
        private val options = JsonReader.Options.of(
                "endDateCondition",
                "id",
                "pricing",
                "upToPeriods",
                "upToPeriodsType")
    }
}
