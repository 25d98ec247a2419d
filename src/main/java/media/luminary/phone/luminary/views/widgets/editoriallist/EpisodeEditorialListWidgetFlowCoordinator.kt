/*
 * Navigates from the editorial episode list widget to the global see-more list screen. The URL,
 * widget title and playback context are packed into a Bundle under fixed string keys, so the
 * destination must read the same keys.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Inject

import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R

class EpisodeEditorialListWidgetFlowCoordinator @Inject constructor(
    private val navController: NavController
) : IEpisodeEditorialListWidgetFlowCoordinator {

    override fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext) {
        val bundle = Bundle()
        bundle.putString("seeMoreURL", seeMoreUrl)
        bundle.putString("toolbarTitle", widgetTitle)
        // The playback context is passed as its toString() text, not as an object, so the
        // receiving screen gets only that string form.
        bundle.putString("playbackContext", playbackContext.toString())
        navController.navigateSafe(R.id.action_global_seeMoreList, bundle)
    }
}
