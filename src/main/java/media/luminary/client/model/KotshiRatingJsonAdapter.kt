/*
 * Converts Rating objects to and from JSON objects with the keys code, created_at, rating_answers,
 * title and updated_at, using Moshi. Writing emits every key in a fixed order and hands the dates
 * and the answer list to adapters taken from the Moshi instance at construction. Reading stores
 * each known key in a local, skips unknown keys and rejects a missing or null code. It then builds
 * a Rating from code alone and copies in only the fields the input contained, so absent keys keep
 * the constructor defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRatingJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<Rating>("KotshiJsonAdapter(Rating)") {

  companion object {
    /**
     * selectName returns the index of a name in this list, so branches 0 to 4 in fromJson depend
     * on this order; reordering the names without renumbering the branches would put values into
     * the wrong fields.
     */
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("code", "created_at", "rating_answers", "title", "updated_at")
  }

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)

  /**
   * Built with Types.newParameterizedType so Moshi resolves an adapter for List<RatingAnswer>
   * rather than for a raw List.
   */
  private val ratingAnswerListAdapter: JsonAdapter<List<RatingAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, RatingAnswer::class.java))

  override fun toJson(writer: JsonWriter, value: Rating?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("code")
    writer.value(value.code)
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("rating_answers")
    ratingAnswerListAdapter.toJson(writer, value.ratingAnswers)
    writer.name("title")
    writer.value(value.title)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Rating? {
    // A top-level JSON null gives a null Rating instead of an error.
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<Rating>()

    var localCode: String? = null
    var localCreatedAt: LocalDateTime? = null
    var localRatingAnswers: List<RatingAnswer>? = null
    var localTitle: String? = null
    var localUpdatedAt: LocalDateTime? = null

    // These flags tell a key that was present, even with a null value, from a key that was absent;
    // only a present key overrides the default in the copy below.
    var isCreatedAtSet: Boolean = false
    var isRatingAnswersSet: Boolean = false
    var isTitleSet: Boolean = false
    var isUpdatedAtSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // A null code is consumed but not stored, so localCode stays null and the required check
          // below throws.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localCode = reader.nextString()
          }
        }
        1 -> {
          localCreatedAt = localDateTimeAdapter.fromJson(reader)
          isCreatedAtSet = true
        }
        2 -> {
          localRatingAnswers = ratingAnswerListAdapter.fromJson(reader)
          isRatingAnswersSet = true
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localTitle = reader.nextString()
          }
          // The flag is set even when the value was null, so an explicit "title": null replaces
          // the default title with null.
          isTitleSet = true
        }
        4 -> {
          localUpdatedAt = localDateTimeAdapter.fromJson(reader)
          isUpdatedAtSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var builder: StringBuilder? = null
    // Only code is required; for input such as {"title":"x"} the builder collects the code error,
    // and the NullPointerException is thrown after the whole object has been consumed.
    if (localCode == null) {
      builder = KotshiUtils.appendNullableError(builder, "code")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // Calling the constructor with code only lets Rating supply its own defaults, which copy keeps
    // for every field whose flag is false.
    val rating = Rating(code = localCode!!)
    return rating.copy(
      createdAt = if (isCreatedAtSet) localCreatedAt else rating.createdAt,
      ratingAnswers = if (isRatingAnswersSet) localRatingAnswers else rating.ratingAnswers,
      title = if (isTitleSet) localTitle else rating.title,
      updatedAt = if (isUpdatedAtSet) localUpdatedAt else rating.updatedAt
    )
  }
}
