package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// codebeat:disable[LOC,ABC]
@javax.annotation.Generated(value = ["se.ansman.kotshi.KotshiJsonAdapterFactory"])
internal class KotshiUserOfferSignatureJsonAdapter : NamedJsonAdapter<UserOfferSignature>("KotshiJsonAdapter(UserOfferSignature)") {
  override fun toJson(writer: JsonWriter, value: UserOfferSignature?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("application_username")
    writer.value(value.applicationUsername)
    writer.name("combined_string")
    writer.value(value.combinedString)
    writer.name("keyIdentifier")
    writer.value(value.keyIdentifier)
    writer.name("nonce")
    writer.value(value.nonce)
    writer.name("signature")
    writer.value(value.signature)
    writer.name("timestamp")
    writer.value(value.timestamp)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserOfferSignature? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _applicationUsername: String? = null
    var _combinedString: String? = null
    var _keyIdentifier: String? = null
    var _nonce: String? = null
    var _signature: String? = null
    var _timestamp: String? = null
    var _set0 = false
    var _set1 = false
    var _set2 = false
    var _set3 = false
    var _set4 = false
    var _set5 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _applicationUsername = reader.nextString()
          }
          _set0 = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _combinedString = reader.nextString()
          }
          _set1 = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _keyIdentifier = reader.nextString()
          }
          _set2 = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _nonce = reader.nextString()
          }
          _set3 = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _signature = reader.nextString()
          }
          _set4 = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _timestamp = reader.nextString()
          }
          _set5 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = UserOfferSignature()
    return _result.copy(
      applicationUsername = if (_set0) _applicationUsername else _result.applicationUsername,
      combinedString = if (_set1) _combinedString else _result.combinedString,
      keyIdentifier = if (_set2) _keyIdentifier else _result.keyIdentifier,
      nonce = if (_set3) _nonce else _result.nonce,
      signature = if (_set4) _signature else _result.signature,
      timestamp = if (_set5) _timestamp else _result.timestamp
    )
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options =
      JsonReader.Options.of("application_username", "combined_string", "keyIdentifier", "nonce", "signature", "timestamp")
  }
}
// codebeat:enable[LOC,ABC]
