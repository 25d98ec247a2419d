/*
 * Moshi models for a search reply with optional episode, show and publisher sections, each
 * wrapping an item list and a totalItems count.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json

/**
 * A section missing from the JSON decodes as null, and its items and totalItems can be null too,
 * so callers must check both levels.
 */
data class SearchResponse(
    @Json(name = "episodes") val episodes: EpisodesResult? = null,
    @Json(name = "podcasts") val podcasts: ShowsResult? = null,
    @Json(name = "publishers") val publishers: PublishersResult? = null,
) {

    data class RestImages(
        @Json(name = "default") val default: String? = null,
        @Json(name = "thumbnail") val thumbnail: String? = null,
    )

    data class EpisodesResult(
        @Json(name = "items") val items: List<RestCompatEpisode>? = null,
        @Json(name = "totalItems") val totalItems: Int? = null,
    )

    data class ShowsResult(
        @Json(name = "items") val items: List<RestCompatShow>? = null,
        @Json(name = "totalItems") val totalItems: Int? = null,
    )

    data class PublishersResult(
        @Json(name = "items") val items: List<RestPublisher>? = null,
        @Json(name = "totalItems") val totalItems: Int? = null,
    )
}
