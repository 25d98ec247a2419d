package media.luminary.client.model

/**
 * No field has a default, so every value must be supplied.
 */
data class SharableLink(
    val id: String,
    val title: String,
    val images: ImagesModel,
    val links: Link,
    val slug: String
)
