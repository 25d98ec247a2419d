/*
 * Describes one row of a combined result that pairs a section with one of its items, typed with
 * the home section, item and status types. The first three properties are non-null and every later
 * one is nullable, so a row can carry a section with no item values. Readers must check each item
 * field for null. Impl gives value equality and a one-property-per-line toString.
 */
package media.luminary.sqldelight

import media.luminary.home.ContinueListeningStatusType
import media.luminary.home.HomeItemType
import media.luminary.home.HomeSectionType
import media.luminary.home.SectionId

interface SelectAllItems {
    val uuid: SectionId
    val title: String
    val type: HomeSectionType
    /**
     * Starts the nullable group: uuid_, title_ and type_ are distinct from uuid, title and type
     * above and have different types, String? and HomeItemType? rather than SectionId and
     * HomeSectionType.
     */
    val uuid_: String?
    val title_: String?
    val imageUrl: String?
    val isPremium: Boolean?
    val isPodcastPremium: Boolean?
    val mediaUrl: String?
    val author: String?
    val type_: HomeItemType?
    val status: ContinueListeningStatusType?
    val id: String?
    val progress: Long?
    val duration: Long?

    data class Impl(
        override val uuid: SectionId,
        override val title: String,
        override val type: HomeSectionType,
        override val uuid_: String?,
        override val title_: String?,
        override val imageUrl: String?,
        override val isPremium: Boolean?,
        override val isPodcastPremium: Boolean?,
        override val mediaUrl: String?,
        override val author: String?,
        override val type_: HomeItemType?,
        override val status: ContinueListeningStatusType?,
        override val id: String?,
        override val progress: Long?,
        override val duration: Long?,
    ) : SelectAllItems {
        // Uses trimMargin in the same way as PodcastItem.Impl. Null fields print as the text null,
        // so a row without item values shows a run of null lines after type.
        override fun toString(): String =
            """
    |SelectAllItems.Impl [
    |  uuid: $uuid
    |  title: $title
    |  type: $type
    |  uuid_: $uuid_
    |  title_: $title_
    |  imageUrl: $imageUrl
    |  isPremium: $isPremium
    |  isPodcastPremium: $isPodcastPremium
    |  mediaUrl: $mediaUrl
    |  author: $author
    |  type_: $type_
    |  status: $status
    |  id: $id
    |  progress: $progress
    |  duration: $duration
    |]
            """.trimMargin()
    }
}
