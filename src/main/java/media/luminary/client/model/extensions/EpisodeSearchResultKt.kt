/*
 * Converts a search hit into an Episode by nesting a Publisher inside a Podcast inside a Season.
 * Fields the hit does not carry are filled with LocalDateTime.now(), zero or empty strings.
 * JvmName fixes the Java-visible class name as EpisodeSearchResultKt.
 */
@file:JvmName("EpisodeSearchResultKt")

package media.luminary.client.model.extensions

import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.Podcast
import media.luminary.client.model.Publisher
import media.luminary.client.model.Season

import org.threeten.bp.LocalDateTime

// Builds a minimal Episode (with placeholder season, podcast and publisher) from a search hit.
fun EpisodeSearchResult.toEpisode():Episode {
    val pubUuid = publisherUuid
    val pubName = publisherName
    // orEmpty turns a null image URL into an empty string before it is handed to Podcast.
    val publisherImageUrl = imageUrl.orEmpty()
    val publisherDisplayImageUrl = displayImageUrl.orEmpty()
    // The publisher uuid is reused as the slug passed to Podcast.
    val publisherSlug = publisherUuid
    // Each LocalDateTime.now() call reads the clock separately, so timestamps across the season,
    // podcast and publisher may differ slightly.
    val season = Season(LocalDateTime.now(), 0, podcastUuid, "", "", LocalDateTime.now(), "",
            podcast =  Podcast(
                    LocalDateTime.now(),
                    publisherImageUrl,
                    publisherSlug,
                    "",
                    podcastTitle,
                    LocalDateTime.now(),
                    podcastUuid,
                    displayImageUrl = publisherDisplayImageUrl,
                    publisher = Publisher(
                            LocalDateTime.now(),
                            pubName,
                            "",
                            LocalDateTime.now(),
                            pubUuid)
            )
    )
    // releaseDate fills both releaseDate and releasedAt. imageUrl is passed here as is, possibly
    // null, unlike the orEmpty copy given to the podcast.
    return Episode(
            LocalDateTime.now(),
            0,
            this.mediaUrl,
            null,
            "",
            title,
            LocalDateTime.now(),
            uuid,
            season = season,
            releaseDate = releaseDate,
            releasedAt = releaseDate,
            slug = slug,
            podcastIsExclusive = podcastIsExclusive,
            imageUrl = imageUrl,
            isExclusive = isExclusive,
            estimatedRuntime = estimatedRuntime,
            episodeType = episodeType,
            publisherUuid = publisherUuid,
            description = this.description,
            state = this.state,
            displayImageUrl = this.displayImageUrl,
            runtime = this.runtime
    )
}
