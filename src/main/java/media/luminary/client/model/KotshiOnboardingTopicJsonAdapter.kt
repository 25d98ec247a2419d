/*
 * Reads and writes OnboardingTopic as a flat JSON object, using one LocalDateTime adapter for its
 * three timestamp keys. fromJson accepts keys in any order, keeps each value in a local and marks
 * seen keys in the array0 bitmask. It then rejects the object if description, id, name or state is
 * absent or null. Otherwise it builds the topic from those four and copies in each optional field
 * whose key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiOnboardingTopicJsonAdapter(moshi: Moshi) : NamedJsonAdapter<OnboardingTopic>(
    "KotshiJsonAdapter(OnboardingTopic)"
) {

  /**
   * This adapter is fetched once from the Moshi instance at construction and reused for
   * created_at, deleted_at and updated_at in both directions.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: OnboardingTopic?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Writes the keys in a fixed order that differs from JSON_NAMES, which is harmless because
    // fromJson matches keys by name in any order.
    writer.beginObject()
    writer.name("description")
    writer.value(value.description)
    
    writer.name("id")
    writer.value(value.id)
    
    writer.name("name")
    writer.value(value.name)
    
    writer.name("state")
    writer.value(value.state)
    
    writer.name("code")
    writer.value(value.code)
    
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value.createdAt)
    
    writer.name("created_by")
    writer.value(value.createdBy)
    
    writer.name("deleted_at")
    localDateTimeAdapter.toJson(writer, value.deletedAt)
    
    writer.name("deleted_by")
    writer.value(value.deletedBy)
    
    writer.name("position")
    writer.value(value.position)
    
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value.updatedAt)
    
    writer.name("updated_by")
    writer.value(value.updatedBy)
    
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OnboardingTopic? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<OnboardingTopic>()
    }
    var _code: String? = null
    var _createdAt: LocalDateTime? = null
    var _createdBy: String? = null
    var _deletedAt: LocalDateTime? = null
    var _deletedBy: String? = null
    var _position: Int? = null
    var _updatedAt: LocalDateTime? = null
    var _updatedBy: String? = null
    var _description: String? = null
    var _id: Int? = null
    var _name: String? = null
    var _state: String? = null
    // Bit i marks that the key at index i of JSON_NAMES was seen. Only bits 1 and 4 to 11 are ever
    // set, because description, name and state are checked by null tests instead.
    var array0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _description = reader.nextString()
          }
        }
        1 -> {
          // A null id counts as missing
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextInt()
            // The bit is set only inside the non-null branch, so bit 1 later proves that _id holds
            // a number.
            array0 = array0 or (1 shl 1)
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _name = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _state = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _code = reader.nextString()
          }
          // The bit is set for a null value too, so "code": null overrides the constructor default
          // with null, while an absent key leaves the default.
          array0 = array0 or (1 shl 4)
        }
        5 -> {
          // A null token here is passed to the LocalDateTime adapter rather than skipped, and the
          // key still counts as present.
          _createdAt = localDateTimeAdapter.fromJson(reader)
          array0 = array0 or (1 shl 5)
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _createdBy = reader.nextString()
          }
          array0 = array0 or (1 shl 6)
        }
        7 -> {
          _deletedAt = localDateTimeAdapter.fromJson(reader)
          array0 = array0 or (1 shl 7)
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deletedBy = reader.nextString()
          }
          array0 = array0 or (1 shl 8)
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _position = reader.nextInt()
          }
          array0 = array0 or (1 shl 9)
        }
        10 -> {
          _updatedAt = localDateTimeAdapter.fromJson(reader)
          array0 = array0 or (1 shl 10)
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _updatedBy = reader.nextString()
          }
          array0 = array0 or (1 shl 11)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This stays null until the first missing required field. Each appendNullableError call adds a
    // name, so every gap is reported in one exception. For {"id": 3, "name": "a"}, both
    // description and state are added before the throw.
    var missingProperty: StringBuilder? = null
    if (_description == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "description")
    }
    if (array0 and (1 shl 1) == 0) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "id")
    }
    if (_name == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "name")
    }
    if (_state == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "state")
    }
    if (missingProperty != null) {
      throw NullPointerException(missingProperty.toString())
    }
    val _result: OnboardingTopic
    // The !! operators here cannot fail, because every null or unset required field has already
    // caused the throw above.
    val __ktName = OnboardingTopic(description = _description!!, id =
        _id!!, name = _name!!, state = _state!!)
    // Each optional field takes the parsed value only where its key's bit is set, and otherwise
    // keeps the default from OnboardingTopic's own constructor.
    _result = __ktName.copy(
        code = if (array0 and (1 shl 4) == 0) __ktName.code else _code ,
          createdAt = if (array0 and (1 shl 5) == 0) __ktName.createdAt else _createdAt ,
          createdBy = if (array0 and (1 shl 6) == 0) __ktName.createdBy else _createdBy ,
          deletedAt = if (array0 and (1 shl 7) == 0) __ktName.deletedAt else _deletedAt ,
          deletedBy = if (array0 and (1 shl 8) == 0) __ktName.deletedBy else _deletedBy ,
          position = if (array0 and (1 shl 9) == 0) __ktName.position else _position ,
          updatedAt = if (array0 and (1 shl 10) == 0) __ktName.updatedAt else _updatedAt ,
          updatedBy = if (array0 and (1 shl 11) == 0) __ktName.updatedBy else _updatedBy )

    return _result
  }

  private companion object {
    /**
     * The position of each name fixes the index that selectName returns. Both the when branches
     * and the bit shifts depend on these indices, so any reordering needs matching changes in
     * both.
     */
    val JSON_NAMES: JsonReader.Options = JsonReader.Options.of("description", "id", "name", "state", "code",
        "created_at", "created_by", "deleted_at", "deleted_by", "position", "updated_at",
        "updated_by")
  }

}
