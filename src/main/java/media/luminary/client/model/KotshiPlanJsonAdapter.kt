/*
 * Reads and writes Plan as a JSON object with eight keys. Prices go through a BigDecimal adapter
 * and the renewal date through a LocalDateTime adapter, both obtained from Moshi once at
 * construction. fromJson accepts keys in any order and skips unknown ones. It finishes by copying
 * parsed values over a default Plan(); no key is required, so {} yields all defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.math.BigDecimal

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.NamedJsonAdapter

class KotshiPlanJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Plan>(
    "KotshiJsonAdapter(Plan)"
) {

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java)

  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: Plan?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    // Keys are written in JSON_NAMES order, but reading does not depend on that order.
    writer.beginObject()
    writer.name("country")
    writer.value(value.country)
    
    writer.name("currency")
    writer.value(value.currency)
    
    writer.name("currency_symbol")
    writer.value(value.currencySymbol)
    
    writer.name("final_price")
    bigDecimalAdapter.toJson(writer, value.finalPrice)
    
    writer.name("in_trial_period")
    writer.value(value.inTrialPeriod)
    
    writer.name("renewal_date")
    localDateTimeAdapter.toJson(writer, value.renewalDate)
    
    writer.name("total_price")
    bigDecimalAdapter.toJson(writer, value.totalPrice)
    
    writer.name("type")
    writer.value(value.type)
    
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Plan? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Plan>()
    }
    var _country: String? = null
    var _currency: String? = null
    var _currencySymbol: String? = null
    var _finalPrice: BigDecimal? = null
    var _inTrialPeriod: Boolean? = null
    var _renewalDate: LocalDateTime? = null
    var _totalPrice: BigDecimal? = null
    var _type: String? = null
    // Bits 0 to 6 follow each key's JSON_NAMES index. Index 7, type, gets no bit.
    var array0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _country = reader.nextString()
          }
          array0 = array0 or (1 shl 0)
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _currency = reader.nextString()
          }
          array0 = array0 or (1 shl 1)
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _currencySymbol = reader.nextString()
          }
          array0 = array0 or (1 shl 2)
        }
        3 -> {
          // A null final_price token is handled by the BigDecimal adapter, not skipped here, and
          // either way bit 3 marks the key as present.
          _finalPrice = bigDecimalAdapter.fromJson(reader)
          array0 = array0 or (1 shl 3)
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean rejects a non-boolean token such as a string, which aborts the whole
            // read.
            _inTrialPeriod = reader.nextBoolean()
          }
          array0 = array0 or (1 shl 4)
        }
        5 -> {
          _renewalDate = localDateTimeAdapter.fromJson(reader)
          array0 = array0 or (1 shl 5)
        }
        6 -> {
          _totalPrice = bigDecimalAdapter.fromJson(reader)
          array0 = array0 or (1 shl 6)
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // No bit is set for type, so a present null and an absent key are treated alike.
            _type = reader.nextString()
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result: Plan
    val __ktName = Plan()
    // For {"country": null, "type": null}, array0 is 1, so country becomes null. type keeps the
    // default from Plan(), because its choice tests _type == null instead of a bit.
    _result = __ktName.copy(
        country = if (array0 and (1 shl 0) == 0) __ktName.country else _country ,
          currency = if (array0 and (1 shl 1) == 0) __ktName.currency else _currency ,
          currencySymbol = if (array0 and (1 shl 2) == 0) __ktName.currencySymbol else _currencySymbol ,
          finalPrice = if (array0 and (1 shl 3) == 0) __ktName.finalPrice else _finalPrice ,
          inTrialPeriod = if (array0 and (1 shl 4) == 0) __ktName.inTrialPeriod else _inTrialPeriod ,
          renewalDate = if (array0 and (1 shl 5) == 0) __ktName.renewalDate else _renewalDate ,
          totalPrice = if (array0 and (1 shl 6) == 0) __ktName.totalPrice else _totalPrice ,
          type = if (_type == null) __ktName.type else _type )

    return _result
  }

  private companion object {
    /**
     * These indices are what the when branches match and what the bit shifts use, so all three
     * must stay in step.
     */
    val JSON_NAMES: JsonReader.Options = JsonReader.Options.of("country", "currency", "currency_symbol",
        "final_price", "in_trial_period", "renewal_date", "total_price", "type")
  }

}
