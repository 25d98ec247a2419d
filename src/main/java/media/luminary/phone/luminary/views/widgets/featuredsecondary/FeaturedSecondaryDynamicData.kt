/*
 * Carries the play-button text and state and an in-my-shows flag, plus isLoaded, which defaults to
 * true when omitted.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates

data class FeaturedSecondaryDynamicData(
    val playButtonText: String,
    val isInMyShows: Boolean,
    val playButtonState: PlayButtonStates,
    val isLoaded: Boolean = true
)
