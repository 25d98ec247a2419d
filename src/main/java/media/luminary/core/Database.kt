/*
 * Declares the database as a Transacter that exposes one query object per table group. Its
 * companion supplies the schema and builds an instance from a driver and column adapters. Both
 * companion members delegate to the schema and newInstance extensions on the class reference,
 * imported from media.luminary.core.core.
 */
package media.luminary.core

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

import media.luminary.core.core.newInstance
import media.luminary.core.core.schema
import media.luminary.sqldelight.AnalyticEventQueries
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeItemQueries
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.sqldelight.ListeningStatQueries
import media.luminary.sqldelight.MediaItem
import media.luminary.sqldelight.MediaItemQueries
import media.luminary.sqldelight.PodcastItemQueries

interface Database : Transacter {
    val analyticEventQueries: AnalyticEventQueries
    val homeItemQueries: HomeItemQueries
    val listeningStatQueries: ListeningStatQueries
    val mediaItemQueries: MediaItemQueries
    val podcastItemQueries: PodcastItemQueries

    companion object {
        val Schema: SqlDriver.Schema
            get() = Database::class.schema

        /**
         * invoke lets callers write Database(driver, ...) as if calling a constructor. The
         * adapters convert custom column types for home item, home section and media item rows.
         */
        operator fun invoke(
          driver: SqlDriver,
          homeItemDtoAdapter: HomeItemDto.Adapter,
          homeSectionDtoAdapter: HomeSectionDto.Adapter,
          mediaItemAdapter: MediaItem.Adapter
        ): Database = Database::class.newInstance(driver, homeItemDtoAdapter, homeSectionDtoAdapter, mediaItemAdapter)
    }
}
