package media.luminary.client.model

/**
 * Bundles one episode with its show and the user-dependent state needed alongside them.
 */
data class FeaturedModel(
    val episode: CompatEpisode,
    val show: CompatShow,
    val userContext: FeaturedUserContext
)
