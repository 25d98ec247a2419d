package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserOnboardingTopic
import media.luminary.client.model.UserOnboardingTopicSuccessResult
import media.luminary.client.model.UserOnboardingTopicsAttrs
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Reading and replacing topics share one path and differ only by method. The PUT body is a JSON
 * array of topic attributes rather than a single object.
 */
interface UserOnboardingTopicsApi {

    /**
     * Fetch a User's onboarding topics.
     *
     * @return [Single] of List of [UserOnboardingTopic]
     */
    @GET("/v1/user/onboarding_topics")
    fun getUserOnboardingTopics(): Single<List<UserOnboardingTopic>>

    /**
     * Update a User's onboarding topics.
     *
     * @param userOnboardingTopicsAttrs List of [UserOnboardingTopicsAttrs]  (optional)
     * @return [Single] of [UserOnboardingTopicSuccessResult]
     */
    @PUT("/v1/user/onboarding_topics")
    fun putUserOnboardingTopics(@Body userOnboardingTopicsAttrs: List<UserOnboardingTopicsAttrs>? = null): Single<UserOnboardingTopicSuccessResult>
}
