/*
 * Navigation exits the trailers screen can request: end the flow, go to create, or open the more
 * dialog.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

interface IOnBoardingTrailersFlowCoordinator {

  fun endFlow()

  fun goToCreate()

  fun goToMoreDialog()
}
