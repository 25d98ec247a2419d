package media.luminary.client.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so the JSON keys must match these property names exactly.
 */
@JsonClass(generateAdapter = true)
data class SharableLink(
    val id: String,
    val title: String,
    val images: ImagesModel,
    val links: Link,
    val slug: String
)
