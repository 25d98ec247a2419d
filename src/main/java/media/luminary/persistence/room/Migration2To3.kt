/*
 * Moves the schema from version 2 to 3 with one new table keyed by id, every column non-null.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds table to cache episodes information
 */
class Migration2To3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Column names, types and NOT NULL flags must match what Room expects at version 3, or
        // Room's check after migrating fails. The 8 to 9 step later adds a mediaType column to
        // this table.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `FullEpisodeCache` (`id` TEXT NOT NULL, " +
                "`title` TEXT NOT NULL, `images` TEXT NOT NULL, `mediaUrl` TEXT NOT NULL, " +
                "`season` INTEGER NOT NULL, `isExclusive` INTEGER NOT NULL, `type` TEXT NOT " +
                "NULL, `showTitle` TEXT NOT NULL, `showId` TEXT NOT NULL, `isShowExclusive` " +
                "INTEGER NOT NULL, `description` TEXT NOT NULL, `releasedAt` INTEGER NOT " +
                "NULL, `runtime` INTEGER NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}
