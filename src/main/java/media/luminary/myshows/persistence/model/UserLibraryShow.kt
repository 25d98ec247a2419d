/*
 * Holds one show in the user's library with its publisher, images and the date it was added; only
 * description and category may be null.
 */
package media.luminary.myshows.persistence.model

import media.luminary.client.model.ImagesModel
import org.threeten.bp.LocalDateTime

data class UserLibraryShow (
    val id: String,
    val title: String,
    val images: ImagesModel,
    val isExclusive: Boolean,
    val publisherName: String,
    val publisherId: String,
    // Details
    val description: String?,
    val categoryName: String?,
    val dateAdded: LocalDateTime
)
