/*
 * Implements `MediaStore` by combining SQLDelight queries on the local media item table with
 * remote calls supplied as Rx `Single`s, bridged to coroutines with `await`. Reads use the local
 * row when one exists; otherwise they fetch the episode and its progress, persist them through
 * `episodesAlgebra`, and return the item re-read from the database. The Observable methods re-emit
 * whenever their query results change. Server-side changes (bookmarks, and played progress when
 * online) update the local row and preference counters only after the remote call succeeds.
 */
package media.luminary

import arrow.core.None
import arrow.core.Option
import arrow.core.Tuple3
import arrow.core.firstOrNone
import arrow.core.some

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeListen
import media.luminary.client.model.EpisodeListenSuccessResult
import media.luminary.client.model.SuccessResult
import media.luminary.client.model.UserPodcastSuccessResult
import media.luminary.core.Database
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.sqldelight.MediaItem as DbMediaItem

import org.threeten.bp.LocalDateTime

internal class MediaStoreImpl(
  private val queries: Database,
  private val isOnline: () -> Boolean,
  private val fetchNextEpisode: (currentEpisodeUuid: String, context: PlaybackContext) -> Single<Episode>,
  private val episodesAlgebra: EpisodesAlgebra,
  private val fetchLastPlayed: () -> Single<EpisodeListenSuccessResult>,
  private val fetchEpisode: (episodeUuid: String) -> Single<Episode>,
  private val fetchEpisodeProgress: (episodeUuid: String) -> Single<EpisodeListen>,
  private val deleteBookmark: (uuid: String) -> Single<UserPodcastSuccessResult>,
  private val addBookmark: (attrs: AddEpisodeAttrs) -> Single<UserPodcastSuccessResult>,
  private val preferences: Preferences,
  private val storeEpisodeProgress: (episodeUuid: String, progress: Int, duration: Int, isMarkedPlayed: Boolean) -> Single<SuccessResult>
) : MediaStore {

  /**
   * When no row exists, `fetchAndStoreRemote` writes one and then calls this method again, so the
   * result always comes from the stored row.
   */
  override suspend fun mediaItemWithId(mediaId: MediaId): MediaItem =
    queries.mediaItemQueries
      .mediaItemWithId(mediaId)
      .executeAsOneOrNull()?.toMediaItem()
      ?: fetchAndStoreRemote(mediaId)

  /**
   * When online, a fresh copy is fetched and stored when the stream is subscribed, and the stream
   * then follows the database row. When offline, only the database row is followed.
   */
  override fun getMediaItemWithId(mediaId: MediaId): Observable<MediaItem> {
    return if (isOnline())
      Observable.just(Unit)
        .effectMap { fetchAndStoreRemote(mediaId) }
        .flatMap { mediaItemFromDB(mediaId) }
    else
      mediaItemFromDB(mediaId)
  }

  fun mediaItemFromDB(mediaId: MediaId): Observable<MediaItem> =
    queries.mediaItemQueries
      .mediaItemWithId(mediaId)
      .asObservable()
      .mapToOne()
      .map { it.toMediaItem() }

  override fun offlineItems(): Observable<List<MediaItem>> =
    queries
      .mediaItemQueries
      .getAllDownloads()
      .asObservable()
      .mapToList()
      .map { it.map(DbMediaItem::toMediaItem) }

  override suspend fun playNext(uuid: String, context: PlaybackContext): Option<MediaItem> =
    when (context) {
      // Uses the first emitted list of downloads, or an empty list if nothing is emitted. For
      // example, with downloads [A, B, C] and `uuid` B, `index` is 2 and the candidates are [C].
      // If `uuid` is absent, `indexOfFirst` returns -1, so `index` is 0 and the whole list is
      // searched.
      PlaybackContext.MY_DOWNLOADS ->
        offlineItems()
          .first(emptyList())
          .map { downloads ->
            val index = downloads.indexOfFirst { it.uuid == uuid } + 1
            val offlineItems = downloads.drop(index)
            // Returns the first candidate that is not yet played, or `None` if every candidate is
            // played or there are none.
            offlineItems
              .firstOrNone { !it.isPlayed }
          }

      else ->
        fetchNextEpisode(uuid, context)
          .effectTap { episodesAlgebra.persistEpisode(it) }
          .flatMap { episode ->
            mediaItemFromDB(MediaId(episode.uuid))
              .map { it.some() }
              .first(None)
          }
    }.await()

  override fun items(): Observable<List<MediaItem>> =
    queries.mediaItemQueries
      .selectAll()
      .asObservable()
      .mapToList()
      .map { it.map(DbMediaItem::toMediaItem) }

  /**
   * A single insert, not wrapped in a transaction.
   */
  override suspend fun persist(item: MediaItem) = unsafePersist(item)

  /**
   * The transaction makes the batch of inserts all-or-nothing.
   */
  override suspend fun persist(items: List<MediaItem>) = queries.transaction {
    items.forEach { unsafePersist(it) }
  }

  override suspend fun lastPlayed(): MediaItem {
    return fetchLastPlayed()
      .map {
        // The `!!` assertions throw, failing the call, if the last-played response has no episode,
        // UUID, elapsed time or played flag.
        Tuple3(it.episode?.episodeUuid!!, it.episode?.elapsed!!, it.episode?.isMarkedPlayed!!)
      }
      .flatMap { (episodeUuid, elapsed, isPlayed) ->
        fetchEpisode(episodeUuid)
          .map { Tuple3(it, elapsed, isPlayed) }
      }
      .effectMap { (episode, elapsed, isPlayed) ->
        episodesAlgebra.persistEpisodeWithProgress(episode, elapsed, isPlayed)
        // Returns the row that was just written, rather than the remote episode.
        mediaItemWithId(MediaId(episode.uuid))
      }
      .await()
  }

  /**
   * `insertOrReplace` overwrites any existing row with the same key.
   */
  fun unsafePersist(item: MediaItem) = queries.mediaItemQueries.insertOrReplace(item.toDb())

  /**
   * Both requests run in parallel, and both must succeed. The elapsed time becomes the episode's
   * `progress`. The whole pair is retried with an initial interval of 1000 and a multiplier of 3.
   */
  suspend fun fetchAndStoreRemote(mediaId: MediaId): MediaItem {
    return Singles
      .zip(
        fetchEpisode(mediaId.id),
        fetchEpisodeProgress(mediaId.id)
      )
      .map { pair ->
        pair.first.copy(progress = pair.second.elapsed?.toFloat())
      }
      .retryWithBackoff(
        initialInterval = 1000,
        multiplier = 3
      )
      .effectMap { episode ->
        val elapsed = episode.progress?.toLong() ?: 0L
        // Stores the episode as not played, whatever the server reported, with progress defaulting
        // to 0 when absent.
        episodesAlgebra.persistEpisodeWithProgress(episode, elapsed, false)
        mediaItemWithId(MediaId(episode.uuid))
      }
      .await()
  }

  override suspend fun toggleIsBookmarked(mediaItem: MediaItem) {
    // The choice between add and delete comes from the passed item, not the stored row, so a stale
    // item can trigger the wrong call.
    val wasBookmarked = mediaItem.isBookmarked
    val single = if (wasBookmarked)
      // A bookmarked item must carry `bookmarkUuid`; otherwise `!!` throws.
      deleteBookmark(mediaItem.bookmarkUuid!!)
    else
      addBookmark(AddEpisodeAttrs(mediaItem.uuid))

    single
      .retryWithBackoff(
        initialInterval = 1000,
        multiplier = 3
      )
      .effectMap { result ->
        if (wasBookmarked) {
          queries.mediaItemQueries.setIsBookmarked(null, null, mediaItem.mediaId)
          preferences.totalMyBookmarks -= 1
        } else {
          // The UUID returned by the server is stored, because a later delete needs it.
          queries.mediaItemQueries.setIsBookmarked(result.uuid, null, mediaItem.mediaId)
          preferences.totalMyBookmarks += 1
        }
      }
      .await()
  }

  /**
   * The download date is set to now when marking an item downloaded, and cleared when unmarking
   * it.
   */
  override suspend fun markDownloaded(mediaId: MediaId, isDownloaded: Boolean) =
    queries.mediaItemQueries.markDownloaded(
      isDownloaded = isDownloaded,
      downloadDate = if (isDownloaded) LocalDateTime.now() else null,
      mediaId = mediaId
    )

  override suspend fun setIsPlayed(mediaItem: MediaItem, progress: Long, isPlayed: Boolean) {
    val isOnline = isOnline()
    when {
      // The server receives the full duration as progress when `isPlayed` is true. For example,
      // with duration 3600, progress 120 and played set, the server gets 3600/3600 while the local
      // row keeps 120. `toInt` truncates values above `Int` range.
      isOnline -> storeEpisodeProgress(
        mediaItem.uuid,
        if (!isPlayed) progress.toInt()
        else mediaItem.duration.toInt(),
        mediaItem.duration.toInt(),
        isPlayed
      ).effectMap {
        queries.mediaItemQueries.setIsPlayed(isPlayed, progress, mediaItem.mediaId)
        Unit
      }.await()

      // The local write runs eagerly, before the `Single` is built. Nothing is sent to the server
      // in this branch.
      !isOnline ->
        Single.just(queries.mediaItemQueries.setIsPlayed(isPlayed, progress, mediaItem.mediaId)).await()
    }
  }

  /**
   * `firstOrError` fails if the query emits nothing. Otherwise the current stored item is passed
   * to the other overload.
   */
  override suspend fun setIsPlayed(mediaId: MediaId, progress: Long, isPlayed: Boolean) {
    mediaItemFromDB(mediaId)
      .firstOrError()
      .effectMap { setIsPlayed(it, progress, isPlayed) }
      .await()
  }
}
