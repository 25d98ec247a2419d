/*
 * Converts a publisher-listed podcast into a Podcast by copying fields directly. Missing
 * timestamps become the current time, and a missing image URL or slug becomes empty.
 */
package media.luminary.phone.luminary.model.extensions

import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastByPublisher

import org.threeten.bp.LocalDateTime

fun PodcastByPublisher.toPodcast() = Podcast(
    createdAt = createdAt ?: LocalDateTime.now(),
    imageUrl = imageUrl ?: "",
    publisherUuid = publisherUuid,
    slug = slug ?: "",
    title = title,
    updatedAt = updatedAt ?: LocalDateTime.now(),
    uuid = uuid,
    description = description,
    displayImageUrl = displayImageUrl,
    feedType = feedType,
    importedCategory = importedCategory,
    link = link,
    ownerEmail = ownerEmail,
    publisher = publisher,
    summary = summary
)
