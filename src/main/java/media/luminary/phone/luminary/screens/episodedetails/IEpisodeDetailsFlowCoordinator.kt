/*
 * Declares navigation and dialog actions: ending the flow, opening offline or show screens,
 * sharing an episode and showing a premium upsell.
 */
package media.luminary.phone.luminary.screens.episodedetails

import media.luminary.MediaItem

interface IEpisodeDetailsFlowCoordinator {

    fun endFlow()

    fun goToOfflineFragment()

    fun shareEpisode(episode: MediaItem)

    fun goToShow(showUuid: String, isPremium: Boolean)

    fun showPremiumUpsellDialog()
}
