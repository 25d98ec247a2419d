/*
 * An app-side onboarding topic whose uuid may be null.
 */
package media.luminary.onboarding

data class OnboardingTopic(
        val uuid: String?,
        val id: Int,
        val name: String,
        val description: String
)
