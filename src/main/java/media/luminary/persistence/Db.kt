/*
 * Exposes a SQLDelight Database as a delegated extension property on Application, created through
 * appLazy with an Android SQLite driver over the luminary.db file.
 */
package media.luminary.persistence

import android.app.Application
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import media.luminary.LocalDateTimeColumnAdapter
import media.luminary.MediaIdColumnAdapter
import media.luminary.core.Database
import media.luminary.home.SectionIdColumnAdapter
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.sqldelight.MediaItem
import media.luminary.utils.appLazy

val Application.db by appLazy {
  // Each table with custom column types gets an adapter. Enum columns use EnumColumnAdapter, which
  // stores enum values by name. Section ids, media ids and date-times use the project's own column
  // adapters.
  Database(
    driver = AndroidSqliteDriver(
      schema = Database.Companion.Schema,
      context = this,
      name = "luminary.db"
    ),
    homeItemDtoAdapter = HomeItemDto.Adapter(
      sectionIdAdapter = SectionIdColumnAdapter,
      typeAdapter = EnumColumnAdapter(),
      statusAdapter = EnumColumnAdapter()
    ),
    homeSectionDtoAdapter = HomeSectionDto.Adapter(
      uuidAdapter = SectionIdColumnAdapter,
      typeAdapter = EnumColumnAdapter()
    ),
    mediaItemAdapter = MediaItem.Adapter(
      mediaIdAdapter = MediaIdColumnAdapter,
      releasedAtAdapter = LocalDateTimeColumnAdapter,
      downloadDateAdapter = LocalDateTimeColumnAdapter
    )
  )
}
