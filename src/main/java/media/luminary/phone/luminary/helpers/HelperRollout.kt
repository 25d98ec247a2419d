package media.luminary.phone.luminary.helpers

import android.app.Application

import io.rollout.android.Rox
import io.rollout.android.client.RoxOptions

import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.rollout.CommonRoxContainer
import media.luminary.phone.luminary.rollout.FeatureFlags
import media.luminary.phone.luminary.rollout.PremiumUpsellScreenConf

/**
 * Entry point for rollout logic, regarding to setup the client, register the flags to it and check for it data.
 */
class HelperRollout {
    companion object {
        /**
         * Shared with FetcherStatusLogger so fetch logs appear under the same tag.
         */
        internal val TAG = HelperRollout::class.java.simpleName

        fun setup(application: Application) {
            // Register the container of each feature flag. The strings at will be names of it on rollout platform.
            registerContainers()

            // Create options with a fetcher's callback listener
            val options = RoxOptions.Builder()
                .withConfigurationFetchedHandler(FetcherStatusLogger)
                .build()

            // Registered before Rox.setup, together with the containers, so the client starts with
            // them known.
            Rox.setCustomComputedBooleanProperty("isDebugVersion", IsDebugVersionProperty)

            // According to the variant, initialize the rollout client; only the stage variant logs the fetch status.
            when(BuildConfig.IS_STAGE) {
                // Only this branch attaches FetcherStatusLogger; other variants never log fetch
                // status.
                true -> Rox.setup(application, options)
                false -> Rox.setup(application)
            }
        }

        private fun registerContainers() {
            // Renaming these strings changes which remote flags the containers bind to.
            Rox.register("Common", CommonRoxContainer())
            Rox.register("PremiumUpsellScreen", PremiumUpsellScreenConf())
        }

        /**
         * Check if the provided flag is enabled.
         */
        fun isEnabled(flag: FeatureFlags) = flag.flag.isEnabled()
    }
}
