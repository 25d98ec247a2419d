/*
 * Holds a flat progress snapshot for an episode, and Moshi generates its JSON adapter at compile
 * time.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeListenProgress(
    val id: String,
    val title: String,
    val mediaUrl: String,
    val elapsed: Float,
    val runtime: Long,
    val lastListenedAt: Long
)
