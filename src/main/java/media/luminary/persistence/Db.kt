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
  // Each table with custom-typed columns needs its adapter here. EnumColumnAdapter stores enums by
  // name, so renaming a constant breaks existing rows.
  Database(
    driver = AndroidSqliteDriver(
      schema = Database.Companion.Schema,
      context = this,
      name = "luminary.db"
    ),
    home_itemsAdapter = HomeItemDto.Adapter(
      section_idAdapter = SectionIdColumnAdapter,
      item_typeAdapter = EnumColumnAdapter(),
      playback_statusAdapter = EnumColumnAdapter()
    ),
    home_sectionsAdapter = HomeSectionDto.Adapter(
      section_idAdapter = SectionIdColumnAdapter,
      section_typeAdapter = EnumColumnAdapter()
    ),
    mediaAdapter = MediaItem.Adapter(
      mediaIdAdapter = MediaIdColumnAdapter,
      publish_timeAdapter = LocalDateTimeColumnAdapter,
      created_timeAdapter = LocalDateTimeColumnAdapter
    )
  )
}
