/*
 * Converts CurrentPlan objects to and from JSON with snake_case keys through Moshi's streaming
 * API, delegating the BigDecimal prices and the LocalDateTime renewal date to adapters from the
 * Moshi instance. No field is required: fromJson starts from CurrentPlan() and replaces each
 * default only for keys that appeared, so an empty object {} yields a plan with every default.
 * Keys are matched by their index in the shared options list, and unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCurrentPlanJsonAdapter(moshi: Moshi) : NamedJsonAdapter<CurrentPlan>("KotshiJsonAdapter(CurrentPlan)") {
  /**
   * One BigDecimal adapter handles both finalPrice and totalPrice.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java)
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: CurrentPlan?) {
    if (value == null) {
      writer.nullValue()
      return
    }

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

  /**
   * Returns null for a JSON null. Otherwise there is no missing-field check, so absent keys never
   * cause an error here.
   */
  override fun fromJson(reader: JsonReader): CurrentPlan? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<CurrentPlan>()
    }

    var country: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    var finalPrice: BigDecimal? = null
    // inTrialPeriod is a nullable Boolean, so unlike ContentItem's isExclusive an explicit null is
    // carried through as null.
    var inTrialPeriod: Boolean? = null
    var renewalDate: LocalDateTime? = null
    var totalPrice: BigDecimal? = null
    var type: String? = null
    var country_isPresent: Boolean = false
    var currency_isPresent: Boolean = false
    var currencySymbol_isPresent: Boolean = false
    var finalPrice_isPresent: Boolean = false
    var inTrialPeriod_isPresent: Boolean = false
    var renewalDate_isPresent: Boolean = false
    var totalPrice_isPresent: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            country = reader.nextString()
          }
          // Marking the key present after a null means {"country": null} sets country to null
          // instead of keeping the default; currency, currencySymbol and inTrialPeriod behave the
          // same way.
          country_isPresent = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            currency = reader.nextString()
          }
          currency_isPresent = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            currencySymbol = reader.nextString()
          }
          currencySymbol_isPresent = true
        }
        3 -> {
          finalPrice = bigDecimalAdapter.fromJson(reader)
          finalPrice_isPresent = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            inTrialPeriod = reader.nextBoolean()
          }
          inTrialPeriod_isPresent = true
        }
        5 -> {
          renewalDate = localDateTimeAdapter.fromJson(reader)
          renewalDate_isPresent = true
        }
        6 -> {
          totalPrice = bigDecimalAdapter.fromJson(reader)
          totalPrice_isPresent = true
        }
        // type has no presence flag, so in the copy below a missing key and an explicit null both
        // keep the default type; only a non-null string replaces it.
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            type = reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    // CurrentPlan() supplies every default, and the copy falls back to result's own values for any
    // field whose key did not appear.
    var result: CurrentPlan = CurrentPlan()
    // Fields keep their defaults unless they appeared in the JSON
    result = result.copy(
        country = if (country_isPresent) country else result.country,
        currency = if (currency_isPresent) currency else result.currency,
        currencySymbol = if (currencySymbol_isPresent) currencySymbol else result.currencySymbol,
        finalPrice = if (finalPrice_isPresent) finalPrice else result.finalPrice,
        inTrialPeriod = if (inTrialPeriod_isPresent) inTrialPeriod else result.inTrialPeriod,
        renewalDate = if (renewalDate_isPresent) renewalDate else result.renewalDate,
        totalPrice = if (totalPrice_isPresent) totalPrice else result.totalPrice,
        type = type ?: result.type
    )
    return result
  }

  companion object {
    /**
     * The order of these names fixes the indices 0 to 7 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "currency",
        "currency_symbol",
        "final_price",
        "in_trial_period",
        "renewal_date",
        "total_price",
        "type"
    )
  }
}
