/*
 * Builds a Podcast from a search result, setting both timestamps to the current time and using
 * empty strings for a missing image URL and for one positional field.
 */
package media.luminary.phone.luminary.model.extensions

import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult
import org.threeten.bp.LocalDateTime

fun PodcastSearchResult.toPodcast() = Podcast(
    LocalDateTime.now(),
    imageUrl ?: "",
    publisherUuid,
    "",
    title,
    LocalDateTime.now(),
    uuid,
    descriptionHtml = description,
    displayImageUrl = displayImageUrl,
    isExclusive = isExclusive
)
