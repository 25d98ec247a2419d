package media.luminary.client.api

import io.reactivex.Completable
import io.reactivex.Single
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.OnboardingTopic
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Both save calls default to an empty list, so calling them without arguments still sends a
 * request with an empty list as the body. Topics are Int ids and trailers are UUID strings.
 * Trailer lookup repeats "id" per topic: [3, 7] with from 0 and size 10 becomes
 * ?id=3&id=7&from=0&size=10.
 */
interface OnBoardingApi {

    /**
     * Saves user topic preferences
     * Saves selected user topic preferences to the user
     * @param topicList IDs of topics to save (optional)
     * @return [Completable]
     */
    @PUT("/v2/user/topics")
    fun setUserTopics(@Body topicList: List<Int> = listOf()): Completable

    /**
     * Saves user trailer preferences
     * Saves selected user trailer preferences
     * @param trailerList Array of UUIDS of trailers to add to shows (optional)
     * @return [Completable]
     */
    @POST("/v2/user/shows")
    fun setUserTrailers(@Body trailerList: List<String> = listOf()): Completable

    /**
     * Gets onboarding trailers
     * This endpoint retrieves the trailers to show in the onboarding process
     * @param topicList Array of unique topic IDs
     * @param from Limit to start results from
     * @param size Maximum number of results to return
     * @return [List&lt;CompatEpisode&gt;]
     */
    @GET("/v2/onboarding/trailers")
    fun getOnBoardingTrailers(@Query("id") topicList: List<Int>, @Query("from") from: Int, @Query("size") size: Int): Single<List<CompatEpisode>>

    /**
     * Gets onboarding topics
     * This endpoint retrieves a list of topics that can be used in onboarding
     * @return [List&lt;OnboardingTopic&gt;]
     */
    @GET("/v2/onboarding_topics")
    fun getOnboardingTopics(): Single<List<OnboardingTopic>>

}
