/*
 * Converts HomeBundle objects, an identifier plus a list of HomeBucket entries, to and from JSON
 * objects via Moshi. The bucket list is delegated to a list adapter from the shared Moshi
 * instance, which converts each element with the bucket adapter Moshi resolves. Both keys are
 * required on read, and if both are missing they are reported together in one error.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiHomeBundleJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HomeBundle>("KotshiJsonAdapter(HomeBundle)") {
    private val homeBucketListAdapter: JsonAdapter<List<HomeBucket>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeBucket::class.java))

    override fun toJson(writer: JsonWriter, value: HomeBundle?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("buckets")
        homeBucketListAdapter.toJson(writer, value.buckets)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeBundle? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HomeBundle>()
        }

        var buckets: List<HomeBucket>? = null
        var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike uuid, a null here is passed to the list adapter; if it yields null,
                // buckets stays null and is reported below.
                0 -> buckets = homeBucketListAdapter.fromJson(reader)
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
                    else uuid = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped by name and value, including any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Collect every missing required property before failing
        var stringBuilder: StringBuilder? = null
        // Example: {"uuid":"x"} with no buckets key ends with a NullPointerException naming only
        // buckets.
        if (buckets == null) {
            stringBuilder = appendNullableError(stringBuilder, "buckets")
        }
        if (uuid == null) {
            stringBuilder = appendNullableError(stringBuilder, "uuid")
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }

        // Both !! assertions are guaranteed by the throw above.
        val result = HomeBundle(
                buckets = buckets!!,
                uuid = uuid!!
        )
        return result
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
                "buckets",
                "uuid"
        )
    }
}
