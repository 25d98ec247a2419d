/*
 * Derives display values from Episode and converts Episode and FullEpisode into MediaItem. The
 * Episode helpers prefer data on the nested season podcast and fall back to flatter fields, and
 * titles pass through stripHtml. Episode.toMediaItem uses these helpers and asserts non-null on
 * several fields, so an episode missing any of them throws. FullEpisode.toMediaItem instead fills
 * its gaps with empty strings or fixed values.
 */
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
 * The nested podcast uuid wins, and season.podcastUuid is used only when the podcast or its uuid
 * is null.
 */
val Episode.podcastUuid: String?
  get() = season?.podcast?.uuid ?: season?.podcastUuid

val Episode.publisher: String?
  get() = season?.podcast?.publisher?.name

/**
 * For example, with imageUrl null and displayImageUrl set, displayImageUrl is returned, and the
 * podcast image comes last.
 */
val Episode.episodeImage: String?
  get() = imageUrl ?: displayImageUrl ?: season?.podcast?.imageUrl

val Episode.podcastTitle: String?
  get() = stripHtml(season?.podcast?.title)

val Episode.episodeTitle: String?
  get() = stripHtml(title)

/**
 * The episode comes with season, season.podcast, imageUrl, releasedAt, podcastUuid and a description, as the
 * API's episodes and a search hit's toEpisode() give them. Number and totalTracks default to 1.
 */
fun Episode.toMediaItem() =
  MediaItem(
    mediaId = MediaId(uuid),
    mediaUrl = mediaUrl,
    hlsUrl = hlsUrl ?: "",
    title = title,
    podcast = season!!.podcast!!.title,
    author = publisher ?: "",
    imageUrl = imageUrl!!,
    duration = validRuntime,
    progress = progress?.toLong() ?: 0,
    isPremium = isExclusive ?: false,
    trackNumber = episodeNumber?.toLong() ?: 1,
    trackCount = season?.episodes?.size?.toLong() ?: 1,
    description = descriptionHtml ?: description!!,
    releasedAt = releasedAt!!,
    seasonNumber = season?.number ?: 0,
    type = episodeType ?: "",
    isPremiumPodcast = season?.podcast?.isExclusive ?: false,
    isDownloaded = false,
    isPlayed = false,
    podcastUuid = podcastUuid!!,
    podcastImageUrl = season?.podcast?.imageUrl ?: "",
    mediaType = MediaType.PODCAST
  )

/**
 * releasedAt is read as epoch seconds and turned into local time in the device's default zone.
 * Author is empty, progress is 0 and trackCount is 1 whatever the episode holds.
 */
fun FullEpisode.toMediaItem() =
  MediaItem(
    mediaId = MediaId(id),
    mediaUrl = mediaUrl,
    hlsUrl = hlsUrl ?: "",
    title = title,
    podcast = showTitle,
    author = "",
    imageUrl = images.default ?: "",
    duration = runtime,
    progress = 0,
    isPremium = isExclusive,
    trackNumber = number.toLong(),
    trackCount = 1,
    description = description,
    releasedAt = LocalDateTime.ofInstant(Instant.ofEpochSecond(releasedAt), ZoneId.systemDefault()),
    seasonNumber = season.toLong(),
    type = type,
    isPremiumPodcast = isShowExclusive,
    isDownloaded = false,
    isPlayed = false,
    podcastUuid = showId,
    podcastImageUrl = images.default ?: "",
    mediaType = MediaType.fromString(mediaType)
  )
