/*
 * Moves the schema from version 5 to 6 with one table keyed by show id.
 */
package media.luminary.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds table to track user library shows
 */
class Migration5To6 : Migration(5, 6) {

  override fun migrate(database: SupportSQLiteDatabase) {

    // description, categoryName and the four user_show_images_ columns accept NULL, while all
    // other columns are required.
    database.execSQL(
        "CREATE TABLE IF NOT EXISTS `UserLibraryShow` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `isExclusive` INTEGER NOT NULL, `publisherName` TEXT NOT NULL, `publisherId` TEXT NOT NULL, `description` TEXT, `categoryName` TEXT, `dateAdded` INTEGER NOT NULL, `user_show_images_default` TEXT, `user_show_images_thumbnail` TEXT, `user_show_images_featured` TEXT, `user_show_images_wide` TEXT, PRIMARY KEY(`id`))"
    )
  }
}
