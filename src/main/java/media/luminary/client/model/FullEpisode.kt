package media.luminary.client.model

import com.squareup.moshi.JsonClass

/**
 * Model for a full episode. Besides the episode's own metadata it carries the title, id and
 * exclusivity of the show it belongs to.
 */
@JsonClass(generateAdapter = true)
data class FullEpisode(
        val id: String,
        val title: String,
        val images: ImagesModel,
        val mediaUrl: String,
        val hlsUrl: String?,
        val season: Int,
        val isExclusive: Boolean,
        val type: String,
        val showTitle: String,
        val showId: String,
        val isShowExclusive: Boolean,
        val description: String,
        val releasedAt: Long,
        val runtime: Long,
        val number: Int,
        val mediaType: String) {
        companion object {
                /**
                 * Table name for cached full episodes, held as one constant so every reference
                 * uses the same name.
                 */
                const val FULL_EPISODE_CACHE_TABLE_NAME = "FullEpisodeCache"
        }
}
