/*
 * Models one item row of the home data as a read interface, an Adapter and Impl as the value
 * holder. sectionId, type and status are domain types stored as String columns, so the Adapter's
 * ColumnAdapters convert them on each read and write; the other fields map straight to column
 * types. Impl gets equality, hashing and copy from being a data class.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.ColumnAdapter
import media.luminary.home.ContinueListeningStatusType
import media.luminary.home.HomeItemType
import media.luminary.home.SectionId

public interface HomeItemDto {
  public val uuid: String

  public val sectionId: SectionId

  public val title: String

  public val imageUrl: String

  public val isPremium: Boolean?

  public val isPodcastPremium: Boolean?

  public val mediaUrl: String?

  public val author: String?

  public val type: HomeItemType

  public val status: ContinueListeningStatusType?

  public val id: String?

  public val progress: Long

  public val duration: Long

  /**
   * Each ColumnAdapter turns a domain value into its String column form and back; statusAdapter is
   * typed over the non-null value, although the status field itself may be null.
   */
  public class Adapter(
    public val sectionIdAdapter: ColumnAdapter<SectionId, String>,
    public val typeAdapter: ColumnAdapter<HomeItemType, String>,
    public val statusAdapter: ColumnAdapter<ContinueListeningStatusType, String>
  )

  public data class Impl(
    override val uuid: String,
    override val sectionId: SectionId,
    override val title: String,
    override val imageUrl: String,
    override val isPremium: Boolean?,
    override val isPodcastPremium: Boolean?,
    override val mediaUrl: String?,
    override val author: String?,
    override val type: HomeItemType,
    override val status: ContinueListeningStatusType?,
    override val id: String?,
    override val progress: Long,
    override val duration: Long
  ) : HomeItemDto {
    /**
     * Prints each field on its own line, with null fields shown as null.
     */
    public override fun toString(): String = """
    |HomeItemDto.Impl [
    |  uuid: $uuid
    |  sectionId: $sectionId
    |  title: $title
    |  imageUrl: $imageUrl
    |  isPremium: $isPremium
    |  isPodcastPremium: $isPodcastPremium
    |  mediaUrl: $mediaUrl
    |  author: $author
    |  type: $type
    |  status: $status
    |  id: $id
    |  progress: $progress
    |  duration: $duration
    |]
    """.trimMargin()
  }
}
