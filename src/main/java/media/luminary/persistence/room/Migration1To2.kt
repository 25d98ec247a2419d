/*
 * Moves the schema from version 1 to 2 with one table keyed by episode uuid.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds table to track last position of episodes heard
 */
class Migration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // IF NOT EXISTS keeps the step from failing if the table already exists.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `LastPositionHeard` (`episodeUuid` TEXT PRIMARY KEY NOT NULL, " +
                "`elapsed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)"
        )
    }
}
