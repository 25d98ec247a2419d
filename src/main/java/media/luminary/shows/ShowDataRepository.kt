/*
 * Turns three injected API clients into Single-returning queries for a show's details, episodes,
 * trailers, episode search and the user's rating. Some methods pass the API's Single straight
 * through. Others map responses into app models or count-and-list pairs, filling absent fields
 * with defaults. Paging differs by method: one turns a 1-based page into an item offset, search
 * multiplies a page index by the page size, and another forwards the page number unchanged. Only
 * the three clients are held, so the methods can be called in any order.
 */
package media.luminary.shows

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.api.PodcastApi
import media.luminary.client.api.ShowsServiceApi
import media.luminary.client.api.UserRatingsApi
import media.luminary.client.model.CompatShow
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import media.luminary.client.model.Trailer
import media.luminary.persistence.SortType
import media.luminary.ratings.RatingCode
import media.luminary.ratings.SelectedRating
import media.luminary.shows.model.ShowDetailsModel
import media.luminary.shows.model.ShowEpisodeItem
import org.threeten.bp.LocalDateTime
import media.luminary.exception.UnableToDownloadDataException

/**
 * A single shared instance is injected; it keeps no mutable state of its own.
 */
@Singleton
class ShowDataRepository @Inject constructor(
    private val podcastApi: PodcastApi,
    private val userRatingsApi: UserRatingsApi,
    private val showsApi: ShowsServiceApi
) {
    companion object {
        /**
         * Response header name that getEpisodesWithTotalForShowV3 reads for the show's total
         * episode count.
         */
        const val TOTAL_HEADER_KEY = "total"
        /**
         * Kept as a String because the APIs take sizes as strings; it is converted with toInt()
         * wherever an offset is computed.
         */
        const val EPISODE_FETCH_LIMIT = "25"
    }

    /**
     * Pass-through; without a size argument at most 25 episodes are requested.
     */
    fun getEpisodesForShowV2(showUuid: String, size: String = EPISODE_FETCH_LIMIT): Single<List<FullEpisode>> {
        return showsApi.getEpisodesForShow(showUuid, size)
    }

    /**
     * The description falls back from plain text to descriptionHtml, then to an empty string; null
     * flags become false.
     */
    fun getShowForId(podcastUuid: String): Single<ShowDetailsModel> {
        return podcastApi.getPodcastV11(podcastUuid)
            .map {
                // The userPodcastUuid, totalEpisodes, episodeList and rating fields are not read from
                // the response. They always start as null, 0, empty or UNDEFINED.
                ShowDetailsModel(
                    uuid = it.uuid,
                    title = it.title,
                    description = it.description ?: it.descriptionHtml ?: "",
                    imageUrl = it.imageUrl,
                    isPremium = it.isExclusive ?: false,
                    publisherName = it.publisher?.name ?: "",
                    publisherSlug = it.publisher?.slug ?: "",
                    isAddedToLibrary = it.isInMyShows ?: false,
                    isNotificationEnabled = it.isNotificationEnabled ?: false,
                    userPodcastUuid = null,
                    totalEpisodes = 0,
                    episodeList = emptyList(),
                    rating = SelectedRating.UNDEFINED
                )
            }
    }

    fun getShowData(showUuid: String): Single<FullShow> {
        return podcastApi.getPodcastV2(showUuid)
    }

    fun getTrailerForShow(showUuid: String): Single<Trailer> {
        return podcastApi.getTrailerForShow(showUuid)
    }

    fun getEpisodesWithTotalForShowV3(
        showUuid: String,
        order: SortType,
        page: Int
    ): Single<Triple<Int, List<FullEpisode>, SortType>> {
        // The page is 1-based: page 1 sends from "0" and page 3 sends from "50", with 25 items
        // each time.
        return podcastApi.getEpisodesForShow2(
            podcastUuid = showUuid,
            from = ((page - 1) * EPISODE_FETCH_LIMIT.toInt()).toString(),
            size = EPISODE_FETCH_LIMIT,
            sortOrder = order.sortOrderV2
        ).map { response ->
            if (!response.isSuccessful) {
                // Throwing inside map turns a non-success HTTP status into an error on the Single,
                // with a message such as "404:Not Found".
                throw UnableToDownloadDataException("${response.code()}:${response.message()}")
            }
            val totalHeader: String? = response.headers()[TOTAL_HEADER_KEY]
            // A missing header counts as 0. A non-numeric value makes Integer.valueOf throw, and
            // that also ends the Single in error.
            val total = Integer.valueOf(totalHeader ?: "0")

            // The requested order is sent back with the count and the episodes, so the subscriber
            // gets the sort that produced this page. A missing body becomes an empty list.
            Triple(
                first = total,
                second = response.body().orEmpty(),
                third = order
            )
        }
    }

    fun searchShowEpisodes(showUuid: String, page: Int, pageSize: Int, query: String): Single<Pair<Int, List<FullEpisode>>> {
        // This page index is 0-based: page 2 with pageSize 20 sends offset 40. Only this method
        // moves its work onto Schedulers.io().
        return podcastApi.searchEpisodesForShow(showUuid, page * pageSize, pageSize, query)
            .subscribeOn(Schedulers.io())
            .map { Pair(it.totalItems, it.items) }
    }

    fun getEpisodesForShow(
        showUuid: String,
        order: SortType,
        page: Int
    ): Single<Pair<List<ShowEpisodeItem>, Int>> {
        // The page number is forwarded as-is, not turned into an offset. A missing release date
        // becomes the current time, and isCompleted and isDownloaded are always false.
        return podcastApi.getPodcastWithEpisodesV11(showUuid, page.toString(), EPISODE_FETCH_LIMIT, sortOrder = order.sortOrder)
            .map { showEpisodes ->
                showEpisodes.episodes.map {
                    // The seasonNumber field is -1 when there is neither a season object nor a season
                    // number.
                    ShowEpisodeItem(
                        uuid = it.uuid,
                        podcastUuid = showUuid,
                        title = it.title,
                        description = it.description ?: it.descriptionHtml ?: "",
                        imageUrl = it.imageUrl ?: "",
                        date = it.releasedAt ?: LocalDateTime.now(),
                        isCompleted = false,
                        isBookmarked = it.isBookmarked ?: false,
                        isPremium = it.isExclusive ?: false,
                        isDownloaded = false,
                        duration = it.runtime ?: 0,
                        progress = it.progress ?: 0f,
                        episodeNumber = it.episodeNumber,
                        season = it.seasonNumber,
                        // The season object wins when present; the raw season number is only a fallback
                        seasonNumber = it.season.let { season ->
                            if (season != null) season.number else it.seasonNumber?.toLong()
                        } ?: -1L
                    )
                } to showEpisodes.total
            }
    }

    /**
     * Only each trailer's uuid is kept, in the order the API returns them.
     */
    fun getTrailersForShow(showUuid: String): Single<List<String>> =
        podcastApi.getPodcastWithTrailers(showUuid).map { trailerList ->
            trailerList.trailers.map { it.uuid }
        }

    fun getUserRatingsForShow(showUuid: String): Single<SelectedRating> {
        return userRatingsApi.getUserRatings(showUuid)
            .map {
                // The code string is compared with the enum constant names. A null ratings object
                // or null code, or any other value, maps to UNDEFINED.
                when (it.ratings?.code) {
                    RatingCode.thumbs_up.toString() -> SelectedRating.LIKE
                    RatingCode.thumbs_down.toString() -> SelectedRating.DISLIKE
                    else -> SelectedRating.UNDEFINED
                }
            }
    }

    /**
     * Pass-through; the whole uuid list is sent in one request.
     */
    fun getCompatShowsForUuidList(uuidList: List<String>): Single<List<CompatShow>> {
        return showsApi.getCompatShowList(uuidList)
    }
}
