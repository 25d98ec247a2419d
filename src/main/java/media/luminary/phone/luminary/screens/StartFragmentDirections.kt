/*
 * Builds the navigation requests that leave the start screen, each one an action id plus an
 * argument Bundle. Two private data classes hold four arguments and copy them into a new Bundle
 * under keys named after each field. The companion functions are the only way to get these
 * objects, and each returns one as plain NavDirections. Argument-free actions use
 * ActionOnlyNavDirections, and the global actions are passed straight through from
 * AppNavGraphDirections.
 */
package media.luminary.phone.luminary.screens

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means the class is never instantiated, so callers reach everything
 * through the companion.
 */
class StartFragmentDirections private constructor() {
    /**
     * Each default is the key's own name, so leaving out episodeUuid puts the string "episodeUuid"
     * into the Bundle under the key "episodeUuid".
     */
    private data class ActionStartFragmentToLandingFragment(
        val podcastUuid: String = "podcastUuid",
        val episodeUuid: String = "episodeUuid",
        val canonicalUuid: String = "canonicalUuid",
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_startFragment_to_landingFragment

        /**
         * A new Bundle is built on every call, and the receiving destination must read these exact
         * keys with matching types: three strings and one boolean.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podcastUuid", this.podcastUuid)
            result.putString("episodeUuid", this.episodeUuid)
            result.putString("canonicalUuid", this.canonicalUuid)
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    /**
     * This has the same fields and Bundle layout as the landing action and differs only in the
     * action id it reports.
     */
    private data class ActionStartFragmentToMainActivity(
        val podcastUuid: String = "podcastUuid",
        val episodeUuid: String = "episodeUuid",
        val canonicalUuid: String = "canonicalUuid",
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_startFragment_to_mainActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podcastUuid", this.podcastUuid)
            result.putString("episodeUuid", this.episodeUuid)
            result.putString("canonicalUuid", this.canonicalUuid)
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    companion object {
        /**
         * Being data classes, two requests with equal arguments compare equal.
         */
        fun actionStartFragmentToLandingFragment(
            podcastUuid: String = "podcastUuid",
            episodeUuid: String = "episodeUuid",
            canonicalUuid: String = "canonicalUuid",
            isAddToMyShows: Boolean = false
        ): NavDirections = ActionStartFragmentToLandingFragment(podcastUuid, episodeUuid,
            canonicalUuid, isAddToMyShows)

        fun actionStartFragmentToMainActivity(
            podcastUuid: String = "podcastUuid",
            episodeUuid: String = "episodeUuid",
            canonicalUuid: String = "canonicalUuid",
            isAddToMyShows: Boolean = false
        ): NavDirections = ActionStartFragmentToMainActivity(podcastUuid, episodeUuid, canonicalUuid,
            isAddToMyShows)

        /**
         * ActionOnlyNavDirections carries just the id, so this destination receives no arguments.
         */
        fun actionStartFragmentToForceUpdateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startFragment_to_forceUpdateFragment)

        fun actionStartFragmentToOnboardingTopicsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_startFragment_to_onboardingTopicsFragment)

        /**
         * These functions forward to the graph-wide actions so they can also be reached from the
         * start screen's directions object.
         */
        fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections =
            AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

        fun actionGlobalToMainActivity(): NavDirections =
            AppNavGraphDirections.actionGlobalToMainActivity()

        fun actionGlobalToOnboardingUpSellDialog(): NavDirections =
            AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
            AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections =
            AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()
    }
}
