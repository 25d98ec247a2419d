/*
 * Converts VersionResponse to and from JSON with Moshi. It maps six JSON keys onto its properties
 * and hands Int, nullable String and nullable Config values to adapters taken from the Moshi
 * instance. fromJson walks the object once, collecting values in local variables, then applies
 * them with copy over a default-built VersionResponse. toJson writes all six keys in a fixed
 * order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import media.luminary.phone.luminary.api.model.Config

class VersionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VersionResponse>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match on. Reordering these names without renumbering the branches would send values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "full_version",
      "os", "config", "revision")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "major")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullVersion")

  private val nullableConfigAdapter: JsonAdapter<Config?> = moshi.adapter(Config::class.java,
      emptySet(), "config")

  override fun fromJson(reader: JsonReader): VersionResponse {
    var major: Int? = null
    var minor: Int? = null
    var fullVersion: String? = null
    // The Set flags tell an explicit JSON null apart from a missing key for the three nullable
    // fields. For example, {"os": null} makes os null even if the default is not, while a JSON
    // object without os keeps the default.
    var fullVersionSet = false
    var os: String? = null
    var osSet = false
    var config: Config? = null
    var configSet = false
    var revision: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice is assigned twice, so the later value wins. A null from the Int
        // adapter is rejected with a JsonDataException carrying the reader path, such as $.major.
        0 -> major = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'major' was null at ${reader.path}")
        1 -> minor = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'minor' was null at ${reader.path}")
        2 -> {
          fullVersion = nullableStringAdapter.fromJson(reader)
          fullVersionSet = true
        }
        3 -> {
          os = nullableStringAdapter.fromJson(reader)
          osSet = true
        }
        4 -> {
          config = nullableConfigAdapter.fromJson(reader)
          configSet = true
        }
        5 -> revision = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'revision' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys keep the VersionResponse defaults.
    val result = VersionResponse()
    return result.copy(
        major = major ?: result.major,
        minor = minor ?: result.minor,
        fullVersion = if (fullVersionSet) fullVersion else result.fullVersion,
        os = if (osSet) os else result.os,
        config = if (configSet) config else result.config,
        revision = revision ?: result.revision
    )
  }

  override fun toJson(writer: JsonWriter, value: VersionResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("major")
    intAdapter.toJson(writer, value.major)
    writer.name("minor")
    intAdapter.toJson(writer, value.minor)
    writer.name("full_version")
    nullableStringAdapter.toJson(writer, value.fullVersion)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value.os)
    writer.name("config")
    nullableConfigAdapter.toJson(writer, value.config)
    writer.name("revision")
    intAdapter.toJson(writer, value.revision)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VersionResponse)"
}
