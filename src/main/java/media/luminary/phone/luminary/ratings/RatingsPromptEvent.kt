/*
 * Events the director emits to make the UI show a prompt.
 */
package media.luminary.phone.luminary.ratings

sealed class RatingsPromptEvent {
    object DisplayFeedbackPrompt : RatingsPromptEvent()
    object DisplayPlayStoreRatingPrompt : RatingsPromptEvent()
}
