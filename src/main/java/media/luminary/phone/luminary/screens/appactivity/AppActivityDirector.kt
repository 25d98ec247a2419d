/*
 * Builds the activity's display data from the stored network environment. It handles drawer taps
 * by saving the chosen environment and then calling the flow coordinator's restart. One value is
 * posted at construction, and later taps post nothing.
 */
package media.luminary.phone.luminary.screens.appactivity

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Named
import media.luminary.persistence.NetworkPreferences
import media.luminary.persistence.NetworkPreferences.NetworkEnvironments.CANARY
import media.luminary.persistence.NetworkPreferences.NetworkEnvironments.PRE_PROD
import media.luminary.persistence.NetworkPreferences.NetworkEnvironments.PROD
import media.luminary.persistence.NetworkPreferences.NetworkEnvironments.STAGE
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector

/**
 * isStagingBuild is used only in init, where it becomes shouldDisplayDrawer, so it is not stored
 * as a property.
 */
class AppActivityDirector @Inject constructor(
        private val networkPreferences: NetworkPreferences,
        private val flowCoordinator: AppActivityFlowCoordinator,
        @Named("isStagingBuild")
        isStagingBuild: Boolean
) : BaseDVICEFragmentDirector() {

    val dataStream = MutableLiveData<AppActivityDisplayData>()

    init {
        // The when covers all four environments with no else, so a new environment value needs its
        // own branch here. For example, STAGE maps to right_drawer_env_stage, which the activity
        // then checks.
        val selectedDrawerItem = when (networkPreferences.currentEnvironment) {
            NetworkPreferences.NetworkEnvironments.PROD -> R.id.right_drawer_env_prod
            NetworkPreferences.NetworkEnvironments.STAGE -> R.id.right_drawer_env_stage
            NetworkPreferences.NetworkEnvironments.PRE_PROD -> R.id.right_drawer_env_pre_prod
            NetworkPreferences.NetworkEnvironments.CANARY -> R.id.right_drawer_env_canary
        }

        // postValue may be called from any thread. Observers receive the value later, on the main
        // thread.
        dataStream.postValue(
                AppActivityDisplayData(
                        isStagingBuild,
                        selectedDrawerItem
                )
        )
    }

    fun onDrawerItemClicked(itemId: Int) {
        // Any id not listed here falls back to PROD, so an unexpected item switches to production.
        val networkEnvironment = when (itemId) {
            R.id.right_drawer_env_prod -> PROD
            R.id.right_drawer_env_stage -> STAGE
            R.id.right_drawer_env_pre_prod -> PRE_PROD
            R.id.right_drawer_env_canary -> CANARY
            else -> PROD
        }
        setEnvironment(networkEnvironment)
    }

    /**
     * The preference is saved first, because fullyRestartApplication throws and nothing after it
     * runs.
     */
    private fun setEnvironment(networkEnvironment: NetworkPreferences.NetworkEnvironments) {
        networkPreferences.setNewNetworkEnvironment(networkEnvironment)
        flowCoordinator.fullyRestartApplication()
    }
}
