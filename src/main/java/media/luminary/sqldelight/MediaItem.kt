/*
 * Models one media row as a read-only interface with a data-class Impl, plus an Adapter that
 * groups the SQLDelight column converters. mediaId, releasedAt and downloadDate are the only
 * fields whose types are not String, Long or Boolean, nullable or not. Adapter holds exactly one
 * converter for each of these three, so every other column is read as it is stored.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.ColumnAdapter
import media.luminary.MediaId
import org.threeten.bp.LocalDateTime

public interface MediaItem {
  public val mediaId: MediaId

  public val mediaUrl: String

  public val title: String

  public val podcast: String

  public val author: String

  public val imageUrl: String

  public val duration: Long

  public val progress: Long

  public val isPremium: Boolean

  public val trackNumber: Long

  public val trackCount: Long

  public val description: String

  public val releasedAt: LocalDateTime

  public val seasonNumber: Long

  public val type: String

  public val isPremiumPodcast: Boolean

  public val isDownloaded: Boolean

  /**
   * Unlike releasedAt, this field is nullable. Its converter is still declared over non-null
   * LocalDateTime and String.
   */
  public val downloadDate: LocalDateTime?

  public val isPlayed: Boolean

  public val isBookmarked: String?

  public val bookmarkPosition: Long?

  public val podcastUuid: String

  public val podcastImageUrl: String

  public val mediaType: String

  /**
   * The constructor lists all twenty-four properties in the same order as the interface, so
   * positional construction must follow that sequence.
   */
  public data class Impl(
    public override val mediaId: MediaId,
    public override val mediaUrl: String,
    public override val title: String,
    public override val podcast: String,
    public override val author: String,
    public override val imageUrl: String,
    public override val duration: Long,
    public override val progress: Long,
    public override val isPremium: Boolean,
    public override val trackNumber: Long,
    public override val trackCount: Long,
    public override val description: String,
    public override val releasedAt: LocalDateTime,
    public override val seasonNumber: Long,
    public override val type: String,
    public override val isPremiumPodcast: Boolean,
    public override val isDownloaded: Boolean,
    public override val downloadDate: LocalDateTime?,
    public override val isPlayed: Boolean,
    public override val isBookmarked: String?,
    public override val bookmarkPosition: Long?,
    public override val podcastUuid: String,
    public override val podcastImageUrl: String,
    public override val mediaType: String,
  ) : media.luminary.sqldelight.MediaItem {
    /**
     * Nullable fields print as the word null. Because description is inserted before trimMargin
     * runs, a multi-line description spreads over several output lines.
     */
    override fun toString(): String = """
        |MediaItem.Impl [
        |  mediaId: $mediaId
        |  mediaUrl: $mediaUrl
        |  title: $title
        |  podcast: $podcast
        |  author: $author
        |  imageUrl: $imageUrl
        |  duration: $duration
        |  progress: $progress
        |  isPremium: $isPremium
        |  trackNumber: $trackNumber
        |  trackCount: $trackCount
        |  description: $description
        |  releasedAt: $releasedAt
        |  seasonNumber: $seasonNumber
        |  type: $type
        |  isPremiumPodcast: $isPremiumPodcast
        |  isDownloaded: $isDownloaded
        |  downloadDate: $downloadDate
        |  isPlayed: $isPlayed
        |  isBookmarked: $isBookmarked
        |  bookmarkPosition: $bookmarkPosition
        |  podcastUuid: $podcastUuid
        |  podcastImageUrl: $podcastImageUrl
        |  mediaType: $mediaType
        |]
        """.trimMargin()
  }

  /**
   * Each ColumnAdapter decodes a stored String into the typed value and encodes it back. A value
   * must decode to the same value it was encoded from.
   */
  public class Adapter(
    public val mediaIdAdapter: ColumnAdapter<MediaId, String>,
    public val releasedAtAdapter: ColumnAdapter<LocalDateTime, String>,
    public val downloadDateAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
