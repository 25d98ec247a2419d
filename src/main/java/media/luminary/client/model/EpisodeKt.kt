@file:JvmName("EpisodeKt")

package media.luminary.client.model

import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.persistence.model.validRuntime
import media.luminary.utils.stripHtml

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * The nested podcast's uuid wins over the season's own field. The result is null when season is
 * null.
 */
val Episode.podcastUuid: String?
  get() = season?.podcast?.uuid ?: season?.podcastUuid

val Episode.publisher: String?
  get() = season?.podcast?.publisher?.name

val Episode.episodeImage: String?
  get() = imageUrl ?: displayImageUrl ?: season?.podcast?.imageUrl

val Episode.podcastTitle: String?
  get() = season?.podcast?.title.stripHtml()

val Episode.episodeTitle: String?
  get() = title.stripHtml()

/**
 * This throws NullPointerException if season, season.podcast, imageUrl, releasedAt or podcastUuid
 * is null, or if both description fields are null. Number and totalTracks default to 1.
 */
fun Episode.toMediaItem() =
  MediaItem(
    id = MediaId(uuid),
    mediaUrl = mediaUrl,
    hlsUrl = hlsUrl ?: "",
    title = title,
    podcast = season!!.podcast!!.title,
    publisher = publisher ?: "",
    artworkUrl = imageUrl!!,
    duration = validRuntime,
    progress = progress?.toLong() ?: 0,
    isExclusive = isExclusive ?: false,
    number = episodeNumber?.toLong() ?: 1,
    totalTracks = season?.episodes?.size?.toLong() ?: 1,
    description = descriptionHtml ?: description!!,
    releaseDate = releasedAt!!,
    season = season?.number ?: 0,
    episodeType = episodeType ?: "",
    isPodcastExclusive = season?.podcast?.isExclusive ?: false,
    isDownloaded = false,
    isPlayed = false,
    podcastUuid = podcastUuid!!,
    show = season?.podcast?.imageUrl ?: "",
    type = MediaType.PODCAST
  )

/**
 * releasedAt is read as epoch seconds in the device zone. For example, 0 gives 1970-01-01T00:00
 * under UTC.
 */
fun FullEpisode.toMediaItem() =
  MediaItem(
    id = MediaId(id),
    mediaUrl = mediaUrl,
    hlsUrl = hlsUrl ?: "",
    title = title,
    podcast = showTitle,
    publisher = "",
    artworkUrl = images.default ?: "",
    duration = runtime,
    progress = 0,
    isExclusive = isExclusive,
    number = number,
    totalTracks = 1,
    description = description,
    releaseDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(releasedAt), ZoneId.systemDefault()),
    season = season,
    episodeType = type,
    isPodcastExclusive = isShowExclusive,
    isDownloaded = false,
    isPlayed = false,
    podcastUuid = showId,
    show = images.default ?: "",
    type = MediaType.fromString(mediaType)
  )
