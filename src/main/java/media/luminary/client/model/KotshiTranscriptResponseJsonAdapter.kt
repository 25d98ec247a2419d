/*
 * Converts TranscriptResponse to and from a JSON object that holds one transcript array, with the
 * list handled by an adapter Moshi builds for List<Transcript>. Reading starts from a default
 * TranscriptResponse and replaces transcript only when its key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTranscriptResponseJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<TranscriptResponse>("KotshiJsonAdapter(TranscriptResponse)") {
  /**
   * The parameterized type makes Moshi resolve the Transcript element adapter; both directions go
   * through this one instance.
   */
  private val transcriptListAdapter: JsonAdapter<List<Transcript>> = moshi.adapter(Types.newParameterizedType(List::class.java, Transcript::class.java))

  override fun toJson(writer: JsonWriter, value: TranscriptResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("transcript")
    transcriptListAdapter.toJson(writer, value.transcript)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TranscriptResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var __transcript: List<Transcript>? = null
    var transcript_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Nulls are not filtered here; whatever the list adapter returns, null included,
          // replaces the default.
          __transcript = transcriptListAdapter.fromJson(reader)
          transcript_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TranscriptResponse()
    return result.copy(
        transcript = if (transcript_isSet) __transcript else result.transcript
    )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transcript")
  }
}
