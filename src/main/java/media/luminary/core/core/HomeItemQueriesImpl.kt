/*
 * Reads and writes the home screen's sections and items in SQLite through SQLDelight. Each read
 * returns a Query that re-runs its SQL on execution and maps each cursor row through a
 * caller-supplied lambda, while column adapters held by `database` turn custom types to and from
 * stored strings. Each write runs its statement through the driver and then calls notifyQueries
 * with the listener lists of the reads whose tables it changed, so live queries refresh. The three
 * lists below are the link between the two sides: reads register into them, and writes hand them
 * to notifyQueries.
 */
package media.luminary.core.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import media.luminary.home.ContinueListeningStatusType
import media.luminary.home.HomeItemType
import media.luminary.home.HomeSectionType
import media.luminary.home.SectionId
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeItemQueries
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.sqldelight.SelectAllItems

/**
 * Shares the driver with TransacterImpl, so these calls can run inside its transactions.
 */
internal class HomeItemQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), HomeItemQueries {
  /**
   * Listener lists of live queries, one per read. Each Query created below registers here, and
   * writes pass the relevant lists to notifyQueries.
   */
  internal val selectAllItems: MutableList<Query<*>> = copyOnWriteList()

  internal val selectEpisodeWithUuid: MutableList<Query<*>> = copyOnWriteList()

