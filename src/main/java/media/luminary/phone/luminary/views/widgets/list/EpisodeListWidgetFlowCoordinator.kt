/*
 * Handles a tap on an episode list widget's see-all link by navigating to the see-more list
 * destination. It passes the URL, title and playback context as string arguments in a Bundle.
 */
package media.luminary.phone.luminary.views.widgets.list

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Inject

import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe

class EpisodeListWidgetFlowCoordinator @Inject constructor(private val navController: NavController): IEpisodeListWidgetFlowCoordinator {

    override fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext) {
        val bundle = Bundle().apply {
            putString("seeMoreURL", seeMoreUrl)
            putString("toolbarTitle", widgetTitle)
            // The playback context is passed as its toString text, so the receiving screen has to
            // read that same text form.
            putString("playbackContext", playbackContext.toString())
        }
        navController.navigateSafe(R.id.action_global_seeMoreList, bundle)
    }

}
