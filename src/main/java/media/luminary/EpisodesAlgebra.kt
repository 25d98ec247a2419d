/*
 * Stores podcast episodes as rows in the local media-item table: one at a time, as a batch, or
 * together with a playback position and played flag. The companion's invoke builds an anonymous
 * implementation around a Database. The single and batch paths share a private writer that opens
 * no transaction of its own, so the batch path wraps every row in one transaction. Season,
 * podcast, image URL, description, release date and podcast uuid must be present on each episode,
 * because `!!` throws otherwise.
 */
package media.luminary

import media.luminary.client.model.Episode
import media.luminary.client.model.podcastUuid
import media.luminary.client.model.publisher
import media.luminary.core.Database
import media.luminary.persistence.model.validRuntime

interface EpisodesAlgebra {
  suspend fun persistEpisodes(items: List<Episode>)

  suspend fun persistEpisode(episode: Episode)

  suspend fun persistEpisodeWithProgress(
      episode: Episode,
      progress: Long,
      isPlayed: Boolean,
  )

  companion object {

    operator fun invoke(db: Database): EpisodesAlgebra =
        object : EpisodesAlgebra {

          override suspend fun persistEpisodes(items: List<Episode>) {
            // All rows are written inside one transaction instead of one per insert, since
            // unsafePersist starts none itself.
            db.transaction { items.forEach { unsafePersist(it) } }
          }

          // Writes the single row outside any explicit transaction.
          override suspend fun persistEpisode(episode: Episode) = unsafePersist(episode)

          override suspend fun persistEpisodeWithProgress(
              episode: Episode,
              progress: Long,
              isPlayed: Boolean,
          ) {
            // This differs from unsafePersist in two ways: author comes from the podcast's
            // publisher name, which must be non-null, and progress and isPlayed are also stored.
            // Missing optional fields fall back to defaults. For example, an episode with no
            // episodeNumber in a season listing 12 episodes is stored as track 1 of 12, and a
            // missing season number becomes 0.
            db.mediaItemQueries.insertOrReplaceEpisodeWithProgress(
                mediaId = MediaId(episode.uuid),
                mediaUrl = episode.mediaUrl,
                title = episode.title,
                podcast = episode.season!!.podcast!!.title,
                author = episode.season!!.podcast!!.publisher!!.name,
                imageUrl = episode.imageUrl!!,
                duration = episode.validRuntime,
                progress = progress,
                isPremium = episode.isExclusive ?: false,
                trackNumber = episode.episodeNumber?.toLong() ?: 1L,
                trackCount = episode.season?.episodes?.size?.toLong() ?: 1L,
                description = episode.descriptionHtml!!,
                releasedAt = episode.releasedAt!!,
                seasonNumber = episode.season?.number ?: 0L,
                type = episode.episodeType ?: "",
                isPremiumPodcast = episode.season?.podcast?.isExclusive ?: false,
                isPlayed = isPlayed,
                podcastUuid = episode.podcastUuid!!,
                podcastImageUrl = episode.season?.podcast?.imageUrl ?: "",
                mediaType = episode.mediaType ?: "")
          }

          // Writes the row without opening a transaction of its own.
          private fun unsafePersist(episode: Episode) =
              db.mediaItemQueries.insertOrReplaceEpisode(
                  mediaId = MediaId(episode.uuid),
                  mediaUrl = episode.mediaUrl,
                  title = episode.title,
                  podcast = episode.season!!.podcast!!.title,
                  author = episode.publisher ?: "",
                  imageUrl = episode.imageUrl!!,
                  duration = episode.validRuntime,
                  isPremium = episode.isExclusive ?: false,
                  trackNumber = episode.episodeNumber?.toLong() ?: 1L,
                  trackCount = episode.season?.episodes?.size?.toLong() ?: 1L,
                  description = episode.descriptionHtml!!,
                  releasedAt = episode.releasedAt!!,
                  seasonNumber = episode.season?.number ?: 0L,
                  type = episode.episodeType ?: "",
                  isPremiumPodcast = episode.season?.podcast?.isExclusive ?: false,
                  podcastUuid = episode.podcastUuid!!,
                  podcastImageUrl = episode.season?.podcast?.imageUrl ?: "",
                  mediaType = episode.mediaType ?: "")
        }
  }
}
