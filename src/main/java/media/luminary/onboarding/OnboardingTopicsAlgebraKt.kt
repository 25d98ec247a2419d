package media.luminary.onboarding

import android.app.Application
import media.luminary.client.getNetworkClient
import media.luminary.utils.appLazy

val Application.onboardingTopicsAlgebra by appLazy {
    // Both APIs come from the network client for this Application.
    val topicsApi = getNetworkClient(this).onboardingTopics
    val userTopicsApi = getNetworkClient(this).userOnboardingTopics
    OnboardingTopicsAlgebra(
            { topicsApi.onboardingTopics },
            { list -> userTopicsApi.putUserOnboardingTopics(list) }
    )
}
