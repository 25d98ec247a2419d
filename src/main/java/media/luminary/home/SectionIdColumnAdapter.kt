/*
 * Stores SectionId in SQLDelight columns as its raw string.
 */
package media.luminary.home

import com.squareup.sqldelight.ColumnAdapter

public object SectionIdColumnAdapter : ColumnAdapter<SectionId, String> {
  override fun decode(databaseValue: String): SectionId = SectionId(databaseValue)
  /**
   * Round-trips exactly: encode(decode(s)) returns s.
   */
  override fun encode(value: SectionId): String = value.value
}
