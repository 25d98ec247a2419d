package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.OnboardingTopic
import retrofit2.http.GET

/**
 * Same model as OnBoardingApi.getOnboardingTopics, but served from the v1 route.
 */
interface OnboardingTopicsApi {

    /**
     * Gets onboarding topics
     * This endpoint retrieves a list of topics that can be used in onboarding
     * @return [List&lt;OnboardingTopic&gt;]
     */
    @GET("/v1/onboarding_topics")
    fun getOnboardingTopics(): Single<List<OnboardingTopic>>

}
