/*
 * Gives an Application one onboarding topics algebra through the appLazy delegate, wired to the
 * network client's topics and user topics APIs.
 */
package media.luminary.onboarding

import android.app.Application
import media.luminary.client.networkClient
import media.luminary.utils.appLazy

val Application.onboardingTopicsAlgebra by appLazy {
    // Both APIs are read once here and captured by the lambdas below.
    val topicsApi = networkClient.onboardingTopics
    val userTopicsApi = networkClient.userOnboardingTopics
    OnboardingTopicsAlgebra(
            { topicsApi.getOnboardingTopics() },
            { list -> userTopicsApi.putUserOnboardingTopics(list) }
    )
}
