package media.luminary.podcasts

import io.reactivex.Observable
import media.luminary.persistence.SortType

interface PodcastDetailsScreen {

  suspend fun renderPodcastDetails(podcastDetails: PodcastDetails)

  suspend fun renderPodcastEpisodes(podcastEpisodes: PodcastEpisodes)

  /**
   * Each emission carries an Int together with a SortType, never separately.
   */
  fun loadMore(): Observable<Pair<Int, SortType>>
}
