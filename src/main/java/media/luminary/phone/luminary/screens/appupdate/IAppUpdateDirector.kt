package media.luminary.phone.luminary.screens.appupdate

import androidx.lifecycle.LiveData

interface IAppUpdateDirector {
    /**
     * @return a LiveData<Boolean> describing whether or not to display the app upgrade header
     */
    fun observeDisplayData(): LiveData<Boolean>
    /**
     * call this function to store in preferences when dismissing app upgrade toast
     */
    fun storeLastUpgradeToastShown()

    /**
     * Reads the upgrade flag, then shows the force update screen or posts the toast's visibility.
     */
    fun handleAppUpdateState()
    /**
     * opens the GP update app screen
     */
    fun goToPlayStore()
}
