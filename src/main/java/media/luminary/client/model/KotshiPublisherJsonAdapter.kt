/*
 * Moshi JSON adapter for Publisher. Serialization writes seven keys in a fixed order and passes
 * the three timestamps through one LocalDateTime adapter taken from Moshi. Parsing splits the
 * properties into two groups. created_at, name, slug, updated_at and uuid must end up non-null and
 * go to the constructor, while deleted_at and email are tracked with Set flags and applied
 * afterwards with copy. A missing or null required value makes fromJson throw one
 * NullPointerException naming every such property; unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPublisherJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Publisher>("KotshiJsonAdapter(Publisher)") {
    /**
     * Shared by created_at, updated_at and deleted_at for both reading and writing.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    companion object {
        // selectName returns the position in this list, and branches 0 to 6 in fromJson follow it,
        // so the order must not change independently.
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("created_at", "name", "slug", "updated_at", "uuid", "deleted_at", "email")
    }

    override fun toJson(writer: JsonWriter, value: Publisher?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("name")
        writer.value(value.name)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("deleted_at")
        localDateTimeAdapter.toJson(writer, value.deletedAt)
        writer.name("email")
        writer.value(value.email)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Publisher? {
                if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

                // The required properties have no Set flag because absence and an explicit null
                // are treated alike: both leave the local null and fail the check after the loop.
                var createdAt: LocalDateTime? = null
                var name: String? = null
                var slug: String? = null
                var updatedAt: LocalDateTime? = null
                var uuid: String? = null
                var deletedAtSet = false
                var deletedAt: LocalDateTime? = null
                var emailSet = false
                var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    createdAt = localDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                3 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                5 -> {
                    // Unlike the required dates, deleted_at counts as present even when the
                    // adapter yields null, so an explicit null overrides the constructor default.
                    deletedAt = localDateTimeAdapter.fromJson(reader)
                    deletedAtSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        email = reader.nextString()
                    }
                    emailSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All missing required names are collected before throwing, so one error lists every
        // problem; for example, input holding only name and uuid reports createdAt, slug and
        // updatedAt.
        var _missingProperties: StringBuilder? = null
        if (createdAt == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "createdAt")
        }
        if (name == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "name")
        }
        if (slug == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "slug")
        }
        if (updatedAt == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "updatedAt")
        }
        if (uuid == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "uuid")
        }
        if (_missingProperties != null) {
            throw NullPointerException(_missingProperties.toString())
        }
        // By this point each local has passed the null check above; the elvis operators only turn
        // the nullable locals into non-null values.
        val _result = Publisher(
                createdAt = createdAt ?: throw NullPointerException(),
                name = name ?: throw NullPointerException(),
                slug = slug ?: throw NullPointerException(),
                updatedAt = updatedAt ?: throw NullPointerException(),
                uuid = uuid ?: throw NullPointerException()
        )
        // The constructor supplies defaults for the optional properties, and copy overrides only
        // those whose key appeared.
        return _result.copy(
                deletedAt = if (deletedAtSet) deletedAt else _result.deletedAt,
                email = if (emailSet) email else _result.email
        )
    }
}
