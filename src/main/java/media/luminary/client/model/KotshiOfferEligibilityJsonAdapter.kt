/*
 * Converts OfferEligibility to and from a JSON object with the keys in_grace_period and
 * is_eligible_for_offer, and a JSON null becomes a Kotlin null in both directions. fromJson
 * records in one bitmask which keys appeared. It then copies only those values over a default
 * OfferEligibility(), so absent keys keep their defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiOfferEligibilityJsonAdapter : NamedJsonAdapter<OfferEligibility>(
    "KotshiJsonAdapter(OfferEligibility)"
) {

  override fun toJson(writer: JsonWriter, value: OfferEligibility?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("in_grace_period")
    writer.value(value.inGracePeriod)
    
    writer.name("is_eligible_for_offer")
    writer.value(value.isEligibleForOffer)
    
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OfferEligibility? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<OfferEligibility>()
    }
    var _inGracePeriod: Boolean? = null
    var _isEligibleForOffer: Boolean? = null
    var array0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _inGracePeriod = reader.nextBoolean()
          }
          // The bit is set even when the value was null, so an explicit null replaces the default
          // while an absent key keeps it. For example, {"in_grace_period": null} gives array0 = 1
          // and inGracePeriod = null.
          array0 = array0 or (1 shl 0)
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isEligibleForOffer = reader.nextBoolean()
          }
          array0 = array0 or (1 shl 1)
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields in the
          // payload do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result: OfferEligibility
    val __ktName = OfferEligibility()
    _result = __ktName.copy(
        inGracePeriod = if (array0 and (1 shl 0) == 0) __ktName.inGracePeriod else _inGracePeriod ,
        isEligibleForOffer = if (array0 and (1 shl 1) == 0) __ktName.isEligibleForOffer else _isEligibleForOffer )

    return _result
  }

  private companion object {
    val JSON_NAMES: JsonReader.Options = JsonReader.Options.of("in_grace_period", "is_eligible_for_offer")
  }

}
