/*
 * Holds an episode, its show and user state for Moshi decoding.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedModel(
    val episode: CompatEpisode,
    val show: CompatShow,
    val userContext: FeaturedUserContext
)
