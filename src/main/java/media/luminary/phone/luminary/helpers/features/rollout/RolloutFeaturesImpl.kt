/*
 * Backs the feature-flag interface with the Rollout SDK. Construction sets a device-id custom
 * property, registers three flag containers and a computed debug property, then calls Rox.setup.
 * Only stage builds pass options that log each fetch status. Flag checks read each enum's flag
 * directly, and upgrade checks read a variant's enum value. A separate call copies every Rox
 * flag's name and value to NewRelic and Instabug on an IO thread.
 */
package media.luminary.phone.luminary.helpers.features.rollout

import android.app.Application

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.rollout.android.Rox
import io.rollout.android.client.RoxOptions
import io.rollout.properties.CustomPropertyGenerator

import com.instabug.library.Instabug
import com.newrelic.agent.android.NewRelic

import media.luminary.featureflags.AppConfigurations
import media.luminary.featureflags.AppUpgradeType
import media.luminary.featureflags.CommonRoxContainer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.FeatureTargetGroups
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.rollout.PremiumUpsellScreenConf

import timber.log.Timber

class RolloutFeaturesImpl(
    context: Application,
    private val androidId: String
) : IFeatures {

    companion object {
        private val TAG = RolloutFeaturesImpl::class.java.simpleName
    }

    private object Constants {
        // Custom properties keys
        const val deviceIdKey = "DeviceId"
    }

    /**
     * This runs during construction, so properties and containers are registered before any
     * isEnabled call on this instance.
     */
    init {
        setup(context)
    }

    override fun isEnabled(keyValue: FeatureFlags): Boolean = keyValue.flag.isEnabled()

    override fun isEnabled(
        keyValue: FeatureFlags,
        onEnabled: () -> Unit,
        onDisabled: () -> Unit
    ) {
        if (isEnabled(keyValue)) {
            onEnabled.invoke()
        } else
            onDisabled.invoke()
    }

    override fun isUpgrade(variants: FeatureTargetGroups): AppUpgradeType = variants.appUpgradeEnum.value

    override fun updateFlagsToNewRelic() {

        // The work runs on an IO thread, and the subscription is not kept, so the caller cannot
        // cancel or await it.
        Completable.fromAction {
            Rox.getFlags().forEach {
                NewRelic.setAttribute(
                    "FF: ${it.name.removePrefix("Common.")}",
                    it.value()
                )
                Instabug.setUserAttribute(
                    "FF: ${it.name.removePrefix("Common.")}",
                    it.value()
                )
            }
        }.subscribeOn(Schedulers.io()).subscribe()

    }

    /**
     * RollOut Setup
     */
    private fun setup(application: Application) {
        // Set custom properties
        setupCustomProperties()

        // Register flag containers
        registerContainers()

        // Set fetch callback handler
        val rolloutOptions = RoxOptions.Builder()
            .withConfigurationFetchedHandler { result ->
                Timber.tag(TAG).d(
                    "Fetcher Status ==> ${result.fetcherStatus.name}"
                )
            }
            .build()

        // This is set before Rox.setup, and the generator returns false on every evaluation.
        Rox.setCustomComputedBooleanProperty("isDebugVersion",
            CustomPropertyGenerator {
                false
            })

        // Setup Roll Out
        if (BuildConfig.IS_STAGE) {
            // Only stage builds get the options carrying the fetch-status logging handler.
            Rox.setup(application, rolloutOptions)
        } else {
            Rox.setup(application)
        }
    }

    /**
     * The device id from the constructor is set before the containers are registered and before
     * Rox.setup runs.
     */
    private fun setupCustomProperties() {
        // Device identifier
        Rox.setCustomStringProperty(Constants.deviceIdKey, androidId)
    }

    /**
     * Each container is registered under a namespace; the "Common." prefix that
     * updateFlagsToNewRelic strips matches the first namespace here.
     */
    private fun registerContainers() {
        Rox.register("Common", CommonRoxContainer())
        Rox.register("PremiumUpsellScreen", PremiumUpsellScreenConf())
        Rox.register("AppConfigurations", AppConfigurations())
    }
}
