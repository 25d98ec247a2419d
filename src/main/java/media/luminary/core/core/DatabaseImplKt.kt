/*
 * Exposes the database schema and constructor as extension members on KClass<Database>, so callers
 * can reach DatabaseImpl through Database::class.
 */
@file:JvmName("DatabaseImplKt")

package media.luminary.core.core

import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

import media.luminary.core.Database
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.sqldelight.MediaItem

internal val KClass<Database>.schema: SqlDriver.Schema
  get() = DatabaseImpl.Schema

/**
 * Returns a new DatabaseImpl on every call, passing the driver and adapters straight through.
 */
internal fun KClass<Database>.newInstance(
  driver: SqlDriver,
  homeItemDtoAdapter: HomeItemDto.Adapter,
  homeSectionDtoAdapter: HomeSectionDto.Adapter,
  mediaItemAdapter: MediaItem.Adapter
): Database = DatabaseImpl(driver, homeItemDtoAdapter, homeSectionDtoAdapter, mediaItemAdapter)
