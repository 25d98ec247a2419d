/*
 * Upgrades the Room database from schema version 9 to 10 by creating two tables, full_show and
 * full_episode, with one SQL statement each. No existing table is altered and no rows are copied,
 * so both tables start empty after the upgrade.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * When registered with Room, this runs on opening a version 9 database. Room then checks the
 * tables against its expected version 10 schema, so names, types, nullability and defaults here
 * must match it.
 */
class Migration9To10 : Migration(9,10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing full_show untouched instead of failing. Flags are
        // INTEGER with default 0, and only the four image columns accept NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS full_show ('id' TEXT PRIMARY KEY NOT NULL," +
                "'category_id' TEXT NOT NULL, " +
                "'category_name' TEXT NOT NULL, " +
                "'description' TEXT NOT NULL, " +
                "'has_free_episodes' INTEGER DEFAULT 0 NOT NULL," +
                "'default_image' TEXT, " +
                "'thumbnail_image' TEXT, " +
                "'featured_image' TEXT, " +
                "'wide_image' TEXT, " +
                "'is_exclusive' INTEGER DEFAULT 0 NOT NULL," +
                "'play_sequence' TEXT NOT NULL, " +
                "'publisher_id' TEXT NOT NULL, " +
                "'publisher_name' TEXT NOT NULL, " +
                "'title' TEXT NOT NULL, " +
                "'media_type' TEXT NOT NULL " +
                ")")
        // show_id has no foreign key, so removing a show row leaves its episodes. Nullable columns
        // are the four images plus hls_url.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS full_episode ('id' TEXT PRIMARY KEY NOT NULL," +
                        "'title' TEXT NOT NULL, " +
                        "'default_image' TEXT, " +
                        "'thumbnail_image' TEXT, " +
                        "'featured_image' TEXT, " +
                        "'wide_image' TEXT, " +
                        "'media_url' TEXT NOT NULL, " +
                        "'hls_url' TEXT, " +
                        "'season' INTEGER NOT NULL, " +
                        "'is_exclusive' INTEGER DEFAULT 0 NOT NULL," +
                        "'type' TEXT NOT NULL, " +
                        "'show_title' TEXT NOT NULL, " +
                        "'show_id' TEXT NOT NULL, " +
                        "'is_show_exclusive' INTEGER DEFAULT 0 NOT NULL," +
                        "'description' TEXT NOT NULL, " +
                        "'released_at' INTEGER NOT NULL, " +
                        "'runtime' INTEGER NOT NULL, " +
                        "'number' INTEGER NOT NULL, " +
                        "'media_type' TEXT NOT NULL " +
                        ")")
    }
}