  internal val selectPodcastWithUuid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Because of the LEFT OUTER JOIN, a section without items still yields one row with every item
   * column null. That is why only the three section columns are asserted non-null. Booleans are
   * stored as integers: 1 maps to true, 0 to false, and NULL stays null. In SQLite, ascending
   * ORDER BY puts NULL rowids first, so item-less sections come before sections with items.
   */
  override fun <T : Any> selectAllItems(mapper: (
    sectionId: SectionId,
    sectionTitle: String,
    sectionType: HomeSectionType,
    uuid: String?,
    title: String?,
    imageUrl: String?,
    isPremium: Boolean?,
    isPodcastPremium: Boolean?,
    mediaUrl: String?,
    author: String?,
    type: HomeItemType?,
    status: ContinueListeningStatusType?,
    id: String?,
    progress: Long?,
    duration: Long?
  ) -> T): Query<T> = Query(-564459511, selectAllItems, driver, "HomeItem.sq", "selectAllItems", """
  |SELECT
  |  homeSectionDto.uuid,
  |  homeSectionDto.title,
  |  homeSectionDto.type,
  |  homeItemDto.uuid,
  |  homeItemDto.title,
  |  homeItemDto.imageUrl,
  |  homeItemDto.isPremium,
  |  homeItemDto.isPodcastPremium,
  |  homeItemDto.mediaUrl,
  |  homeItemDto.author,
  |  homeItemDto.type,
  |  homeItemDto.status,
  |  homeItemDto.id,
  |  homeItemDto.progress,
  |  homeItemDto.duration
  |FROM homeSectionDto
  |LEFT OUTER JOIN homeItemDto
  |  ON homeSectionDto.uuid = homeItemDto.sectionId
  |  ORDER BY homeItemDto.rowid
  """.trimMargin()) { cursor ->
    mapper(
      database.homeSectionDtoAdapter.uuidAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      database.homeSectionDtoAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)?.let { it == 1L },
      cursor.getLong(7)?.let { it == 1L },
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10)?.let { database.homeItemDtoAdapter.typeAdapter.decode(it) },
      cursor.getString(11)?.let { database.homeItemDtoAdapter.statusAdapter.decode(it) },
      cursor.getString(12),
      cursor.getLong(13),
      cursor.getLong(14)
    )
  }

  /**
   * Default mapper that packs each row, column for column, into SelectAllItems.Impl.
   */
  override fun selectAllItems(): Query<SelectAllItems> = selectAllItems { sectionId, sectionTitle,
      sectionType, uuid, title, imageUrl, isPremium, isPodcastPremium, mediaUrl, author, type,
      status, id, progress, duration ->
    SelectAllItems.Impl(
      sectionId, 
      sectionTitle, 
      sectionType, 
      uuid, 
      title, 
      imageUrl, 
      isPremium, 
      isPodcastPremium, 
      mediaUrl, 
      author, 
      type, 
      status, 
      id, 
      progress, 
      duration
    )
  }

  /**
   * The SQL and the uuid binding are in the SelectEpisodeWithUuid class. Title, imageUrl and type
   * are asserted non-null, so a matching row with any of them NULL throws NullPointerException
   * when mapped.
   */
  override fun <T : Any> selectEpisodeWithUuid(uuid: String, mapper: (
    mediaUrl: String?,
    author: String?,
    title: String,
    imageUrl: String,
    isPremium: Boolean?,
    type: HomeItemType
  ) -> T): Query<T> = SelectEpisodeWithUuid(uuid) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)?.let { it == 1L },
      database.homeItemDtoAdapter.typeAdapter.decode(cursor.getString(5)!!)
    )
  }

  /**
   * Default mapper into the generated SelectEpisodeWithUuid.Impl data type.
   */
  override fun selectEpisodeWithUuid(uuid: String): Query<media.luminary.sqldelight.SelectEpisodeWithUuid> = selectEpisodeWithUuid(uuid) {
      mediaUrl, author, title, imageUrl, isPremium, type ->
    media.luminary.sqldelight.SelectEpisodeWithUuid.Impl(
      mediaUrl, 
      author, 
      title, 
      imageUrl, 
      isPremium, 
      type
    )
  }

  /**
   * Progress, duration, uuid, title, imageUrl and type are asserted non-null, so a podcast row
   * storing NULL in any of them throws when mapped. Status is decoded only when present.
   */
  override fun <T : Any> selectPodcastWithUuid(uuid: String, mapper: (
    uuid: String,
    title: String,
    imageUrl: String,
    isPremium: Boolean?,
    status: ContinueListeningStatusType?,
    id: String?,
    progress: Long,
    duration: Long,
    type: HomeItemType
  ) -> T): Query<T> = SelectPodcastWithUuid(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)?.let { it == 1L },
      cursor.getString(4)?.let { database.homeItemDtoAdapter.statusAdapter.decode(it) },
      cursor.getString(5),
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      database.homeItemDtoAdapter.typeAdapter.decode(cursor.getString(8)!!)
    )
  }

  /**
   * The lambda parameter is named uuid_ so it does not shadow the function's uuid parameter.
   */
  override fun selectPodcastWithUuid(uuid: String): Query<media.luminary.sqldelight.SelectPodcastWithUuid> = selectPodcastWithUuid(uuid) {
      uuid_, title, imageUrl, isPremium, status, id, progress, duration, type ->
    media.luminary.sqldelight.SelectPodcastWithUuid.Impl(
      uuid_, 
      title, 
      imageUrl, 
      isPremium, 
      status, 
      id, 
      progress, 
      duration, 
      type
    )
  }

  /**
   * With no column list, the three values bind to the table's columns in declaration order. Only
   * selectAllItems is notified, since the other two reads touch homeItemDto alone.
   */
  override fun insertOrReplaceHomeSection(homeSectionDto: HomeSectionDto) {
    driver.execute(-1788798820, """INSERT OR REPLACE INTO homeSectionDto VALUES (?, ?, ?)""", 3) {
      bindString(1, database.homeSectionDtoAdapter.uuidAdapter.encode(homeSectionDto.uuid))
      bindString(2, homeSectionDto.title)
      bindString(3, database.homeSectionDtoAdapter.typeAdapter.encode(homeSectionDto.type))
    }
    notifyQueries(-1788798820) { database.homeItemQueries.selectAllItems }
  }

  /**
   * Thirteen positional values must follow homeItemDto's column order exactly. A conflicting row
   * is replaced rather than rejected, and all three reads are notified because each reads
   * homeItemDto.
   */
  override fun insertOrReplaceHomeItemDto(homeItemDto: HomeItemDto) {
    driver.execute(-1642860669, """INSERT OR REPLACE INTO homeItemDto VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 13) {
      bindString(1, homeItemDto.uuid)
      bindString(2, database.homeItemDtoAdapter.sectionIdAdapter.encode(homeItemDto.sectionId))
      bindString(3, homeItemDto.title)
      bindString(4, homeItemDto.imageUrl)
      // Writes true as 1 and false as 0, and leaves null as NULL. This mirrors the decoding done
      // in the mappers.
      bindLong(5, homeItemDto.isPremium?.let { if (it) 1L else 0L })
      bindLong(6, homeItemDto.isPodcastPremium?.let { if (it) 1L else 0L })
      bindString(7, homeItemDto.mediaUrl)
      bindString(8, homeItemDto.author)
      bindString(9, database.homeItemDtoAdapter.typeAdapter.encode(homeItemDto.type))
      bindString(10, homeItemDto.status?.let { database.homeItemDtoAdapter.statusAdapter.encode(it) })
      bindString(11, homeItemDto.id)
      bindLong(12, homeItemDto.progress)
      bindLong(13, homeItemDto.duration)
    }
    notifyQueries(-1642860669) { database.homeItemQueries.selectAllItems + database.homeItemQueries.selectEpisodeWithUuid + database.homeItemQueries.selectPodcastWithUuid }
  }

  /**
   * Sections are left in place. selectAllItems then returns each section once, with null item
   * fields.
   */
  override fun deleteAllItems() {
    driver.execute(725236152, """DELETE FROM homeItemDto""", 0)
    notifyQueries(725236152) { database.homeItemQueries.selectAllItems + database.homeItemQueries.selectEpisodeWithUuid + database.homeItemQueries.selectPodcastWithUuid }
  }

  /**
   * Items are left in place. They vanish from selectAllItems, which starts from homeSectionDto,
   * but remain visible to the uuid lookups.
   */
  override fun deleteAllSections() {
    driver.execute(1594304822, """DELETE FROM homeSectionDto""", 0)
    notifyQueries(1594304822) { database.homeItemQueries.selectAllItems }
  }

  /**
   * Updates every row with a matching id, not just one. For example, two items sharing id "a" both
   * get the new progress.
   */
  override fun updateProgress(
    progress: Long,
    id: String?
  ) {
    // A null id has to be matched with IS, since "= NULL" never matches
    driver.execute(null, """
    |UPDATE homeItemDto
    |SET progress = ?1
    |WHERE id ${if (id == null) "IS" else "="} ?2
    """.trimMargin(), 2) {
      // ?1 and ?2 are numbered parameters, so they bind by index regardless of where they appear
      // in the text.
      bindLong(1, progress)
      bindString(2, id)
    }
    // The identifier passed to execute is null because the SQL text varies with id, but
    // notification still uses a fixed identifier.
    notifyQueries(869357156) { database.homeItemQueries.selectAllItems + database.homeItemQueries.selectEpisodeWithUuid + database.homeItemQueries.selectPodcastWithUuid }
  }

  /**
   * Keeps uuid so that each re-execution after a notification runs the lookup again with the same
   * argument. Passing selectEpisodeWithUuid to Query is what lets item writes refresh it.
   */
  private inner class SelectEpisodeWithUuid<out T : Any>(
    @JvmField public val uuid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectEpisodeWithUuid, mapper) {
    /**
     * Reads only rows whose type column holds Episode, so a podcast with the same uuid is not
     * returned.
     */
    override fun execute() = driver.executeQuery(248808466, """
    |SELECT mediaUrl, author, title, imageUrl, isPremium, type
    |FROM homeItemDto
    |WHERE type = "Episode" AND uuid = ?1
    """.trimMargin(), 1) {
      bindString(1, uuid)
    }

    /**
     * Names the query by its source file and label.
     */
    override fun toString(): String = "HomeItem.sq:selectEpisodeWithUuid"
  }

  /**
   * Same pattern as the episode lookup, but it registers in the podcast listener list and also
   * returns playback fields.
   */
  private inner class SelectPodcastWithUuid<out T : Any>(
    @JvmField public val uuid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectPodcastWithUuid, mapper) {
    /**
     * Limited to rows typed Podcast. Column order here must match the indexes the mapper reads, 0
     * through 8.
     */
    override fun execute() = driver.executeQuery(-1047973861, """
    |SELECT uuid, title, imageUrl, isPremium, status, id, progress, duration, type
    |FROM homeItemDto
    |WHERE type = "Podcast" AND uuid = ?1
    """.trimMargin(), 1) {
      bindString(1, uuid)
    }

    override fun toString(): String = "HomeItem.sq:selectPodcastWithUuid"
  }
}
