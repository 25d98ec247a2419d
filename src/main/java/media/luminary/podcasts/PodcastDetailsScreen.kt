/*
 * Connects a podcast details screen to an algebra that loads podcast details and pages of
 * episodes. The screen asks for pages through loadMore and receives results through two suspend
 * render callbacks. Details load on the IO scheduler and render on the UI scheduler. Episode
 * requests switch to the newest page, and pages whose total and progress-free episodes are
 * unchanged are dropped.
 */
package media.luminary.podcasts

import io.reactivex.Observable
import media.luminary.persistence.SortType
import android.app.Application
import arrow.core.Tuple2
import arrow.core.Tuple21
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.effectMap
import media.luminary.episodesAlgebra
import media.luminary.podcastsAlgebra
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.Episode
import media.luminary.client.model.MediaType
import media.luminary.client.model.PodcastEpisodeResultResponse
import media.luminary.client.model.podcastUuid
import media.luminary.client.model.publisher
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.persistence.model.validRuntime
import media.luminary.utils.appLazy

interface PodcastDetailsScreen {

  suspend fun renderPodcastDetails(podcastDetails: PodcastDetails)

  suspend fun renderPodcastEpisodes(podcastEpisodes: PodcastEpisodes)

  /**
   * Each emission asks for one page number with its sort order; a newer emission cancels the load
   * for the previous one.
   */
  fun loadMore(): Observable<Pair<Int, SortType>>
}

/**
 * Delegated to appLazy, it binds the algebra to the database, preferences, the podcast and episode
 * algebras, and the Swagger client's network calls.
 */
val Application.podcastDetailsAlgebra: PodcastDetailsAlgebra by appLazy {
    PodcastDetailsAlgebra.invoke(
        db = db,
        preferences = Preferences,
        getPodcastAlgebra = podcastsAlgebra,
        episodesAlgebra = episodesAlgebra,
        loadPodcastFromNetwork = SwaggerApiClient.podcast::getPodcastV11,
        loadRatingsFromNetwork = SwaggerApiClient.userRatings::getUserRatings,
        getPodcastWithTrailers = SwaggerApiClient.podcast::getPodcastWithTrailers,
        getEpisodesFromNetwork = SwaggerApiClient.podcast::getPodcastWithEpisodesV11
    )
}

fun wirePodcastDetailsScreen(
    podCastUuid: String,
    screen: PodcastDetailsScreen,
    podcastDetailsAlgebra: PodcastDetailsAlgebra,
    dispatchers: Dispatchers
): Observable<Unit> {
    val loadPodcast = podcastDetailsAlgebra
        .loadPodcastDetails(podCastUuid)
        .subscribeOn(dispatchers.IOScheduler)
        .observeOn(dispatchers.UIScheduler)
        .effectMap { screen.renderPodcastDetails(it) }

    // The distinctUntilChanged key is the total count plus each episode without progress. If only
    // an episode's progress moves, say from 10 to 20, the key stays equal and nothing is rendered
    // again.
    val loadPodcastEpisodes = screen
        .loadMore()
        .subscribeOn(dispatchers.UIScheduler)
        .observeOn(dispatchers.IOScheduler)
        .switchMap { (page, sortType) ->
            podcastDetailsAlgebra
                .loadPodcastEpisodes(
                    podCastUuid = podCastUuid,
                    page = page,
                    sortType = sortType
                )
                .distinctUntilChanged { podcastEpisodes ->
                    Tuple2(podcastEpisodes.totalEpisodes, podcastEpisodes.episodes.map { it.withoutProgress() })
                }
        }
        .observeOn(dispatchers.UIScheduler)
        .effectMap { screen.renderPodcastEpisodes(it) }

    // firstOrError turns a details stream that ends empty into an error. Episode loading starts
    // only after the first details item, merged with details items after the first.
    return loadPodcast
        .firstOrError()
        .flatMapObservable { loadPodcastEpisodes.mergeWith(loadPodcast.skip(1)) }
}

// Comparison key for a media item that leaves out its playback progress.
private fun MediaItem.withoutProgress() =
    Tuple21(
        mediaId,
        mediaUrl,
        title,
        podcast,
        author,
        imageUrl,
        duration,
        isPremium,
        trackNumber,
        trackCount,
        description,
        releasedAt,
        seasonNumber,
        type,
        isPremiumPodcast,
        isDownloaded,
        downloadDate,
        isPlayed,
        bookmarkUuid,
        bookmarkPosition,
        podcastUuid
    )

/**
 * Only a zero total past page one counts as the end: total 0 on page 1 is not a last page.
 */
private fun PodcastEpisodeResultResponse.isLastPage(page: Int) = total == 0 && page > 1

/**
 * The !! reads throw when the season's podcast, image URL, release date or podcast uuid is null,
 * and also when both description fields are null. Other missing values fall back to defaults, such
 * as track number 1, season number 0 and progress 0.
 */
fun Episode.toMediaItem() =
    MediaItem(
        mediaId = MediaId(uuid),
        mediaUrl = mediaUrl,
        hlsUrl = hlsUrl.orEmpty(),
        title = title,
        podcast = season!!.podcast!!.title,
        author = publisher.orEmpty(),
        imageUrl = imageUrl!!,
        duration = validRuntime,
        isPremium = isExclusive ?: false,
        trackNumber = episodeNumber?.toLong() ?: 1,
        trackCount = season?.episodes?.size?.toLong() ?: 1,
        description = descriptionHtml ?: description!!,
        releasedAt = releasedAt!!,
        seasonNumber = season?.number ?: 0,
        type = episodeType.orEmpty(),
        isPremiumPodcast = season?.podcast?.isExclusive ?: false,
        isDownloaded = false,
        isPlayed = false,
        podcastUuid = podcastUuid!!,
        progress = progress?.toLong() ?: 0,
        podcastImageUrl = season?.podcast?.imageUrl.orEmpty(),
        mediaType = MediaType.PODCAST
    )
