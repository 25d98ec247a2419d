/*
 * Play-button label and state, my-shows membership and a loaded flag for a featured widget; the
 * loaded flag defaults to true.
 */
package media.luminary.phone.luminary.views.widgets.featured

import media.luminary.phone.luminary.screens.episodedetails.PlayButtonStates

data class FeaturedDynamicData(
        val playButtonText: String,
        val isInMyShows: Boolean,
        val playButtonState: PlayButtonStates,
        val isLoaded: Boolean = true
)
