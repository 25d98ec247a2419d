/*
 * Describes onboarding topics as two arrow IO actions, one fetching topics and one posting the
 * selected ones and yielding a success flag. The companion invoke builds an
 * OnboardingTopicsAlgebraImpl from the two network calls passed in as functions, so callers never
 * name the implementation.
 */
package media.luminary.onboarding

import arrow.fx.IO
import io.reactivex.Single
import media.luminary.client.model.UserOnboardingTopicSuccessResult
import media.luminary.client.model.UserOnboardingTopicsAttrs
import media.luminary.client.model.OnboardingTopic as ClientOnboardingTopic

interface OnboardingTopicsAlgebra {

    fun fetchTopics(): IO<List<OnboardingTopic>>
    fun putSelectedTopics(list: List<OnboardingTopic>): IO<Boolean>

    companion object {
        operator fun invoke(
                fetchOnboardingTopics: () -> Single<List<ClientOnboardingTopic>>,
                putUserOnboardingTopics: (List<UserOnboardingTopicsAttrs>) -> Single<UserOnboardingTopicSuccessResult>
        ): OnboardingTopicsAlgebra = OnboardingTopicsAlgebraImpl(fetchOnboardingTopics, putUserOnboardingTopics)
    }

}
