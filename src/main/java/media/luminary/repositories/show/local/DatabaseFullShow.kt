/*
 * Holds a FullShow flattened for storage: the four images become separate nullable fields, while
 * every other field, including id, is non-null.
 */
package media.luminary.repositories.show.local

data class DatabaseFullShow(
        val id: String,

        val categoryId: String,

        val categoryName: String,

        val description: String,

        val hasFreeEpisodes: Boolean,

        val defaultImage: String?,

        val thumbnailImage: String?,

        val featuredImage: String?,

        val wideImage: String?,

        val isExclusive: Boolean,

        val playSequence: String,

        val publisherId: String,

        val publisherName: String,

        val title: String,

        val mediaType: String
)
