/*
 * Reads a JSON array into a LinkedList by passing each element to the value adapter, and writes
 * the list back element by element.
 */
package media.luminary.client.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.LinkedList

internal class LinkedListJsonAdapter<A : Any>(
    private val valueAdapter: JsonAdapter<A>
) : JsonAdapter<LinkedList<A>>() {

    override fun fromJson(reader: JsonReader) = LinkedList(mutableListOf<A>().apply {
        reader.beginArray()
        // Elements that the value adapter returns as null are dropped, so [1, null, 2] reads as a
        // two-element list.
        while (reader.hasNext()) valueAdapter.fromJson(reader)?.let(::add)
        reader.endArray()
    })

    override fun toJson(writer: JsonWriter, value: LinkedList<A>?) {
        writer.beginArray()
        // A null list is written as [].
        value.orEmpty().forEach { valueAdapter.toJson(writer, it) }
        writer.endArray()
    }

}
