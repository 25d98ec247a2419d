package media.luminary.client.model

/**
 * A plain holder with no JSON names and no Parcelable support. All three fields are non-null.
 */
data class PublisherSearchResults(
    val id: String,
    val name: String,
    val imageUrl: String
)
