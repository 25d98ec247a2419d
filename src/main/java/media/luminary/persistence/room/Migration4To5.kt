/*
 * Moves the schema from version 4 to 5 by creating two tables, one keyed by episode uuid and one
 * by show uuid.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds tables to track auto-downloaded episodes and show preferences
 */
class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // removedDate is the only nullable column, and each episode uuid can appear once.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `auto_downloaded_episodes` (`episodeUuid` TEXT NOT NULL, `showUuid` TEXT NOT NULL, `downloadedDate` INTEGER NOT NULL, `removedDate` INTEGER, PRIMARY KEY(`episodeUuid`))"
        )
        // Each show uuid can appear once, with a required addedDate.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `auto_download_shows` (`showUuid` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`showUuid`))"
        )
    }
}
