/*
 * Implements the algebra by turning the injected Single-returning calls into IO with asIO and
 * mapping between client and app topic models. fetchTopics converts each client topic, taking its
 * code as the uuid. putSelectedTopics sends one request item per topic and keeps only the reply's
 * success flag.
 */
package media.luminary.onboarding

import arrow.fx.IO
import io.reactivex.Single
import media.luminary.client.asIO
import media.luminary.client.model.UserOnboardingTopicSuccessResult
import media.luminary.client.model.UserOnboardingTopicsAttrs
import media.luminary.client.model.OnboardingTopic as ClientOnboardingTopic

internal class OnboardingTopicsAlgebraImpl(
        private val fetchOnboardingTopics: () -> Single<List<ClientOnboardingTopic>>,
        private val putUserOnboardingTopics: (List<UserOnboardingTopicsAttrs>) -> Single<UserOnboardingTopicSuccessResult>
) : OnboardingTopicsAlgebra {

    override fun fetchTopics(): IO<List<OnboardingTopic>> {
        return fetchOnboardingTopics().asIO().map { list -> list.map { it.toModel() } }
    }

    override fun putSelectedTopics(list: List<OnboardingTopic>): IO<Boolean> {
        // The injected function is called, building its Single, as soon as putSelectedTopics runs;
        // each item carries uuid, description and id, and the topic's name is not sent.
        return putUserOnboardingTopics(list.map {
            UserOnboardingTopicsAttrs(
                    it.uuid,
                    it.description,
                    it.id
            )
        }).map { it.success }.asIO()
    }

    /**
     * Fields are passed by position: client code becomes uuid, then id, name and description.
     */
    fun ClientOnboardingTopic.toModel(): OnboardingTopic = OnboardingTopic(
            code, id, name, description
    )

}
