/*
 * Describes one row of an episode lookup by UUID. The media URL, author and premium flag may be
 * null; the title, image URL and home item type are required. Impl is the data class that holds
 * them.
 */
package media.luminary.sqldelight

import media.luminary.home.HomeItemType

interface SelectEpisodeWithUuid {
  val mediaUrl: String?

  val author: String?

  val title: String

  val imageUrl: String

  val isPremium: Boolean?

  val type: HomeItemType

  data class Impl(
    override val mediaUrl: String?,
    override val author: String?,
    override val title: String,
    override val imageUrl: String,
    override val isPremium: Boolean?,
    override val type: HomeItemType
  ) : SelectEpisodeWithUuid {
    /**
     * Prints one field per line, because trimMargin removes everything up to and including each
     * leading pipe.
     */
    override fun toString(): String = """
    |SelectEpisodeWithUuid.Impl [
    |  mediaUrl: $mediaUrl
    |  author: $author
    |  title: $title
    |  imageUrl: $imageUrl
    |  isPremium: $isPremium
    |  type: $type
    |]
    """.trimMargin()
  }
}
