/*
 * Turns a see-more press into navigation: it packs the URL, the widget title and the playback
 * context into a bundle, then picks the destination screen by a feature flag.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe

/**
 * Navigates from the Continue Listening widget to its see more list
 * */
class ContinueListeningWidgetFlowCoordinator @Inject constructor(private val navController: Provider<NavController>, private val features: IFeatures) : IContinueListeningWidgetFlowCoordinator {

    override fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext) {
        val bundle = Bundle().apply {
            putString("seeMoreURL", seeMoreUrl)
            putString("toolbarTitle", widgetTitle)
            // The playback context goes in as its toString() text, so the receiving screen gets a
            // string, not the object.
            putString("playbackContext", playbackContext.toString())
        }
        // With the flag on, the continue-listening see-more screen opens; otherwise the generic
        // see-more list gets the same bundle. The NavController is fetched from the Provider at
        // each press.
        if (features.isEnabled(FeatureFlags.REMOVE_FROM_CONTINUE_LISTENING)) {
            navController.get().navigateSafe(R.id.action_global_continueListeningSeeMore, bundle)
        } else {
            navController.get().navigateSafe(R.id.action_global_seeMoreList, bundle)
        }
    }
}
