package media.luminary.client.model

/**
 * Unlike EpisodeListen, every field is required and non-null.
 */
data class EpisodeListenProgress(
    val id: String,
    val title: String,
    val mediaUrl: String,
    val elapsed: Float,
    val runtime: Long,
    val lastListenedAt: Long
)
