package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserRatesPodcast
import media.luminary.client.model.UserRating
import media.luminary.client.model.UserRatingAttrs
import media.luminary.client.model.UserRatingsSuccessResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * All four methods share one path keyed by the podcast UUID, which is encoded into the path, and
 * differ only by HTTP method. Per the method docs, POST adds a rating, while PUT adds a new rating
 * or updates an existing one. Both send the same attribute type.
 */
interface UserRatingsApi {

    /**
     * Remove a podcast from the user ratings
     * @param podcastUuid podcast uuid  (required)
     * @param userRatingAttrs  (optional)
     * @return [Single] of [UserRatingsSuccessResult]
     */
    @HTTP(method = "DELETE", path = "/v1/user/ratings/{podcast_uuid}", hasBody = true)
    fun deleteUserRatings(@Path("podcast_uuid") podcastUuid: String, @Body userRatingAttrs: UserRatesPodcast? = null): Single<UserRatingsSuccessResult>

    /**
     * Returns the user rating for a given podcast_uuid
     * @param podcastUuid podcast uuid  (required)
     * @return [Single] of [UserRating]
     */
    @GET("/v1/user/ratings/{podcast_uuid}")
    fun getUserRatings(@Path("podcast_uuid") podcastUuid: String): Single<UserRating>

    /**
     * Add a podcast rating to the user ratings
     * @param podcastUuid podcast uuid  (required)
     * @param userPostRatingAttrs Rating in string format. (optional)
     * @return [Single] of [UserRatingsSuccessResult]
     */
    @POST("/v1/user/ratings/{podcast_uuid}")
    fun postUserRatings(@Path("podcast_uuid") podcastUuid: String, @Body userPostRatingAttrs: UserRatingAttrs? = null): Single<UserRatingsSuccessResult>

    /**
     * Add or update a podcast rating to the user ratings
     * @param podcastUuid podcast uuid  (required)
     * @param userPutRatingAttrs Rating in string format. (optional)
     * @return [Single] of [UserRatingsSuccessResult]
     */
    @PUT("/v1/user/ratings/{podcast_uuid}")
    fun putUserRatings(@Path("podcast_uuid") podcastUuid: String, @Body userPutRatingAttrs: UserRatingAttrs? = null): Single<UserRatingsSuccessResult>
}
