/*
 * Navigation targets for the featured widget: an episode with its screen and playback context, a
 * show, or the premium upsell screen.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

import media.luminary.persistence.PlaybackContext

interface IFeaturedSecondaryWidgetFlowCoordinator {
    fun goToEpisode(episodeUuid: String, screenName: String, playbackContext: PlaybackContext)
    fun goToShow(showUuid: String, isPremium: Boolean)
    fun navigateToPremiumUpSell()
}
