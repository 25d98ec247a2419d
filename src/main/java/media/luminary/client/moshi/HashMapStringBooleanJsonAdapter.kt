/*
 * Reads and writes a JSON object whose values are all booleans as a String-to-Boolean HashMap. The
 * map is backed by a LinkedHashMap, which keeps document order.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class HashMapStringBooleanJsonAdapter : JsonAdapter<HashMap<String, Boolean>>() {

    override fun fromJson(reader: JsonReader): HashMap<String, Boolean> {
        val result = LinkedHashMap<String, Boolean>()
        reader.beginObject()
        while (reader.hasNext()) {
            // nextBoolean throws when a value is not true or false, and JSON null counts as such a
            // value.
            val pair = reader.nextName() to reader.nextBoolean()
            // A repeated name silently overwrites the earlier entry, so the last occurrence wins.
            result.put(pair.first, pair.second)
        }
        reader.endObject()
        return result
    }


    override fun toJson(writer: JsonWriter, value: HashMap<String, Boolean>?) {
        writer.beginObject()
        // A null map is written as {}.
        for ((key, value) in value ?: emptyMap<String, Boolean>()) {
            writer.name(key).value(value)
        }
        writer.endObject()
    }

}
