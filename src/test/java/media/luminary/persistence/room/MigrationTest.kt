/*
 * Checks Migration9To10 on an in-memory SQLite database, opened at version 9 with callbacks that
 * create nothing, so every table comes only from the migration. The migration runs twice, and the
 * second run must not throw. A full_show row inserted without is_exclusive and has_free_episodes
 * must read both as 0, and full_episode must start empty.
 */
package media.luminary.persistence.room

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationTest {

    @Test
    fun migration9To10AddsEmptyShowAndEpisodeTables() {
        // A null name makes the helper open an in-memory database, so nothing is left on disk
        // between runs.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(9) {
                    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, old: Int, new: Int) {}
                })
                .build()
        )
        val db = helper.writableDatabase
        Migration9To10().migrate(db)
        // Running the migration again on tables that already exist must succeed.
        Migration9To10().migrate(db)

        db.execSQL(
            "INSERT INTO full_show (id, category_id, category_name, description, play_sequence, publisher_id, " +
                "publisher_name, title, media_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("s1", "c1", "News", "d", "episodic", "p1", "Pub", "Show", "podcast")
        )
        // The insert names every column except is_exclusive and has_free_episodes, so reading 0
        // for both shows the migration gave them defaults. use closes the cursor.
        db.query("SELECT is_exclusive, has_free_episodes FROM full_show WHERE id = ?", arrayOf("s1")).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
            assertEquals(0, it.getInt(1))
        }
        db.query("SELECT count(*) FROM full_episode").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
