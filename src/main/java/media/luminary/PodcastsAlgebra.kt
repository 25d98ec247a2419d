/*
 * Saves server podcasts into the local podcast table as insert-or-replace rows keyed by uuid.
 * Batches share one transaction.
 */
package media.luminary

import media.luminary.client.model.Podcast
import media.luminary.core.Database

interface PodcastsAlgebra {

    /**
     * Save a single podcast
     */
    suspend fun persistPodcast(podcast: Podcast)

    /**
     * Save all the podcasts in one transaction
     */
    suspend fun persistPodcasts(podcasts: List<Podcast>)


    companion object {
        operator fun invoke(
            db: Database
        ): PodcastsAlgebra = object : PodcastsAlgebra {

            override suspend fun persistPodcasts(
                podcasts: List<Podcast>
            ) {
                // One transaction for the whole list, so a failure partway through leaves none of
                // the batch saved.
                db.transaction {
                    podcasts.forEach { unsafePersist(it) }
                }
            }

            override suspend fun persistPodcast(podcast: Podcast) {
                unsafePersist(podcast)
            }

            // Opens no transaction itself, so callers decide the grouping. Missing description,
            // exclusivity or publisher values fall back to the HTML description, an empty string,
            // or false.
            fun unsafePersist(podcast: Podcast) {
                db.podcastItemQueries.instertOrReplacePodcast(
                    podcast.uuid,
                    podcast.title,
                    podcast.description ?: podcast.descriptionHtml ?: "",
                    podcast.imageUrl,
                    podcast.isExclusive ?: false,
                    podcast.publisher?.name ?: "",
                    podcast.publisher?.slug ?: ""
                )
            }
        }

    }
}
