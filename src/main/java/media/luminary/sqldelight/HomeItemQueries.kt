/*
 * Declares the reads and writes for home sections and their items: a combined section-and-item
 * read, single-record lookups by uuid, insert-or-replace writes for both row types, a progress
 * update and two clear-all deletes. Each read comes in a mapper form and a typed-row form, and as
 * a Transacter the writes can be grouped in one transaction.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import media.luminary.home.ContinueListeningStatusType
import media.luminary.home.HomeItemType
import media.luminary.home.HomeSectionType
import media.luminary.home.SectionId

public interface HomeItemQueries : Transacter {
  /**
   * Section fields are non-null but every item field is nullable, so mappers must handle rows
   * whose item fields are null.
   */
  public fun <T : Any> selectAllItems(mapper: (
    sectionId: SectionId,
    sectionTitle: String,
    sectionType: HomeSectionType,
    itemTitle: String?,
    itemUuid: String?,
    itemImageUrl: String?,
    itemIsPremium: Boolean?,
    itemIsPodcastPremium: Boolean?,
    itemMediaUrl: String?,
    itemAuthor: String?,
    itemType: HomeItemType?,
    itemStatus: ContinueListeningStatusType?,
    itemId: String?,
    itemProgress: Long?,
    itemDuration: Long?
  ) -> T): Query<T>

  /**
   * Typed-row form of the read above, yielding SelectAllItems values.
   */
  public fun selectAllItems(): Query<SelectAllItems>

  public fun <T : Any> selectEpisodeWithUuid(uuid: String, mapper: (
    id: String?,
    author: String?,
    title: String,
    imageUrl: String,
    isPremium: Boolean?,
    type: HomeItemType
  ) -> T): Query<T>

  public fun selectEpisodeWithUuid(uuid: String): Query<SelectEpisodeWithUuid>

  public fun <T : Any> selectPodcastWithUuid(uuid: String, mapper: (
    id: String,
    title: String,
    author: String,
    isPremium: Boolean?,
    status: ContinueListeningStatusType?,
    mediaUrl: String?,
    progress: Long,
    duration: Long,
    itemType: HomeItemType
  ) -> T): Query<T>

  public fun selectPodcastWithUuid(uuid: String): Query<SelectPodcastWithUuid>

  public fun insertOrReplaceHomeSection(homeSectionDto: HomeSectionDto)

  public fun insertOrReplaceHomeItemDto(homeItemDto: HomeItemDto)

  /**
   * id is nullable here, matching the nullable id field of HomeItemDto.
   */
  public fun updateProgress(progress: Long, id: String?)

  /**
   * Sections and items are cleared by separate calls; run both inside transaction to apply them
   * together.
   */
  public fun deleteAllSections()

  public fun deleteAllItems()
}
