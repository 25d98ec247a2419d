package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the media type column to the cached episodes table
 */
class Migration8To9 : Migration(8, 9) {

  override fun migrate(database: SupportSQLiteDatabase) {

    // SQLite requires a default to add a NOT NULL column; existing rows get 'podcast'.
    database.execSQL(
      "ALTER TABLE `FullEpisodeCache` ADD COLUMN 'mediaType' TEXT DEFAULT 'podcast' NOT NULL"
    )
  }
}
