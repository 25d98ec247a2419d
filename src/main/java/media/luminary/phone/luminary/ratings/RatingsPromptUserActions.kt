/*
 * The user's answers to the rating prompts, passed to RatingsPromptDirector.handleAction. Every
 * answer except Satisfied snoozes the prompt.
 */
package media.luminary.phone.luminary.ratings

sealed class RatingsPromptUserActions {
    object Satisfied : RatingsPromptUserActions()
    object Feedback : RatingsPromptUserActions()
    object Dismiss : RatingsPromptUserActions()
    object GoToPlayStore : RatingsPromptUserActions()
    object IgnorePlayStore : RatingsPromptUserActions()
}
