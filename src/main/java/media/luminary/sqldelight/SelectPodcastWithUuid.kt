/*
 * Describes one row of a podcast lookup by UUID that also carries continue-listening data. Status
 * and id may be null, while progress and duration are always non-null Long values. Impl is the
 * data class that holds all nine fields.
 */
package media.luminary.sqldelight

import media.luminary.home.ContinueListeningStatusType
import media.luminary.home.HomeItemType

interface SelectPodcastWithUuid {
  val uuid: String

  val title: String

  val imageUrl: String

  val isPremium: Boolean?

  val status: ContinueListeningStatusType?

  val id: String?

  val progress: Long

  val duration: Long

  val type: HomeItemType

  data class Impl(
    override val uuid: String,
    override val title: String,
    override val imageUrl: String,
    override val isPremium: Boolean?,
    override val status: ContinueListeningStatusType?,
    override val id: String?,
    override val progress: Long,
    override val duration: Long,
    override val type: HomeItemType
  ) : SelectPodcastWithUuid {
    /**
     * Renders one field per line. Equality and hashing come from the data class and cover all nine
     * constructor fields.
     */
    override fun toString(): String = """
    |SelectPodcastWithUuid.Impl [
    |  uuid: $uuid
    |  title: $title
    |  imageUrl: $imageUrl
    |  isPremium: $isPremium
    |  status: $status
    |  id: $id
    |  progress: $progress
    |  duration: $duration
    |  type: $type
    |]
    """.trimMargin()
  }
}
