/*
 * Carries out navigation for the trailer director: it moves to the create step through the nav
 * graph and shows the more-trailers alert, whose callback leads to the same create step.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import android.content.Context

import androidx.navigation.NavController

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.utils.showMoreTrailersAlert

class OnBoardingTrailersFlowCoordinator @Inject constructor(
    private val navController: Provider<NavController>,
    private val activityContext: Context?
): IOnBoardingTrailersFlowCoordinator {
    override fun goToCreate() {
        // The NavController is taken from the provider on each call rather than held.
        navController.get().navigateSafe(
            OnBoardingTrailersFragmentDirections.actionOnBoardingTrailersFragmentToSignUpSocialMedia()
        )
    }

    override fun goToMoreDialog() {
        // With a null context no alert is shown; the alert's callback navigates directly rather
        // than through the director's goToCreate.
        activityContext?.let {
            it.showMoreTrailersAlert {
                goToCreate()
            }
        }
    }

    override fun endFlow() {

    }
}
