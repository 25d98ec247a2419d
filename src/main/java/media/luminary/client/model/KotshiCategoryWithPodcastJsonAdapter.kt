/*
 * Converts CategoryWithPodcast to and from JSON, passing the nested category to the Category
 * adapter and the podcast array to a List<Podcast> adapter, both taken from Moshi at construction.
 * fromJson treats category and podcast as required and podcast_count as optional. It builds the
 * object from the two required values, then copies in the count only when that key was seen.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCategoryWithPodcastJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<CategoryWithPodcast>("KotshiJsonAdapter(CategoryWithPodcast)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("category", "podcast",
        "podcast_count")
  }

  private val categoryAdapter: JsonAdapter<Category> = moshi.adapter<Category>(Category::class.javaObjectType)

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find the Podcast adapter for
   * each array entry.
   */
  private val podcastListAdapter: JsonAdapter<List<Podcast>> =
      moshi.adapter<List<Podcast>>(Types.newParameterizedType(List::class.java, Podcast::class.java))

  override fun toJson(writer: JsonWriter, value: CategoryWithPodcast?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("podcast")
    podcastListAdapter.toJson(writer, value.podcast)
    writer.name("podcast_count")
    writer.value(value.podcastCount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CategoryWithPodcast? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _category: Category? = null
    var _podcast: List<Podcast>? = null
    var _podcastCount: Int? = null
    var _isSet__podcastCount: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the count branch, there is no null check here: whatever the nested adapters
        // return is stored, and a null result falls through to the required-field check below.
        0 -> _category = categoryAdapter.fromJson(reader)
        1 -> _podcast = podcastListAdapter.fromJson(reader)
        2 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _podcastCount = reader.nextInt()
            _isSet__podcastCount = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    // Both required fields are checked before throwing, so one exception names every missing
    // field. An object with neither key reports category and podcast together.
    if (_category == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "category")
    }
    if (_podcast == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "podcast")
    }
    if (_errorBuilder != null) {
      throw NullPointerException(_errorBuilder.toString())
    }
    val categoryWithPodcast = CategoryWithPodcast(_category!!, _podcast!!)
    // {"podcast_count": null} sets the flag but leaves the count null, so the copy passes null
    // instead of the constructor default. When the key is absent, the default stays.
    return categoryWithPodcast.copy(podcastCount = if (_isSet__podcastCount)
        _podcastCount else categoryWithPodcast.podcastCount)
  }
}
