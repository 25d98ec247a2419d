/*
 * Handles JSON arrays as a read-only List; the object returned from reading is still a LinkedList.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.LinkedList

internal class ListJsonAdapter<A : Any>(
    private val valueAdapter: JsonAdapter<A>
) : JsonAdapter<List<A>>() {

    override fun fromJson(reader: JsonReader): List<A> = LinkedList(
        mutableListOf<A>().apply {
            reader.beginArray()
            // Null elements are skipped, so the result can be shorter than the JSON array.
            while (reader.hasNext()) valueAdapter.fromJson(reader)?.let(::add)
            reader.endArray()
        }
    )

    override fun toJson(writer: JsonWriter, value: List<A>?) {
        writer.beginArray()
        // A null list becomes an empty array rather than JSON null.
        value.orEmpty().forEach { valueAdapter.toJson(writer, it) }
        writer.endArray()
    }

}
