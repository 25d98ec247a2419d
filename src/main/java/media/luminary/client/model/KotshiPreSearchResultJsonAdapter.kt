/*
 * Converts PreSearchResult to and from a JSON object holding four lists: suggested and trending
 * search strings, top categories and trending podcasts. Each list is read and written by a
 * parameterized list adapter that Moshi resolves when this adapter is constructed. No key is
 * required. A key that is absent keeps the value from the no-argument PreSearchResult(), while a
 * key that is present replaces it with whatever its list adapter returned.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPreSearchResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PreSearchResult>("KotshiJsonAdapter(PreSearchResult)") {

    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("suggested", "top_categories", "trending", "trending_searches")
    }

    /**
     * One List<String> adapter serves both suggested and trending_searches, since they share the
     * same element type.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    private val categoryListAdapter = moshi.adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java))
    private val podcastListAdapter = moshi.adapter<List<Podcast>>(Types.newParameterizedType(List::class.java, Podcast::class.java))

    override fun toJson(writer: JsonWriter, value: PreSearchResult?) {
        if (value === null) {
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

    override fun fromJson(reader: JsonReader): PreSearchResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PreSearchResult>()
        }

        var suggested: List<String>? = null
        var topCategories: List<Category>? = null
        var trending: List<Podcast>? = null
        var trendingSearches: List<String>? = null
        // The flags separate "key absent" from "key present with a null result", which the
        // nullable locals alone cannot tell apart.
        var suggestedSet = false
        var topCategoriesSet = false
        var trendingSet = false
        var trendingSearchesSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is passed straight to the list adapter. Any null it returns is
                    // still recorded as set, so it replaces the default.
                    suggested = stringListAdapter.fromJson(reader)
                    suggestedSet = true
                }
                1 -> {
                    topCategories = categoryListAdapter.fromJson(reader)
                    topCategoriesSet = true
                }
                2 -> {
                    trending = podcastListAdapter.fromJson(reader)
                    trendingSet = true
                }
                3 -> {
                    trendingSearches = stringListAdapter.fromJson(reader)
                    trendingSearchesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"trending": []} sets only trendingSet, so the result has an empty trending
        // list and keeps the PreSearchResult() defaults for suggested, topCategories and
        // trendingSearches.
        val tmpValue = PreSearchResult()
        return tmpValue.copy(suggested = if (suggestedSet) suggested as List<String>? else tmpValue.suggested, topCategories = if (topCategoriesSet) topCategories as List<Category>? else tmpValue.topCategories, trending = if (trendingSet) trending as List<Podcast>? else tmpValue.trending, trendingSearches = if (trendingSearchesSet) trendingSearches as List<String>? else tmpValue.trendingSearches)
    }
}
