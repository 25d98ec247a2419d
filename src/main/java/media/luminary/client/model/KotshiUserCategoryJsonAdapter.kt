/*
 * Converts UserCategory values to and from JSON objects with snake_case keys, and hands
 * LocalDateTime and Category values to adapters taken from the Moshi instance. toJson writes every
 * property in a fixed order. fromJson reads the keys in any order into local variables, then
 * checks that the five required properties arrived non-null. It builds the object from those five
 * and lays the three optional ones over it only if their keys appeared. The companion's options
 * list fixes the index each key maps to in fromJson.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserCategoryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserCategory>("KotshiJsonAdapter(UserCategory)") {
    /**
     * Shared by createdAt, updatedAt and deletedAt, for both writing and reading.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java)
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java)

    /**
     * A null value is written as JSON null; otherwise the keys are written in the same order as
     * options, and nullable strings go through JsonWriter.value, which writes null for them.
     */
    override fun toJson(writer: JsonWriter, value_: UserCategory?) {
      if (value_ == null) {
        writer.nullValue()
        return
      }

      writer.beginObject()
      writer.name("category_uuid")
      writer.value(value_.categoryUuid)
      writer.name("created_at")
      localDateTimeAdapter.toJson(writer, value_.createdAt)
      writer.name("updated_at")
      localDateTimeAdapter.toJson(writer, value_.updatedAt)
      writer.name("user_uuid")
      writer.value(value_.userUuid)
      writer.name("uuid")
      writer.value(value_.uuid)
      writer.name("category")
      categoryAdapter.toJson(writer, value_.category)
      writer.name("deleted_at")
      localDateTimeAdapter.toJson(writer, value_.deletedAt)
      writer.name("parent_uuid")
      writer.value(value_.parentUuid)
      writer.endObject()
    }

    /**
     * Returns null for a JSON null token; any other non-object token makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): UserCategory? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

      var categoryUuid_: String? = null
      var createdAt_: LocalDateTime? = null
      var updatedAt_: LocalDateTime? = null
      var userUuid_: String? = null
      var uuid_: String? = null
      var category_: Category? = null
      var deletedAt_: LocalDateTime? = null
      var parentUuid_: String? = null

      // These flags tell a key that was present with a null value apart from a key that was
      // absent, because only a present key overrides the constructor default in the final copy.
      var category_set_ = false
      var deletedAt_set_ = false
      var parentUuid_set_ = false

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null is skipped and keeps the value already held, so a duplicate key with
            // null after a string leaves the earlier string; with no earlier value the field stays
            // null and fails the required check.
            categoryUuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              categoryUuid_
            } else {
              reader.nextString()
            }
          }
          1 -> {
            // Whatever the timestamp adapter returns replaces the earlier value; a null result is
            // caught by the checks after the loop.
            createdAt_ = localDateTimeAdapter.fromJson(reader)
          }
          2 -> {
            updatedAt_ = localDateTimeAdapter.fromJson(reader)
          }
          3 -> {
            userUuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              userUuid_
            } else {
              reader.nextString()
            }
          }
          4 -> {
            uuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              uuid_
            } else {
              reader.nextString()
            }
          }
          5 -> {
            category_ = categoryAdapter.fromJson(reader)
            // Set even when the adapter returned null, so an explicit "category": null overrides
            // the default with null.
            category_set_ = true
          }
          6 -> {
            deletedAt_ = localDateTimeAdapter.fromJson(reader)
            deletedAt_set_ = true
          }
          7 -> {
            parentUuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              parentUuid_
            } else {
              reader.nextString()
            }
            // The flag is set for a JSON null too, so {"parent_uuid": null} gives parentUuid null
            // in the copy, while an absent key keeps the constructor default.
            parentUuid_set_ = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()

      // Collect every missing required property before failing.
      var errorBuilder: StringBuilder? = null
      // All five checks run before throwing, so an object missing both user_uuid and uuid produces
      // one NullPointerException naming userUuid and uuid; appendNullableError receives null on
      // the first miss and the builder it returned after that.
      if (categoryUuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "categoryUuid")
      }
      if (createdAt_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "createdAt")
      }
      if (updatedAt_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "updatedAt")
      }
      if (userUuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "userUuid")
      }
      if (uuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
      }
      if (errorBuilder != null) {
        throw NullPointerException(errorBuilder.toString())
      }
      // Only the required properties are passed, so the optional ones take their declared
      // defaults; each !! holds because every null case threw above.
      val `value_` = UserCategory(
        categoryUuid = categoryUuid_!!,
        createdAt = createdAt_!!,
        updatedAt = updatedAt_!!,
        userUuid = userUuid_!!,
        uuid = uuid_!!
      )
      // copy replaces an optional property only when its key was read; for example, input without
      // deleted_at keeps the default deletedAt.
      return `value_`.copy(
          category = if (category_set_) category_ else `value_`.category,
          deletedAt = if (deletedAt_set_) deletedAt_ else `value_`.deletedAt,
          parentUuid = if (parentUuid_set_) parentUuid_ else `value_`.parentUuid
      )
    }

    /**
     * options is built once and shared by all instances; its order must match the when branches in
     * fromJson, since selectName returns the index of the matched key or -1.
     */
    companion object {
      /**
       * The selection names for this adapter.
       */
      private val options: JsonReader.Options =  JsonReader.Options.of(
        "category_uuid",
        "created_at",
        "updated_at",
        "user_uuid",
        "uuid",
        "category",
        "deleted_at",
        "parent_uuid"
      )
    }
}
