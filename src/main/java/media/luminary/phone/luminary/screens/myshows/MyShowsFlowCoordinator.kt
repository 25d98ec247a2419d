/*
 * Routes navigation out of the My Shows screen to show details or to an episode dialog. Both
 * show-detail methods check the UNIFIED_SDP flag on each call: when it is enabled, free and
 * premium shows reach the same details destination, and otherwise each reaches its own. The
 * NavController is fetched through the Provider on every navigation rather than held.
 */
package media.luminary.phone.luminary.screens.myshows

import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Provider
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe

class MyShowsFlowCoordinator @Inject constructor(
		private val navController: Provider<NavController>,
		private val features: IFeatures
) {

	fun gotoShowDetailsFree(showUuid: String) {
		if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
			navController.get().navigateSafe(MyShowsFragmentDirections.actionMyShowsFragmentToShowDetailsView(showUuid))
		} else {
			navController.get().navigateSafe(MyShowsFragmentDirections.actionMyShowsFragmentToShowDetailsFree(showUuid))
		}
	}

	fun gotoShowDetailsPremium(showUuid: String) {
		if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
			navController.get().navigateSafe(MyShowsFragmentDirections.actionMyShowsFragmentToShowDetailsView(showUuid))
		} else {
			navController.get().navigateSafe(MyShowsFragmentDirections.actionMyShowsFragmentToShowDetailsPremium(showUuid))
		}
	}

	/**
	 * Callers that omit arguments get a podcast episode at position 1 with an empty screen name.
	 */
	fun gotoEpisodeDetails(episodeUuid: String, isFromPodCast: Boolean = true, episodePosition: Int = 1, screenName: String = "") {
		navController.get().navigateSafe(MyShowsFragmentDirections.actionMyShowsFragmentToEpisodeDialogFragment(episodeUuid, isFromPodCast, episodePosition, screenName))
	}


}
