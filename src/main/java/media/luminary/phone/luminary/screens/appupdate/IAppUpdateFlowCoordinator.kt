package media.luminary.phone.luminary.screens.appupdate

/**
 * Performs the navigation that the director decides on.
 */
interface IAppUpdateFlowCoordinator {
    /**
     * shows full screen force update error
     */
    fun showForceUpdate()

    /**
     * opens Google Play Store app to upgrade
     */
    fun goToPlayStore()
}
