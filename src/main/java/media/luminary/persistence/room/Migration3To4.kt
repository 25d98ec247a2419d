/*
 * Moves the schema from version 3 to 4 with one listeningTime row per date.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds table to cache daily listening stats
 */
class Migration3To4 : Migration(3, 4) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // date is the primary key, so a second row for the same date conflicts.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `DailyListeningStat` (`date` INTEGER NOT NULL, " +
                "`listeningTime` INTEGER NOT NULL, PRIMARY KEY(`date`))"
        )
    }
}
