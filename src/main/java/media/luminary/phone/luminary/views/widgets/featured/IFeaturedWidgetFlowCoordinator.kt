/*
 * Navigation targets for the featured widget: an episode with its screen name and playback
 * context, a show, or the premium upsell.
 */
package media.luminary.phone.luminary.views.widgets.featured

import media.luminary.persistence.PlaybackContext

interface IFeaturedWidgetFlowCoordinator {
    fun goToEpisode(
        episodeUuid: String,
        screenName: String,
        playbackContext: PlaybackContext
    )

    fun goToShow(showUuid: String, isPremium: Boolean)
    fun navigateToPremiumUpSell()
}
