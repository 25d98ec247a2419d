/*
 * Converts LocalDateTime values to and from the String kept in a SQLDelight column. Both
 * directions use LocalDateTimeFormatter, so stored values read back unchanged.
 */
package media.luminary

import com.squareup.sqldelight.ColumnAdapter

import media.luminary.client.moshi.LocalDateTimeFormatter

import org.threeten.bp.LocalDateTime

object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {

  override fun decode(databaseValue: String): LocalDateTime {
    // Text that doesn't match the formatter makes parse throw DateTimeParseException.
    return LocalDateTime.parse(databaseValue, LocalDateTimeFormatter)
  }

  override fun encode(value: LocalDateTime): String {
    return value.format(LocalDateTimeFormatter)
  }
}
