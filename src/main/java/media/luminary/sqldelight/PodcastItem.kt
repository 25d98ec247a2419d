/*
 * Describes one podcast's stored fields as a read-only interface with a data-class implementation.
 * Code can pass podcasts by interface, while Impl supplies value equality, hashCode and copy over
 * all ten properties.
 */
package media.luminary.sqldelight

interface PodcastItem {
    val id: String
    val title: String
    val description: String
    val imageUrl: String
    val isPremium: Boolean
    val publisherName: String
    val publisherSlug: String
    val isAddedToLibrary: Boolean
    val isNotificationEnabled: Boolean
    /**
     * The only nullable property; toString prints it as the text null when absent.
     */
    val userPodcastUuid: String?

    data class Impl(
        override val id: String,
        override val title: String,
        override val description: String,
        override val imageUrl: String,
        override val isPremium: Boolean,
        override val publisherName: String,
        override val publisherSlug: String,
        override val isAddedToLibrary: Boolean,
        override val isNotificationEnabled: Boolean,
        override val userPodcastUuid: String?,
    ) : PodcastItem {
        // trimMargin strips each line up to and including its leading bar and drops the blank
        // first and last lines, giving a bracketed block with one property per line; the
        // description is printed in full.
        override fun toString(): String =
            """
    |PodcastItem.Impl [
    |  id: $id
    |  title: $title
    |  description: $description
    |  imageUrl: $imageUrl
    |  isPremium: $isPremium
    |  publisherName: $publisherName
    |  publisherSlug: $publisherSlug
    |  isAddedToLibrary: $isAddedToLibrary
    |  isNotificationEnabled: $isNotificationEnabled
    |  userPodcastUuid: $userPodcastUuid
    |]
            """.trimMargin()
    }
}
