/*
 * Works out whether to prompt for an app upgrade. At construction it compares the leading number
 * of the client version with a version name from a remote flag container. It then registers the
 * gap as a computed integer property and asks the upgrade flag which prompt applies. A forced
 * upgrade goes to the flow coordinator, while a daily toast is throttled through a time string in
 * preferences and published as a Boolean.
 */
package media.luminary.phone.luminary.screens.appupdate

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.rollout.android.Rox
import io.rollout.properties.CustomPropertyGenerator
import java.util.Calendar
import java.util.regex.Pattern
import media.luminary.featureflags.AppUpgradeType
import media.luminary.featureflags.CommonRoxContainer
import media.luminary.featureflags.FeatureTargetGroups
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.dvice.base.BaseDVICEViewDirector
import media.luminary.phone.luminary.utils.GenericUtils

class AppUpdateDirector(
    private val features: IFeatures,
    private val pref: Preferences,
    private val flowCoordinator: IAppUpdateFlowCoordinator,
    userVersionName: String
) : BaseDVICEViewDirector(),
    IAppUpdateDirector {

    /**
     * Only handleAppUpdateToast writes this value: true shows the toast and false hides it.
     */
    private val displayLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // The whole version check runs during construction, but LiveData keeps the last posted
        // value, so an observer attached later still receives it.
        processVersionUpgrade(userVersionName)
    }

    override fun observeDisplayData(): LiveData<Boolean> = displayLiveData

    override fun storeLastUpgradeToastShown() {
        val date = Calendar.getInstance().time
        // Saves the current time as a string, which handleAppUpdateToast reads back with
        // parseToDate to throttle the toast.
        val dateString = with(GenericUtils) { date.printToString() }
        pref.lastAppUpgradeToastDate = dateString
    }

    override fun goToPlayStore() {
        flowCoordinator.goToPlayStore()
    }

    /**
     * Any other upgrade type leaves both the coordinator and displayLiveData untouched.
     */
    override fun handleAppUpdateState(): Unit = when (features.isUpgrade(FeatureTargetGroups.APP_UPGRADE)) {
        AppUpgradeType.FORCE_UPGRADE -> flowCoordinator.showForceUpdate()
        AppUpgradeType.TOAST_APP_UPGRADE_ONCE_PER_DAY -> handleAppUpdateToast()
        else -> {
            //no-op
        }
    }


    private fun handleAppUpdateToast() {
        var displayToast = true
        val lastUpdateToastDate = pref.lastAppUpgradeToastDate
        // When nothing parseable is stored, the null result skips the time check and the toast is
        // shown.
        val parsedLastUpdateToastTime = with(GenericUtils) { lastUpdateToastDate.parseToDate() }
        val now = Calendar.getInstance().time
        parsedLastUpdateToastTime?.let {
            // Integer division truncates, so 24 h 59 min gives 24 and still hides the toast; the
            // toast shows, and the stored time is reset, only once 25 whole hours have passed.
            val hoursPassed = (now.time - it.time) / (60 * 60 * 1000)
            if (hoursPassed > 24) {
                pref.lastAppUpgradeToastDate = with(GenericUtils) { now.printToString() }
            } else {
                displayToast = false
            }
        }
        // postValue delivers the value on the main thread, so this step may run from any thread.
        displayLiveData.postValue(displayToast)
    }

    //version upgrade logic
    private fun processVersionUpgrade(clientVersion: String) {
        if (clientVersion.isNotEmpty()) {
            getPlayStoreVersion(clientVersion)
        }
    }

    private fun getPlayStoreVersion(clientVersion: String) {
        // An empty remote version ends the check with no prompt at all.
        val playStoreVersion = CommonRoxContainer.play_store_version_name.value
        if (playStoreVersion.isNotEmpty()) {
            getMajorVersionName(playStoreVersion, clientVersion)
        }
    }

    private fun getMajorVersionName(playStoreVersion: String, clientVersion: String?) {
        if (clientVersion?.isNotEmpty() == true) {
            // Pattern.quote makes the dot literal and trailing empty pieces are dropped; only the
            // first piece is compared, e.g. "7.3.1" gives "7".
            val playStoreVersionSplit: Array<String> =
                playStoreVersion.split(Pattern.quote(".").toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            val clientVersionSplit: Array<String> =
                clientVersion.split(Pattern.quote(".").toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
            sendVersionBehind(playStoreVersionSplit[0], clientVersionSplit[0])
        }
    }

    private fun sendVersionBehind(playStoreVersion: String, clientVersion: String) {
        // A piece with non-digit characters, such as "7-beta", skips the comparison.
        if (TextUtils.isDigitsOnly(playStoreVersion) && TextUtils.isDigitsOnly(clientVersion)) {
            // For example, store "7" and client "5" give 2, while a client ahead of the store
            // gives a negative value and no prompt.
            val versionBehind = playStoreVersion.toInt() - clientVersion.toInt()
            if (versionBehind >= 0) {
                // The generator returns the captured difference and is registered before
                // handleAppUpdateState reads the upgrade flag.
                Rox.setCustomComputedIntegerProperty("versionBehind",
                    object : CustomPropertyGenerator<Int> {
                        override fun generateProperty(): Int {
                            return versionBehind
                        }
                    })
                handleAppUpdateState()
            }
        }
    }
}
