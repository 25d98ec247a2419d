/*
 * Opens a show's screen from its uuid and premium flag.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

interface IShowGridFlowCoordinator {

    fun goToShow(showUuid: String, isPremium: Boolean)

}
