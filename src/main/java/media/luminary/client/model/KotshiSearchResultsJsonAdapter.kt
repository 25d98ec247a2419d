/*
 * Converts a SearchResults to and from a JSON object with a "shows" list and a "publishers" list.
 * Both fields are required. toJson writes each list through its Moshi list adapter. fromJson reads
 * the keys in any order, skips unknown ones, and throws a NullPointerException that names every
 * field that ended up null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSearchResultsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SearchResults>("KotshiJsonAdapter(SearchResults)")  {
    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of(
            "shows",
            "publishers")
    }

    /**
     * Both adapters are resolved from Moshi once, at construction.
     */
    private val compatShowListAdapter: JsonAdapter<List<CompatShow>> = moshi.adapter(Types.newParameterizedType(List::class.java, CompatShow::class.java))
    private val publisherSearchResultsListAdapter: JsonAdapter<List<PublisherSearchResults>> = moshi.adapter(Types.newParameterizedType(List::class.java, PublisherSearchResults::class.java))

    override fun toJson(writer: JsonWriter, value: SearchResults?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("shows")
        compatShowListAdapter.toJson(writer, value.shows)
        writer.name("publishers")
        publisherSearchResultsListAdapter.toJson(writer, value.publishers)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchResults? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // No presence flags are kept here: a missing key and an explicit null both leave the
        // variable null, and both count as an error.
        var shows: List<CompatShow>? = null
        var publishers: List<PublisherSearchResults>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shows = compatShowListAdapter.fromJson(reader)
                }
                1 -> {
                    publishers = publisherSearchResultsListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are collected into one builder, so a single exception reports them all;
        // for example, an empty object {} reports both "shows" and "publishers".
        var result: StringBuilder? = null
        if (shows == null) {
            result = KotshiUtils.appendNullableError(result, "shows")
        }
        if (publishers == null) {
            result = KotshiUtils.appendNullableError(result, "publishers")
        }
        // The builder is non-null only if some check above failed, so the !! below cannot fail
        // once this line has passed.
        if (result != null) { throw NullPointerException(result.toString()) }
        return SearchResults(
                shows = shows!!,
                publishers = publishers!!)
    }
}
