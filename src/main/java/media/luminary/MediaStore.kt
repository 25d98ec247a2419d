/*
 * Defines the store for media items: suspending one-shot reads and writes, Observable streams that
 * follow the local table, playback progress, bookmark toggling and choosing the next item to play.
 * The companion `invoke` builds the implementation from a `Database`, `Preferences`, an online
 * check and network calls given as lambdas returning Rx `Single`s.
 */
package media.luminary

import arrow.core.Option

import io.reactivex.Observable
import io.reactivex.Single

import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeListen
import media.luminary.client.model.EpisodeListenSuccessResult
import media.luminary.client.model.SuccessResult
import media.luminary.client.model.UserPodcastSuccessResult
import media.luminary.core.Database
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences

interface MediaStore {
  suspend fun persist(item: MediaItem)
  /**
   * By default each item is persisted one at a time, in list order, with no grouping, and the list
   * built by `map` is discarded. `MediaStoreImpl` overrides this to run all inserts inside one
   * transaction.
   */
  suspend fun persist(items: List<MediaItem>) {
    items.map { persist(it) }
  }
  suspend fun markDownloaded(mediaId: MediaId, isDownloaded: Boolean)
  suspend fun mediaItemWithId(mediaId: MediaId): MediaItem
  fun getMediaItemWithId(mediaId: MediaId): Observable<MediaItem>
  fun offlineItems(): Observable<List<MediaItem>>
  suspend fun setIsPlayed(mediaItem: MediaId, progress: Long, isPlayed: Boolean)
  /**
   * The `MediaId` overload in the implementation loads the stored item and then delegates to this
   * one.
   */
  suspend fun setIsPlayed(mediaItem: MediaItem, progress: Long, isPlayed: Boolean)
  /**
   * @param uuid a MediaItem's uuid used to find the next item in the context of an offline collection.
   */
  suspend fun playNext(uuid: String, context: PlaybackContext): Option<MediaItem>
  fun items(): Observable<List<MediaItem>>
  suspend fun lastPlayed(): MediaItem
  suspend fun toggleIsBookmarked(mediaItem: MediaItem)

  companion object {
    // The `invoke` operator lets callers write `MediaStore(...)` like a constructor. It passes
    // arguments to `MediaStoreImpl` in a different order than they are declared here, so any
    // change to either parameter list must keep this mapping in step.
    internal operator fun invoke(
      queries: Database,
      episodesAlgebra: EpisodesAlgebra,
      preferences: Preferences,
      fetchEpisode: (episodeUuid: String) -> Single<Episode>,
      fetchLastPlayed: () -> Single<EpisodeListenSuccessResult>,
      deleteBookmark: (uuid: String) -> Single<UserPodcastSuccessResult>,
      addBookmark: (attrs: AddEpisodeAttrs) -> Single<UserPodcastSuccessResult>,
      storeEpisodeProgress: (episodeUuid: String, progress: Int, duration: Int, isMarkedPlayed: Boolean) -> Single<SuccessResult>,
      fetchEpisodeProgress: (episodeUuid: String) -> Single<EpisodeListen>,
      fetchNextEpisode: (currentEpisodeUuid: String, context: PlaybackContext) -> Single<Episode>,
      isOnline: () -> Boolean
    ): MediaStore = MediaStoreImpl(queries, isOnline, fetchNextEpisode, episodesAlgebra, fetchLastPlayed, fetchEpisode, fetchEpisodeProgress, deleteBookmark, addBookmark, preferences, storeEpisodeProgress)
  }
}
