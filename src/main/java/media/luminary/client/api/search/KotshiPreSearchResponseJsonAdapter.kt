/*
 * Converts PreSearchResponse to and from a JSON object with four list-valued keys, "suggested",
 * "top_categories", "trending" and "trending_searches". Every list goes through a Moshi list
 * adapter built once from the constructor's Moshi instance, and one string-list adapter is shared
 * by the two string fields. Reading tracks which keys appeared and never fails on absent ones: it
 * starts from a default PreSearchResponse and copies in only the values that were present.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import media.luminary.client.model.Category
import media.luminary.client.model.Podcast

import se.ansman.kotshi.NamedJsonAdapter

class KotshiPreSearchResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PreSearchResponse>("KotshiJsonAdapter(PreSearchResponse)") {
    /**
     * All four keys are written every time, each through its list adapter, in the same order as
     * the options table; a null response becomes a JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: PreSearchResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("suggested")
        stringListAdapter.toJson(writer, value.suggested)

        writer.name("top_categories")
        categoryListAdapter.toJson(writer, value.topCategories)

        writer.name("trending")
        podcastListAdapter.toJson(writer, value.trending)

        writer.name("trending_searches")
        stringListAdapter.toJson(writer, value.trendingSearches)

        writer.endObject()

    }

    public override fun fromJson(reader: JsonReader): PreSearchResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PreSearchResponse>()
        }
        // The isSet flags separate an absent key from one whose list adapter returned null: once a
        // key is seen, whatever the adapter produced replaces the default, even null.
        var _suggested_isSet = false
        var _suggested: List<String>? = null
        var _topCategories_isSet = false
        var _topCategories: List<Category>? = null
        var _trending_isSet = false
        var _trending: List<Podcast>? = null
        var _trendingSearches_isSet = false
        var _trendingSearches: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _suggested_isSet = true
                    _suggested = stringListAdapter.fromJson(reader)
                }
                1 -> {
                    _topCategories_isSet = true
                    _topCategories = categoryListAdapter.fromJson(reader)
                }
                2 -> {
                    _trending_isSet = true
                    _trending = podcastListAdapter.fromJson(reader)
                }
                3 -> {
                    _trendingSearches_isSet = true
                    _trendingSearches = stringListAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unknown name, so the name and then its whole
                    // value are skipped explicitly to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The no-argument instance supplies each default, and copy takes the four values
        // positionally; for {"trending":[...]} only trending is replaced, while suggested,
        // topCategories and trendingSearches keep their defaults.
        val result = PreSearchResponse()
        return result.copy(
            if (_suggested_isSet) _suggested
            else result.suggested,
            if (_topCategories_isSet) _topCategories
            else result.topCategories,
            if (_trending_isSet) _trending
            else result.trending,
            if (_trendingSearches_isSet) _trendingSearches
            else result.trendingSearches
        )
    }

    /**
     * Shared by suggested and trendingSearches in both toJson and fromJson.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val categoryListAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java))

    private val podcastListAdapter: JsonAdapter<List<Podcast>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Podcast::class.java))

    companion object {
        // Indices 0 to 3 here are the branch numbers in fromJson, so the key order must match
        // those branches.
        private val options: JsonReader.Options = JsonReader.Options.of(
            "suggested",
            "top_categories",
            "trending",
            "trending_searches"
        )
    }
}
