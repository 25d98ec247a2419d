/*
 * Serializes a HashMap as a JSON object, turning each key into a property name through the key
 * adapter and each value through the value adapter. Reading fills a LinkedHashMap so entry order
 * matches the document, and a repeated name is rejected.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class HashMapJsonAdapter<K, V>(
    private val keyAdapter: JsonAdapter<K>,
    private val valueAdapter: JsonAdapter<V>
) : JsonAdapter<HashMap<K, V>>() {


    override fun toJson(writer: JsonWriter, value: HashMap<K, V>?) {
        writer.beginObject()
        // A null map is written as {} rather than JSON null.
        for ((entryKey, entryValue) in value ?: emptyMap<K, V>()) {
            if (entryKey == null) {
                throw JsonDataException("Map key is null at ${writer.path}")
            }
            // toJsonValue reduces the key to a plain value, and its toString becomes the name, so
            // an Int key 5 is written as "5".
            writer.name(keyAdapter.toJsonValue(entryKey).toString())
            valueAdapter.toJson(writer, entryValue)
        }
        writer.endObject()
    }

    // A LinkedHashMap keeps the keys in the order they were read
    override fun fromJson(reader: JsonReader): HashMap<K, V> {
        val result = LinkedHashMap<K, V>()
        reader.beginObject()
        while (reader.hasNext()) {
            // The property name is always a String, so the key adapter must be able to build a K
            // from string input.
            val key = keyAdapter.fromJsonValue(reader.nextName())
            val value = valueAdapter.fromJson(reader)

            // A null key or value fails here with NullPointerException. A repeated name throws
            // only after the later value has already replaced the earlier one.
            val replaced = result.put(key!!, value!!)
            if (replaced != null) {
                throw JsonDataException("Map key '$key' has multiple values at path ${reader.path} :" +
                        " $replaced and $value")
            }
        }
        reader.endObject()
        return result
    }

}
